/*
 * Serializable record of one synchronization between a source bill and a target bill, along with
 * status, content, rule, timestamps and the job it belongs to. Each bill is given by tenant code,
 * data-center id, entity key, bill id and bill number. The @ApiModel and @ApiParam annotations
 * label the fields for the open API layer. Values are set through plain setters or through add
 * methods, each of which assigns one field and returns this so that a record can be built in one
 * chained expression. The add methods cover only some fields, so the rest need setters.
 */
package kd.bos.entity.ctbotp.sync;

import java.io.Serializable;
import java.util.Date;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class SyncLog implements Serializable{
    @ApiParam("id")
    protected Long id;
    @ApiParam("源租户id")
    protected String stenantCode;
    @ApiParam("源单标识")
    protected String sEntityKey;
    @ApiParam("源单id")
    protected Long sbillId;
    @ApiParam("源单编码")
    protected String sbillNo;
    @ApiParam("目标租户id")
    protected String ttenantCode;
    @ApiParam("目标单标识")
    protected String tEntityKey;
    @ApiParam("目标单id")
    protected Long tbillId;
    @ApiParam("目标单编码")
    protected String tbillNo;
    @ApiParam("状态")
    protected String status;
    @ApiParam("同步内容")
    protected String syncContent;
    @ApiParam("描述")
    protected String desc;
    @ApiParam("规则id")
    protected String ruleId;
    @ApiParam("创建时间")
    protected Date createTime;
    @ApiParam("更新时间")
    protected Date updateTime;
    /**
     * Starts at 0, so a new record reports 0 rather than null, but setUpdateStatusCount(null)
     * still stores null.
     */
    @ApiParam("更新状态次数")
    protected Integer updateStatusCount = 0;
    @ApiParam("同步类型")
    protected String syncType;
    @ApiParam("源单数据中心id")
    protected String sAccountId;
    @ApiParam("目标单数据中心id")
    protected String tAccountId;
    @ApiParam("规则名称")
    protected String rulename;
    @ApiParam("唯一标识")
    protected String uniqueKey;
    protected String lkSyncStatus;

    /**
     * These accessors sit above the sourceOperate field they use, and Java resolves fields
     * regardless of declaration order.
     */
    public String getSourceOperate() {
        return sourceOperate;
    }

    public void setSourceOperate(String sourceOperate) {
        this.sourceOperate = sourceOperate;
    }

    @ApiParam("操作来源")
    protected String sourceOperate;
    @ApiParam("任务标识")
    protected Long rootJobId;

    public Long getRootJobId() {
        return rootJobId;
    }

    public void setRootJobId(Long rootJobId) {
        this.rootJobId = rootJobId;
    }

    public String getLkSyncStatus() {
        return lkSyncStatus;
    }

    public void setLkSyncStatus(String lkSyncStatus) {
        this.lkSyncStatus = lkSyncStatus;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getRulename() {
        return rulename;
    }

    public void setRulename(String rulename) {
        this.rulename = rulename;
    }

    /**
     * Accessor names keep the lowercase s or t prefix directly after get or set, as in
     * getsAccountId.
     */
    public String getsAccountId() {
        return sAccountId;
    }

    public void setsAccountId(String sAccountId) {
        this.sAccountId = sAccountId;
    }

    public String gettAccountId() {
        return tAccountId;
    }

    public void settAccountId(String tAccountId) {
        this.tAccountId = tAccountId;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getsEntityKey() {
        return sEntityKey;
    }

    public void setsEntityKey(String sEntityKey) {
        this.sEntityKey = sEntityKey;
    }

    public String gettEntityKey() {
        return tEntityKey;
    }

    public void settEntityKey(String tEntityKey) {
        this.tEntityKey = tEntityKey;
    }

    public String getStenantCode() {
        return stenantCode;
    }

    public void setStenantCode(String stenantCode) {
        this.stenantCode = stenantCode;
    }

    public Long getSbillId() {
        return sbillId;
    }

    public void setSbillId(Long sbillId) {
        this.sbillId = sbillId;
    }

    public String getTtenantCode() {
        return ttenantCode;
    }

    public void setTtenantCode(String ttenantCode) {
        this.ttenantCode = ttenantCode;
    }

    public Long getTbillId() {
        return tbillId;
    }

    public void setTbillId(Long tbillId) {
        this.tbillId = tbillId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSyncContent() {
        return syncContent;
    }

    public void setSyncContent(String syncContent) {
        this.syncContent = syncContent;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The Date is kept as passed, not copied, so later changes to the caller's object show through
     * this record. The same holds for updateTime and for the add methods that take a Date.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUpdateStatusCount() {
        return updateStatusCount;
    }

    public void setUpdateStatusCount(Integer updateStatusCount) {
        this.updateStatusCount = updateStatusCount;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getSbillNo() {
        return sbillNo;
    }

    public void setSbillNo(String sbillNo) {
        this.sbillNo = sbillNo;
    }

    public String getTbillNo() {
        return tbillNo;
    }

    public void setTbillNo(String tbillNo) {
        this.tbillNo = tbillNo;
    }

    /**
     * This Long overload assigns the record id, not stenantCode. A Long argument selects it, while
     * a String argument selects the overload below.
     */
    public SyncLog addStenantCode(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Each add method returns this typed as SyncLog, so a chain started from GSyncLog.create() or
     * TSyncLog.create() ends typed as SyncLog and needs a cast to recover the subtype.
     */
    public SyncLog addStenantCode(String stenantCode) {
        this.stenantCode = stenantCode;
        return this;
    }

    public SyncLog addSbillId(Long sbillId) {
        this.sbillId = sbillId;
        return this;
    }

    public SyncLog addTtenantCode(String ttenantCode) {
        this.ttenantCode = ttenantCode;
        return this;
    }

    public SyncLog addTbillId(Long tbillId) {
        this.tbillId = tbillId;
        return this;
    }

    /**
     * Status is free text here, and nothing in this class restricts its values or changes
     * updateStatusCount when it is set.
     */
    public SyncLog addStatus(String status) {
        this.status = status;
        return this;
    }

    public SyncLog addSyncContent(String syncContent) {
        this.syncContent = syncContent;
        return this;
    }

    public SyncLog addDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public SyncLog addCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public SyncLog addUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
