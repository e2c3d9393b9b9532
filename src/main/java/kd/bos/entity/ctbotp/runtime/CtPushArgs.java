/*
 * Carries the arguments of a push from selected source rows to a target entity, extending
 * AbstractCtConvertServiceArgs with the default and current organization, rule ids, permission and
 * save flags, tenant and data center codes for both sides, and follow-up operation settings. The
 * three-argument constructor passes an empty string as the third parent argument and copies the
 * given rows into a fresh list. The current organization is read from RequestContext by a field
 * initializer on every construction, so it reflects the calling thread's context at that moment
 * unless setCurrentOrgId overrides it.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.entity.ctbotp.link.CtBillLk;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 下推参数
 */
@KSObject
@SdkPublic
public class CtPushArgs extends AbstractCtConvertServiceArgs implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay compatible across builds that keep this
     * value.
     */
    private static final long serialVersionUID = 2816003392745937869L;
    /**
     * 选中数据
     */
    private List<ListSelectedRow> selectedRows = new ArrayList<>();
    /**
     * 默认组织
     */
    private Long defOrgId;
    /**
     * 规则Id
     */
    private Set<String> ruleIds = new HashSet<>();
    /**
     * 当前组织是否有权限
     */
    private boolean hasRight = true;
    /**
     * 是否自动保存
     */
    private boolean autoSave = false;
    /**
     * 当前组织
     */
    private Long currentOrgId = RequestContext.get().getOrgId();
    /**
     * 是否展示转换报告
     */
    private boolean showReport;
    /**
     * 同步方式
     */
    private String syncType;

    /**
     * 关联关系列表
     */
    private List<CtBillLk> ctBillLks;

    /**
     * 源与目标的租户、数据中心
     */
    private String sTenantCode;
    /**
     * The s prefix marks the source side and the t prefix the target side; the accessors keep the
     * prefix in their names, as in getsAccountId and gettTenantCode.
     */
    private String sAccountId;
    private String tTenantCode;
    private String tAccountId;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 不允许重复下推值
     */
    private boolean isCheckPushAgain ;

    /**
     * 根日志id
     */
    private Long rootJobId;

    /**
     * 源单操作
     */
    private String sourceOperate;

    /**
     * 是否批量下推
     */
    private boolean isBatchPush;

    /**
     * 目标单据操作
     */
    private String targetBillOp;

    public Long getRootJobId() {
        return rootJobId;
    }

    public void setRootJobId(Long rootJobId) {
        this.rootJobId = rootJobId;
    }

    public String getSourceOperate() {
        return sourceOperate;
    }

    public void setSourceOperate(String sourceOperate) {
        this.sourceOperate = sourceOperate;
    }

    /**
     * Backs the rule that the same source data may not be pushed again; the field has no
     * initializer, so it starts false.
     */
    public boolean isCheckPushAgain() {
        return isCheckPushAgain;
    }

    public void setCheckPushAgain(boolean checkPushAgain) {
        isCheckPushAgain = checkPushAgain;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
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

    public List<CtBillLk> getCtBillLks() {
        return ctBillLks;
    }

    public void setCtBillLks(List<CtBillLk> ctBillLks) {
        this.ctBillLks = ctBillLks;
    }

    /**
     * 此字段用于判断是否数据转换，而不是下推
     */
    private boolean isConver = false;

    public boolean isBatchPush() {
        return isBatchPush;
    }

    public void setBatchPush(boolean batchPush) {
        isBatchPush = batchPush;
    }

    public boolean isConver() {
        return isConver;
    }

    public void setConver(boolean conver) {
        isConver = conver;
    }

    public String getTargetBillOp() {
        return targetBillOp;
    }

    public void setTargetBillOp(String targetBillOp) {
        this.targetBillOp = targetBillOp;
    }

    /**
     * Keeps selectedRows and ruleIds as the empty collections from their initializers and still
     * reads currentOrgId from the request context.
     */
    @SdkInternal
    public CtPushArgs() {

    }

    /**
     * 构造方法
     *
     * @param sourceEntityNumber 源实体编码
     * @param targetEntityNumber 目标实体编码
     * @param selectedRows       选中数据
     */
    public CtPushArgs(String sourceEntityNumber, String targetEntityNumber, List<ListSelectedRow> selectedRows) {
        // Passes an empty string as the third argument of the parent constructor.
        super(sourceEntityNumber,targetEntityNumber,"");
        // Copies into a new list so later changes to the caller's list don't reach these rows; a
        // null list makes addAll throw NullPointerException.
        this.selectedRows = new ArrayList<>();
        this.selectedRows.addAll(selectedRows);
    }

    /**
     * 选中数据
     */
    @KSMethod
    public List<ListSelectedRow> getSelectedRows() {
        return selectedRows;
    }

    /**
     * 设置选中数据
     */
    @KSMethod
    public void setSelectedRows(List<ListSelectedRow> selectedRows) {
        // Stores the caller's list itself, unlike the constructor, which copies, so later edits to
        // that list show through getSelectedRows.
        this.selectedRows = selectedRows;
    }

    /**
     * 默认组织
     */
    @KSMethod
    public Long getDefOrgId() {
        return defOrgId;
    }

    /**
     * 设置默认组织
     *
     * @param defOrgId 默认组织
     */
    @KSMethod
    public void setDefOrgId(Long defOrgId) {
        this.defOrgId = defOrgId;
    }

    /**
     * 规则id集合
     */
    @KSMethod
    public Set<String> getRuleIds() {
        // Returns the live set, so adding to it changes this object's rule ids directly.
        return ruleIds;
    }

    /**
     * 当前用户在指定组织上是否有推式权限
     */
    @KSMethod
    public boolean isHasRight() {
        // Starts true, so without a call to setHasRight the current organization counts as having
        // push permission.
        return hasRight;
    }

    /**
     * 设置当前用户在指定组织上是否有推式权限
     *
     * @param hasRight 是否有权限
     */
    @KSMethod
    public void setHasRight(boolean hasRight) {
        this.hasRight = hasRight;
    }

    @KSMethod
    public boolean isAutoSave() {
        return autoSave;
    }

    /**
     * 设置是否自动保存
     *
     * @param autoSave 是否自动保存，默认为false
     */
    @KSMethod
    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }

    /**
     * 设置规则id集合
     *
     * @param ruleIds 规则id集合
     */
    @Deprecated
    @SdkInternal
    public void setRuleIds(Set<String> ruleIds) {
        // Replaces the whole set with the given instance; a null argument leaves getRuleIds
        // returning null.
        this.ruleIds = ruleIds;
    }

    public Long getCurrentOrgId() {
        return currentOrgId;
    }

    /**
     * Overrides the organization read from the request context at construction.
     */
    public void setCurrentOrgId(Long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }
}
