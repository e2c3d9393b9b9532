/*
 * Collects the common parameters of a platform conversion call: source and target entity numbers,
 * the rule id and its version ids, the application id, task and job task ids, a report flag,
 * custom parameters and operation info. Most fields are plain state set through constructors or
 * setters. getTaskId fills in a generated id when it reads a blank one. customParams starts as an
 * empty map that addCustomParam writes into. Java serialization of an instance also needs the held
 * CtOpInfo to be serializable.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.id.ID;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 平台服务方法的基本参数
 *
 */
@KSObject
@SdkPublic
public class AbstractCtConvertServiceArgs implements Serializable {
    private static final long serialVersionUID = 2605241285152256245L;

    /**
     * 任务的ID
     */
    @SdkInternal
    protected String taskId;

    /**
     * 单据追踪业务应用
     */
    @SdkInternal
    protected String appId;

    /**
     * 源单编码
     */
    @SdkInternal
    protected String sourceEntityNumber;

    /**
     * 目标单编码
     */
    @SdkInternal
    protected String targetEntityNumber;

    /**
     * 规则ID
     */
    @SdkInternal
    protected String ruleId;

    /**
     * 版本号
     */
    @SdkInternal
    protected Long ruleVerId;

    /**
     * 规则扩展版本号
     */
    @SdkInternal
    protected Long ruleExtVerId;

    /**
     * 是否生成转换日志<br/>
     * 默认为true
     */
    private boolean buildConvReport = true;

    /**
     * 自定义入参
     */
    @SdkInternal
    protected Map<String, String> customParams = new HashMap<>();

    /**
     * 作业任务ID
     */
    @SdkInternal
    private String jobTaskId;

    /**
     * 操作信息
     */
    private CtOpInfo opInfo;

    /**
     * Leaves every field at its default: ids, numbers and opInfo null, customParams an empty map,
     * buildConvReport true.
     */
    public AbstractCtConvertServiceArgs() {
    }

    public AbstractCtConvertServiceArgs(String sourceEntityNumber, String targetEntityNumber, String ruleId) {
        this.sourceEntityNumber = sourceEntityNumber;
        this.targetEntityNumber = targetEntityNumber;
        this.ruleId = ruleId;
    }

    /**
     * Same as the three-argument form plus the rule version and extension version ids; either may
     * be null.
     */
    public AbstractCtConvertServiceArgs(String sourceEntityNumber, String targetEntityNumber, String ruleId, Long ruleVerId, Long ruleExtVerId) {
        this.sourceEntityNumber = sourceEntityNumber;
        this.targetEntityNumber = targetEntityNumber;
        this.ruleId = ruleId;
        this.ruleVerId = ruleVerId;
        this.ruleExtVerId = ruleExtVerId;
    }


    /**
     * 返回任务ID，为空时自动生成。
     */
    public String getTaskId() {
        // Lazily generates the id: a blank taskId is replaced by ID.genStringId() and kept, so
        // later calls return the same value until setTaskId changes it.
        if (StringUtils.isBlank(this.taskId)) {
            this.taskId = ID.genStringId();
        }
        return this.taskId;
    }


    /**
     * Setting null or a blank value here makes the next getTaskId generate a fresh id.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * 返回单据追踪业务应用的标识。
     */
    @KSMethod
    public String getAppId() {
        return this.appId;
    }

    /**
     * 设置单据追踪业务应用的标识。
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }


    /**
     * 源单编码
     */
    @KSMethod
    public String getSourceEntityNumber() {
        return sourceEntityNumber;
    }

    /**
     * 源单编码
     */
    @KSMethod
    public void setSourceEntityNumber(String sourceEntityNumber) {
        this.sourceEntityNumber = sourceEntityNumber;
    }

    /**
     * 目标单编码
     */
    @KSMethod
    public String getTargetEntityNumber() {
        return targetEntityNumber;
    }

    /**
     * 目标单编码
     */
    @KSMethod
    public void setTargetEntityNumber(String targetEntityNumber) {
        this.targetEntityNumber = targetEntityNumber;
    }

    /**
     * 规则ID
     */
    @KSMethod
    public String getRuleId() {
        return ruleId;
    }

    /**
     * 规则ID
     */
    @KSMethod
    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * 版本号
     */
    @KSMethod
    public Long getRuleVerId() {
        return ruleVerId;
    }

    /**
     * 版本号
     */
    @KSMethod
    public void setRuleVerId(Long ruleVerId) {
        this.ruleVerId = ruleVerId;
    }

    /**
     * 规则扩展版本号
     */
    @KSMethod
    public Long getRuleExtVerId() {
        return ruleExtVerId;
    }

    /**
     * 规则扩展版本号
     */
    @KSMethod
    public void setRuleExtVerId(Long ruleExtVerId) {
        this.ruleExtVerId = ruleExtVerId;
    }

    @KSMethod
    public boolean isBuildConvReport() {
        return buildConvReport;
    }

    @KSMethod
    public void setBuildConvReport(boolean buildConvReport) {
        this.buildConvReport = buildConvReport;
    }

    @KSMethod
    public Map<String, String> getCustomParams() {
        // Returns the live map, so entries put through it and through addCustomParam share the
        // same storage.
        return customParams;
    }

    @KSMethod
    public void addCustomParam(String paramName, String paramValue) {
        // A repeated paramName overwrites the earlier value, since the map keeps one value per
        // key.
        customParams.put(paramName, paramValue);
    }

    @Deprecated
    @SdkInternal
    public void setCustomParams(Map<String, String> customParams) {
        // Replaces the map object itself: addCustomParam then writes into the supplied map, and
        // passing null makes addCustomParam throw NullPointerException.
        this.customParams = customParams;
    }

    public String getJobTaskId() {
        return jobTaskId;
    }

    public void setJobTaskId(String jobTaskId) {
        this.jobTaskId = jobTaskId;
    }


    public CtOpInfo getOpInfo() {
        // Null until setOpInfo is called, since no constructor sets it.
        return opInfo;
    }

    public void setOpInfo(CtOpInfo opInfo) {
        this.opInfo = opInfo;
    }
}
