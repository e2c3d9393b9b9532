/*
 * Carries what a save needs to write converted data into the target: tenant, data center and
 * entity key for both source and target, the sync type, the converted CtDataEntity list, the rule
 * id with its version and extension version ids, the source sync logs and the push flags. It is a
 * serializable bean exposed to scripts and described for the open API by its ApiParam annotations.
 * Every member is a plain getter or setter with no checks; the two booleans default to false and
 * all other fields to null.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.List;

import kd.bos.entity.ctbotp.CtDataEntity;
import kd.bos.entity.ctbotp.sync.SyncLog;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * @description 保存参数对象
 */
@KSObject
@SdkPublic
@ApiModel
public class CtSaveArgs implements Serializable {
    private static final long serialVersionUID = -2984324462374501042L;

    /**
     * The s prefix marks source fields and the t prefix target fields; accessors keep the prefix,
     * as in getsTenantCode and gettEntityKey.
     */
    @ApiParam("源租户id")
    private String sTenantCode;
    @ApiParam("源数据中心id")
    private String sAccountId;
    @ApiParam("源单标识")
    private String sEntityKey;
    @ApiParam("目标租户id")
    private String tTenantCode;
    @ApiParam("目标数据中心id")
    private String tAccountId;
    @ApiParam("目标单标识")
    private String tEntityKey;
    @ApiParam("同步类型")
    private String syncType;
    /**
     * The converted entities to save; unlike the other fields it has no ApiParam description.
     */
    private List<CtDataEntity> data;
    @ApiParam("规则id")
    private String ruleId;
    /**
     * Rule version and extension version ids are Long objects, so they stay null until set, unlike
     * the boolean flags that start false.
     */
    @ApiParam("规则版本id")
    private Long ruleVerId;
    @ApiParam("规则extverid")
    private Long ruleExtVerId;
    @ApiParam("同步记录")
    private List<SyncLog> sSyncLogs;
    @ApiParam("不允许重复下推")
    private boolean isCheckPushAgain ;
    @ApiParam("是否批量下推")
    private boolean isBatchPush;
    /**
     * Names the operation to run on the target bill after the push, held as a plain string with no
     * check against known operations.
     */
    @ApiParam("下推后执行操作")
    private String targetBillOp;
    public boolean isBatchPush() {
        return isBatchPush;
    }

    public void setBatchPush(boolean batchPush) {
        isBatchPush = batchPush;
    }

    public boolean isCheckPushAgain() {
        return isCheckPushAgain;
    }

    public void setCheckPushAgain(boolean checkPushAgain) {
        isCheckPushAgain = checkPushAgain;
    }

    public String getsTenantCode() {
        return sTenantCode;
    }

    public void setsTenantCode(String sTenantCode) {
        this.sTenantCode = sTenantCode;
    }

    public String getsAccountId() {
        return sAccountId;
    }

    public void setsAccountId(String sAccountId) {
        this.sAccountId = sAccountId;
    }

    public String getsEntityKey() {
        return sEntityKey;
    }

    public void setsEntityKey(String sEntityKey) {
        this.sEntityKey = sEntityKey;
    }

    public String gettTenantCode() {
        return tTenantCode;
    }

    public void settTenantCode(String tTenantCode) {
        this.tTenantCode = tTenantCode;
    }

    public String gettAccountId() {
        return tAccountId;
    }

    public void settAccountId(String tAccountId) {
        this.tAccountId = tAccountId;
    }

    public String gettEntityKey() {
        return tEntityKey;
    }

    public void settEntityKey(String tEntityKey) {
        this.tEntityKey = tEntityKey;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public List<CtDataEntity> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself, so later edits to that list are seen through getData.
     */
    public void setData(List<CtDataEntity> data) {
        this.data = data;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleVerId() {
        return ruleVerId;
    }

    public void setRuleVerId(Long ruleVerId) {
        this.ruleVerId = ruleVerId;
    }

    public Long getRuleExtVerId() {
        return ruleExtVerId;
    }

    public void setRuleExtVerId(Long ruleExtVerId) {
        this.ruleExtVerId = ruleExtVerId;
    }

    public List<SyncLog> getsSyncLogs() {
        return sSyncLogs;
    }

    /**
     * Keeps the caller's list instance, as setData does, so the logs are shared, not copied.
     */
    public void setsSyncLogs(List<SyncLog> sSyncLogs) {
        this.sSyncLogs = sSyncLogs;
    }

    public String getTargetBillOp() {
        return targetBillOp;
    }

    public void setTargetBillOp(String targetBillOp) {
        this.targetBillOp = targetBillOp;
    }
}
