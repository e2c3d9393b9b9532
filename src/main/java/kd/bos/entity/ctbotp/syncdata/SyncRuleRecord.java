/*
 * Holds one row of the sync log table T_CTBOTP_Rule_SyncLog, reached through the sys route key.
 * The row records a source tenant, bill number and data center, a matching target tenant, bill
 * number and data center, the sync content, a rule id, audit times and users, and a separate
 * status for each side. The class has no logic of its own, and values go in and out only through
 * plain setters and getters. Column mapping is declared on each getter by SimplePropertyAttribute,
 * whose alias gives the column name and whose dbType gives the SQL type. ApiParam on the fields
 * labels them for the open API model.
 */
package kd.bos.entity.ctbotp.syncdata;

import java.sql.Types;

import kd.bos.dataentity.entity.DataEntityTypeAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/***
 * @Description: 同步记录实体
 */
@ApiModel
@DataEntityTypeAttribute(tableName = "T_CTBOTP_Rule_SyncLog", dbRouteKey = "sys")
public class SyncRuleRecord  implements java.io.Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing this value makes earlier
     * serialized records fail to deserialize.
     */
    private static final long serialVersionUID = 1208103911873708909L;
    @ApiParam(value = "记录ID")
    private long id;
    @ApiParam(value = "源租户")
    private String sourceTenant;
    @ApiParam(value = "源单标识")
    private String sourceNumber;
    @ApiParam(value = "源数据中心")
    private String sourceDatacenter;
    @ApiParam(value = "目标租户")
    private String targetTenant;
    @ApiParam(value = "目标单标识")
    private String targetNumber;
    @ApiParam(value = "目标数据中心")
    private String targetDatacenter;
    @ApiParam(value = "同步内容")
    private String syncContent;
    @ApiParam(value = "规则ID")
    private String ruleId;
    @ApiParam(value = "创建时间")
    private java.util.Date createTime;
    @ApiParam(value = "更新时间")
    private java.util.Date updateTime;
    @ApiParam(value = "创建人")
    private long creater;
    @ApiParam(value = "修改人")
    private long modifier;
    @ApiParam(value = "源租户同步状态")
    private String sourceStatus;
    @ApiParam(value = "目标租户同步状态")
    private String targetStatus;

    /**
     * The mapping sits on the getter, not the field; renaming or removing a getter drops the
     * column from the mapping even though the field remains.
     */
    @SimplePropertyAttribute(alias = "FId", dbType = Types.BIGINT, isPrimaryKey = true)
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    @SimplePropertyAttribute(alias = "FSourceTenant", dbType = Types.VARCHAR)
    public String getSourceTenant() {
        return sourceTenant;
    }
    public void setSourceTenant(String sourceTenant) {
        this.sourceTenant = sourceTenant;
    }

    @SimplePropertyAttribute(alias = "FSourceNumber", dbType = Types.VARCHAR)
    public String getSourceNumber() {
        return sourceNumber;
    }
    public void setSourceNumber(String sourceNumber) {
        this.sourceNumber = sourceNumber;
    }

    @SimplePropertyAttribute(alias = "FSourceDatacenter", dbType = Types.VARCHAR)
    public String getSourceDatacenter() {
        return sourceDatacenter;
    }
    public void setSourceDatacenter(String sourceDatacenter) {
        this.sourceDatacenter = sourceDatacenter;
    }

    @SimplePropertyAttribute(alias = "FTargetTenant", dbType = Types.VARCHAR)
    public String getTargetTenant() {
        return targetTenant;
    }
    public void setTargetTenant(String targetTenant) {
        this.targetTenant = targetTenant;
    }

    @SimplePropertyAttribute(alias = "FTargetNumber", dbType = Types.VARCHAR)
    public String getTargetNumber() {
        return targetNumber;
    }
    public void setTargetNumber(String targetNumber) {
        this.targetNumber = targetNumber;
    }

    @SimplePropertyAttribute(alias = "FTargetDatacenter", dbType = Types.VARCHAR)
    public String getTargetDatacenter() {
        return targetDatacenter;
    }
    public void setTargetDatacenter(String targetDatacenter) {
        this.targetDatacenter = targetDatacenter;
    }

    /**
     * Unlike the other columns, this alias carries a _tag suffix, so the column name is
     * FSyncContent_tag rather than FSyncContent.
     */
    @SimplePropertyAttribute(alias = "FSyncContent_tag", dbType = Types.VARCHAR)
    public String getSyncContent() {
        return syncContent;
    }
    public void setSyncContent(String syncContent) {
        this.syncContent = syncContent;
    }

    @SimplePropertyAttribute(alias = "FRuleId", dbType = Types.VARCHAR)
    public String getRuleId() {
        return ruleId;
    }
    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    @SimplePropertyAttribute(alias = "FCreateTime", dbType = Types.TIMESTAMP)
    public java.util.Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    @SimplePropertyAttribute(alias = "FUpdateTime", dbType = Types.TIMESTAMP)
    public java.util.Date getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(java.util.Date updateTime) {
        this.updateTime = updateTime;
    }

    @SimplePropertyAttribute(alias = "FCreater", dbType = Types.BIGINT)
    public long getCreater() {
        return creater;
    }
    public void setCreater(long creater) {
        this.creater = creater;
    }

    @SimplePropertyAttribute(alias = "FModifier", dbType = Types.BIGINT)
    public long getModifier() {
        return modifier;
    }
    public void setModifier(long modifier) {
        this.modifier = modifier;
    }

    @SimplePropertyAttribute(alias = "FSourceStatus", dbType = Types.VARCHAR)
    public String getSourceStatus() {
        return sourceStatus;
    }
    public void setSourceStatus(String sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    @SimplePropertyAttribute(alias = "FTargetStatus", dbType = Types.VARCHAR)
    public String getTargetStatus() {
        return targetStatus;
    }
    public void setTargetStatus(String targetStatus) {
        this.targetStatus = targetStatus;
    }



}
