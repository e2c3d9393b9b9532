/*
 * Holds one conversion rule as a mutable bean: the same source and target tenant, account, entity
 * and business application fields as a conversion path, plus a rule id, a rule name and a sync
 * type. Values are only stored and returned, with no checks or derived values.
 */
package kd.bos.entity.ctbotp;

/**
 * This class does not override equals or hashCode, so two rules with identical field values are
 * still different keys in sets and maps, unlike conversion paths.
 */
public class CtConvertRule {

    private String sourceEntityNumber;

    private String sourceTenant;

    private String sourceAccountId;

    private String sourceAccountNumber;

    private String sourceEntityName;

    private String targetEntityNumber;

    private String targetTenant;

    private String targetAccountId;

    private String targetAccountNumber;

    private String targetEntityName;

    private String bizAppId;

    private String sourceBizAppId;

    private String sourceBizAppName;

    private String targetBizAppId;

    private String targetBizAppName;

    /**
     * Kept as an unchecked free string; any value, including null, can be set.
     */
    private String syncType;

    private String ruleId;

    private String ruleName;

    /**
     * Unlike the getters of the conversion path class, none of the getters here carry the simple
     * property annotation.
     */
    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * Returns whatever was last set, or null if the setter was never called.
     */
    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getSourceEntityNumber() {
        return sourceEntityNumber;
    }

    public void setSourceEntityNumber(String sourceEntityNumber) {
        this.sourceEntityNumber = sourceEntityNumber;
    }

    public String getSourceEntityName() {
        return sourceEntityName;
    }

    public void setSourceEntityName(String sourceEntityName) {
        this.sourceEntityName = sourceEntityName;
    }

    public String getTargetEntityNumber() {
        return targetEntityNumber;
    }

    public void setTargetEntityNumber(String targetEntityNumber) {
        this.targetEntityNumber = targetEntityNumber;
    }

    public String getTargetEntityName() {
        return targetEntityName;
    }

    public void setTargetEntityName(String targetEntityName) {
        this.targetEntityName = targetEntityName;
    }

    public String getBizAppId() {
        return bizAppId;
    }

    public void setBizAppId(String bizAppId) {
        this.bizAppId = bizAppId;
    }

    public String getSourceBizAppId() {
        return sourceBizAppId;
    }

    public void setSourceBizAppId(String sourceBizAppId) {
        this.sourceBizAppId = sourceBizAppId;
    }

    /**
     * The setter for this field is declared further down, after the target account id accessors.
     */
    public String getTargetBizAppId() {
        return targetBizAppId;
    }

    public String getSourceTenant() {
        return sourceTenant;
    }

    public void setSourceTenant(String sourceTenant) {
        this.sourceTenant = sourceTenant;
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }

    public void setSourceAccountId(String sourceAccountId) {
        this.sourceAccountId = sourceAccountId;
    }

    public String getTargetTenant() {
        return targetTenant;
    }

    public void setTargetTenant(String targetTenant) {
        this.targetTenant = targetTenant;
    }

    public String getTargetAccountId() {
        return targetAccountId;
    }

    public void setTargetAccountId(String targetAccountId) {
        this.targetAccountId = targetAccountId;
    }

    public void setTargetBizAppId(String targetBizAppId) {
        this.targetBizAppId = targetBizAppId;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public String getTargetAccountNumber() {
        return targetAccountNumber;
    }

    public void setTargetAccountNumber(String targetAccountNumber) {
        this.targetAccountNumber = targetAccountNumber;
    }

    public String getSourceBizAppName() {
        return sourceBizAppName;
    }

    public void setSourceBizAppName(String sourceBizAppName) {
        this.sourceBizAppName = sourceBizAppName;
    }

    public String getTargetBizAppName() {
        return targetBizAppName;
    }

    public void setTargetBizAppName(String targetBizAppName) {
        this.targetBizAppName = targetBizAppName;
    }

    public String getSyncType() {
        return syncType;
    }

    /**
     * Stores the value as given, with no check against any set of allowed sync types.
     */
    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }
}
