/*
 * Holds one convert-rule definition that turns a source entity into a target entity: the source
 * and target entity numbers with their tenant, data center, account and app, version numbers,
 * status flags and a set of policy objects. The getters carry property attributes that describe
 * the rule as metadata, and most are marked as script methods. `check` is the validation entry
 * point. It records errors under a checkpoint named after the rule and stops early when either
 * main entity type is missing. Otherwise it checks the required fields and hands off to the
 * link-entity and plug-in policies. `isNormual` combines the frozen status and the enabled flag
 * into one runnable test.
 */
package kd.bos.entity.ctbotp;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.DefaultValueAttribute;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.ctbotp.dto.MainEntityTypeDto;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtConvertRuleElement {
    /**
     * Resource project name passed to every `ResManager.loadKDString` call in `check` and its
     * helpers, so that the error texts resolve from one bundle.
     */
    private static final String BOS_CTBOTP_CORE = "bos-ctbotp-core";
    private String id;//规则定义编号(存在唯一)
    private long currentVerId;//当前版本号
    private long extVerId; //扩展版本号
    private LocaleString name;//规则名称
    private String sourceEntityNumber;//转换源单
    private String sourceTenant;//租户名
    private String sourceDataCenter;//数据中心
    private String targetEntityNumber;//转换目标单
    private String targetTenant;//租户名
    private String targetDataCenter;//数据中心
    private String tenantPath;//租户路径
    private String sysStatus;//系统状态，默认0 正常，1 冻结，不让执行
    /**
     * `isNormual` compares `sysStatus` only with this value, so every other status, null included,
     * counts as not frozen.
     */
    private static final String SYSSTATUS_FROZEN = "1";
    private boolean enabled;//启用状态，默认启用
    private boolean mirrorSync;//镜像拆分开关
    private boolean mirrorUpdate;//镜像单据更新，源单修改，是否更新镜像单据。默认不更新
    private CtCRCondition ctCRCondition;//触发条件
    private CtLinkEntityPolicy ctLinkEntityPolicy;//关联实体策略
    private CtFieldMapPolicy ctFieldMapPolicy;//字段映射策略
    private CtFilterPolicy ctFilterPolicy;//过滤策略
    private CtGroupByPolicy ctGroupByPolicy;//分组策略
    private CtPlugInPolicy ctPlugInPolicy;//插件策略
    private CtBillTypeMapPolicy ctBillTypeMapPolicy;//单据类型映射策略
    private CtAttachmentPanelMapPolicy ctAttachmentPanelMapPolicy;//附件页签映射策略
    private CtOptionPolicy ctOptionPolicy;//选项策略
    /**
     * Marked transient, so Java serialization leaves it out; this class only stores the value for
     * callers through its getter and setter.
     */
    private transient long checkVersionTimeMillis;
    /**
     * Has no property attribute on its accessors, unlike the rule fields, so it is not part of the
     * described metadata.
     */
    private String cacheVersion;
    private String sBizAppId;

    public String gettBizAppId() {
        return tBizAppId;
    }

    public void settBizAppId(String tBizAppId) {
        this.tBizAppId = tBizAppId;
    }

    public String getsBizAppId() {
        return sBizAppId;
    }

    public void setsBizAppId(String sBizAppId) {
        this.sBizAppId = sBizAppId;
    }

    private String tBizAppId;

    public CtConvertRuleElement() {
        sysStatus = "0";
        enabled = true;
        currentVerId = 0;
        extVerId = 0;
        ctLinkEntityPolicy = new CtLinkEntityPolicy();
        ctFieldMapPolicy = new CtFieldMapPolicy();
        ctPlugInPolicy = new CtPlugInPolicy();
        ctBillTypeMapPolicy = new CtBillTypeMapPolicy();
        ctAttachmentPanelMapPolicy = new CtAttachmentPanelMapPolicy();
        ctGroupByPolicy = new CtGroupByPolicy();
        ctFilterPolicy = new CtFilterPolicy();
        ctOptionPolicy = new CtOptionPolicy();
    }

    /**
     * Marked as the primary key; `checkMustInput` reports a blank id as an error.
     */
    @SimplePropertyAttribute(isPrimaryKey = true)
    @KSMethod
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    @SimplePropertyAttribute
    @KSMethod
    public long getCurrentVerId() {
        return currentVerId;
    }
    public void setCurrentVerId(long currentVerId) {
        this.currentVerId = currentVerId;
    }

    @SimplePropertyAttribute
    @KSMethod
    public long getExtVerId() {
        return extVerId;
    }

    public void setExtVerId(long extVerId) {
        this.extVerId = extVerId;
    }

    @SimplePropertyAttribute
    @KSMethod
    public LocaleString getName() {
        return name;
    }
    public void setName(LocaleString name) {
        this.name = name;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getSourceEntityNumber() {
        return sourceEntityNumber;
    }
    public void setSourceEntityNumber(String entityNumber) {
        this.sourceEntityNumber = entityNumber;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getSourceTenant() {
        return sourceTenant;
    }
    public void setSourceTenant(String sourceTenant) {
        this.sourceTenant = sourceTenant;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getSourceDataCenter() {
        return sourceDataCenter;
    }
    public void setSourceDataCenter(String sourceDataCenter) {
        this.sourceDataCenter = sourceDataCenter;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getTargetEntityNumber() {
        return targetEntityNumber;
    }
    public void setTargetEntityNumber(String targetEntityNumber) {
        this.targetEntityNumber = targetEntityNumber;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getTargetTenant() {
        return targetTenant;
    }
    public void setTargetTenant(String targetTenant) {
        this.targetTenant = targetTenant;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getTargetDataCenter() {
        return targetDataCenter;
    }
    public void setTargetDataCenter(String targetDataCenter) {
        this.targetDataCenter = targetDataCenter;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getTenantPath() {
        return tenantPath;
    }
    public void setTenantPath(String tenantPath) {
        this.tenantPath = tenantPath;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getSysStatus() {
        return sysStatus;
    }
    public void setSysStatus(String sysStatus) {
        this.sysStatus = sysStatus;
    }

    /**
     * The declared default `true` matches the value the constructor assigns, so a new instance and
     * a deserialized one with the property absent agree.
     */
    @SimplePropertyAttribute
    @DefaultValueAttribute(value = "true")
    @KSMethod
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     *@see CtConvertRuleElement#mirrorSync
     */
    @SimplePropertyAttribute
    @DefaultValueAttribute(value = "false")
    @KSMethod
    public boolean isMirrorSync() {
        return mirrorSync;
    }

    public void setMirrorSync(boolean mirrorSync) {
        this.mirrorSync = mirrorSync;
    }

    /**
     *@see CtConvertRuleElement#mirrorUpdate
     */
    @SimplePropertyAttribute
    @DefaultValueAttribute(value = "false")
    @KSMethod
    public boolean isMirrorUpdate() {
        return mirrorUpdate;
    }

    public void setMirrorUpdate(boolean mirrorUpdate) {
        this.mirrorUpdate = mirrorUpdate;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * Defaults to "0". This class only stores and returns it and never reads it.
     */
    private String syncType = "0";

    /**
     * Returns true only when the rule is not frozen and is enabled. For example, status "0" and
     * enabled gives true, status "1" and enabled gives false, and status null and enabled gives
     * true because `"1".equals(null)` is false.
     */
    @KSMethod
    public boolean isNormual() {
        if (!SYSSTATUS_FROZEN.equals(this.sysStatus) && this.enabled) {
            return true;
        }
        return false;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtCRCondition getCtCRCondition() {
        return ctCRCondition;
    }

    public void setCtCRCondition(CtCRCondition ctCRCondition) {
        this.ctCRCondition = ctCRCondition;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtLinkEntityPolicy getCtLinkEntityPolicy() {
        return ctLinkEntityPolicy;
    }

    public void setCtLinkEntityPolicy(CtLinkEntityPolicy ctLinkEntityPolicy) {
        this.ctLinkEntityPolicy = ctLinkEntityPolicy;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtFieldMapPolicy getCtFieldMapPolicy() {
        return ctFieldMapPolicy;
    }

    public void setCtFieldMapPolicy(CtFieldMapPolicy ctFieldMapPolicy) {
        this.ctFieldMapPolicy = ctFieldMapPolicy;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtFilterPolicy getCtFilterPolicy() {
        return ctFilterPolicy;
    }

    public void setCtFilterPolicy(CtFilterPolicy ctFilterPolicy) {
        this.ctFilterPolicy = ctFilterPolicy;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtPlugInPolicy getCtPlugInPolicy() {
        return ctPlugInPolicy;
    }
    public void setCtPlugInPolicy(CtPlugInPolicy ctPlugInPolicy) {
        this.ctPlugInPolicy = ctPlugInPolicy;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtBillTypeMapPolicy getCtBillTypeMapPolicy() {
        return ctBillTypeMapPolicy;
    }
    public void setCtBillTypeMapPolicy(CtBillTypeMapPolicy ctBillTypeMapPolicy) {
        this.ctBillTypeMapPolicy = ctBillTypeMapPolicy;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtAttachmentPanelMapPolicy getCtAttachmentPanelMapPolicy() {
        return ctAttachmentPanelMapPolicy;
    }

    public void setCtAttachmentPanelMapPolicy(CtAttachmentPanelMapPolicy ctAttachmentPanelMapPolicy) {
        this.ctAttachmentPanelMapPolicy = ctAttachmentPanelMapPolicy;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtGroupByPolicy getCtGroupByPolicy() {
        return ctGroupByPolicy;
    }

    public void setCtGroupByPolicy(CtGroupByPolicy ctGroupByPolicy) {
        this.ctGroupByPolicy = ctGroupByPolicy;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtOptionPolicy getCtOptionPolicy() {
        return ctOptionPolicy;
    }
    public void setCtOptionPolicy(CtOptionPolicy ctOptionPolicy) {
        this.ctOptionPolicy = ctOptionPolicy;
    }

    public String getCacheVersion() {
        return cacheVersion;
    }
    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public long getCheckVersionTimeMillis() { return checkVersionTimeMillis; }
    public void setCheckVersionTimeMillis(long checkVersionTimeMillis) { this.checkVersionTimeMillis = checkVersionTimeMillis; }

    /**
     * Display names and account numbers for both sides are kept next to the entity numbers.
     * `check` does not validate them.
     */
    @SimplePropertyAttribute
    public LocaleString getSourceEntityName() {
        return sourceEntityName;
    }

    public void setSourceEntityName(LocaleString sourceEntityName) {
        this.sourceEntityName = sourceEntityName;
    }

    @SimplePropertyAttribute
    public LocaleString getsBizAppName() {
        return sBizAppName;
    }

    public void setsBizAppName(LocaleString sBizAppName) {
        this.sBizAppName = sBizAppName;
    }

    @SimplePropertyAttribute
    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    @SimplePropertyAttribute
    public LocaleString getTargetEntityName() {
        return targetEntityName;
    }

    public void setTargetEntityName(LocaleString targetEntityName) {
        this.targetEntityName = targetEntityName;
    }

    @SimplePropertyAttribute
    public LocaleString gettBizAppName() {
        return tBizAppName;
    }

    public void settBizAppName(LocaleString targetBizAppName) {
        this.tBizAppName = targetBizAppName;
    }

    @SimplePropertyAttribute
    public String getTargetAccountNumber() {
        return targetAccountNumber;
    }

    public void setTargetAccountNumber(String targetAccountNumber) {
        this.targetAccountNumber = targetAccountNumber;
    }

    private LocaleString sourceEntityName;

    private LocaleString sBizAppName;

    private String sourceAccountNumber;

    private LocaleString targetEntityName;

    private LocaleString tBizAppName;

    private String targetAccountNumber;

    /**
     * Validates the rule against the resolved source and target main entity types. Every problem
     * is added to `checkResult` under a child checkpoint of `parentPoint`. When either DTO is null
     * the method returns false after the presence checks. Otherwise it returns
     * `checkResult.isPass()`, so the answer comes from the shared result object rather than from a
     * local flag.
     */
    public boolean check(MainEntityTypeDto srcMainTypeDto, MainEntityTypeDto tgtMainTypeDto, CheckPoint parentPoint, CheckResult checkResult){
        // The checkpoint is labelled with the rule name. When the name is null it falls back to a
        // localized generic "rule enable check" label, so that messages are always grouped under
        // some heading.
        CheckPoint checkPoint = new CheckPoint(parentPoint, getName()==null ? ResManager.loadKDString("规则启用检查", "CtConvertRuleElement_0", BOS_CTBOTP_CORE, new Object[0]) : getName().toString());
        // A blank entity number and a missing DTO are reported with different messages, and the
        // missing-DTO message only appears when a number was given. For example, a blank source
        // number with a null source DTO yields only "source cannot be empty".
        if (StringUtils.isBlank(getSourceEntityNumber())) {
            addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("转换源单不能为空", "CtConvertRuleElement_1", BOS_CTBOTP_CORE, new Object[0]));
        } else {
            if (srcMainTypeDto == null) {
                addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("转换源单已经不存在了", "CtConvertRuleElement_2", BOS_CTBOTP_CORE, new Object[0]));
            }
        }
        if (StringUtils.isBlank(getTargetEntityNumber())) {
            addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("转换目标单不能为空", "CtConvertRuleElement_3", BOS_CTBOTP_CORE, new Object[0]));
        } else {
            if (tgtMainTypeDto == null) {
                addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("转换目标单已经不存在了", "CtConvertRuleElement_4", BOS_CTBOTP_CORE, new Object[0]));
            }
        }

        // Returns early because the required-field and policy checks need both types. A rule with
        // an unresolved side is therefore reported only for the missing entities, and its id and
        // name are not checked.
        if(srcMainTypeDto == null || tgtMainTypeDto == null){
            return false;
        }

        checkMustInput(checkPoint, checkResult);
        checkPolicys(srcMainTypeDto, tgtMainTypeDto, checkPoint, checkResult);

        return checkResult.isPass();
    }

    /**
     * Adds one error for each blank required value: id, name (null, or blank text), source number
     * and target number. It does not return anything or stop at the first error.
     */
    private void checkMustInput(CheckPoint checkPoint, CheckResult checkResult) {
        if (StringUtils.isBlank(getId())) {
            addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("规则标识(id)不能为空", "CtConvertRuleElement_5", BOS_CTBOTP_CORE, new Object[0]));
        }
        if (this.getName() == null || StringUtils.isBlank(getName().toString())) {
            addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("规则名称(name)不能为空", "CtConvertRuleElement_6", BOS_CTBOTP_CORE, new Object[0]));
        }
        if (StringUtils.isBlank(getSourceEntityNumber())) {
            addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("转换源单不能为空", "CtConvertRuleElement_1", BOS_CTBOTP_CORE, new Object[0]));
        }
        if (StringUtils.isBlank(getTargetEntityNumber())) {
            addErrorMessage(checkPoint, checkResult, ResManager.loadKDString("转换目标单不能为空", "CtConvertRuleElement_3", BOS_CTBOTP_CORE, new Object[0]));
        }
    }

    /**
     * Only the link-entity and plug-in policies take part in validation; the field-map, filter,
     * group-by, bill-type, attachment and option policies are not checked here. The link policy
     * also receives this rule, so it can read the rule's own settings.
     */
    private void checkPolicys(MainEntityTypeDto srcMainType, MainEntityTypeDto tgtMainType, CheckPoint checkPoint, CheckResult checkResult) {
        this.ctLinkEntityPolicy.check(srcMainType, tgtMainType, this, checkPoint, checkResult);
        this.ctPlugInPolicy.check(checkPoint, checkResult);
    }

    /**
     * The single path by which messages reach `checkResult`. Each one is attributed to the
     * checkpoint created in `check`.
     */
    private void addErrorMessage(CheckPoint checkPoint, CheckResult checkResult, String errMessage){
        checkResult.addErrorMessage(checkPoint, errMessage);
    }
}
