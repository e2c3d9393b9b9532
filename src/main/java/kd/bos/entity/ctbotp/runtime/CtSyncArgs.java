/*
 * Serializable argument holder for a sync call. Fields prefixed s describe the source tenant,
 * account and entity, and fields prefixed t describe the target. It also carries the rule id and
 * its version ids, the data entities, sync logs, two push flags and the target bill operation. It
 * has no logic or checks; setters store what they are given, including list references, so later
 * changes by the caller are visible.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.List;

import kd.bos.entity.ctbotp.CtDataEntity;
import kd.bos.entity.ctbotp.sync.SyncLog;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@KSObject
@ApiModel
public class CtSyncArgs implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -2254341384446960719L;
    /** 源租户code **/
    private String sTenantCode;
    /** 源租户账户code **/
    private String sAccountId;
    /** 源实体标识 **/
    private String sEntityKey;
    /** 目标租户code  **/
    private String tTenantCode;
    /** 目标租户账户code **/
    private String tAccountId;
    /** 目标实体标识 **/
    private String tEntityKey;
    /** 同步类型 **/
    private String syncType;
    /** 同步消息体 **/
    private List<CtDataEntity> data;
    /** 规则id **/
    private String ruleId;
    /** 规则版本id **/
    private Long ruleVerId;
    /** 规则版本扩展id **/
    private Long ruleExtVerId;
    /** 同步记录 **/
    private List<SyncLog> sSyncLogs;
    /** 是否检查重新下推标识 **/
    private boolean isCheckPushAgain;
    /** 是否批量下推标识 **/
    private boolean isBatchPush;
    /** 目标单据操作 */
    private String targetBillOp;

    /**
     * The flag fields are named isBatchPush and isCheckPushAgain, but the accessors drop that
     * prefix: isBatchPush and setBatchPush. Both flags default to false.
     */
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

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * The version ids are boxed Long values and default to null, unlike the boolean flags, which
     * default to false.
     */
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
     * Stores the caller's list as given; nothing is copied.
     */
    public void setsSyncLogs(List<SyncLog> sSyncLogs) {
        this.sSyncLogs = sSyncLogs;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Accessor names keep the field's lowercase prefix letter, as in getsTenantCode and
     * gettEntityKey.
     */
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
     * The list of data entities is stored as given; nothing is copied.
     */
    public void setData(List<CtDataEntity> data) {
        this.data = data;
    }

    public String getTargetBillOp() {
        return targetBillOp;
    }

    /**
     * Holds only the operation name as text; nothing here validates or runs it.
     */
    public void setTargetBillOp(String targetBillOp) {
        this.targetBillOp = targetBillOp;
    }
}
