/*
 * Holds one conversion path between a source entity and a target entity, each placed by tenant,
 * account and entity number, plus display names and business application details for both sides.
 * Instances are plain mutable beans filled through setters. Equality and hashing look at the same
 * six fields, source and target tenant, account id and entity number, so paths that differ only in
 * names, account numbers or application fields act as one key in a hash set or map.
 */
package kd.bos.entity.ctbotp;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkInternal;

/**
 * Setting any of the six identity fields changes the hash code, so an instance already held as a
 * key in a hash-based collection must not have those fields changed.
 */
public class CtConvertPath {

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

    /**
     * Stored apart from the source and target application ids; none of the code here derives one
     * from the others.
     */
    private String bizAppId;

    private String sourceBizAppId;

    private String sourceBizAppName;

    private String targetBizAppId;

    private String targetBizAppName;

    /**
     * Every getter in this class carries this annotation, while the setters carry none.
     */
    @SimplePropertyAttribute
    public String getSourceEntityNumber() {
        return sourceEntityNumber;
    }

    public void setSourceEntityNumber(String sourceEntityNumber) {
        this.sourceEntityNumber = sourceEntityNumber;
    }

    @SimplePropertyAttribute
    public String getSourceEntityName() {
        return sourceEntityName;
    }

    public void setSourceEntityName(String sourceEntityName) {
        this.sourceEntityName = sourceEntityName;
    }

    @SimplePropertyAttribute
    public String getTargetEntityNumber() {
        return targetEntityNumber;
    }

    public void setTargetEntityNumber(String targetEntityNumber) {
        this.targetEntityNumber = targetEntityNumber;
    }

    @SimplePropertyAttribute
    public String getTargetEntityName() {
        return targetEntityName;
    }

    public void setTargetEntityName(String targetEntityName) {
        this.targetEntityName = targetEntityName;
    }

    @SimplePropertyAttribute
    public String getBizAppId() {
        return bizAppId;
    }

    public void setBizAppId(String bizAppId) {
        this.bizAppId = bizAppId;
    }

    @SimplePropertyAttribute
    public String getSourceBizAppId() {
        return sourceBizAppId;
    }

    public void setSourceBizAppId(String sourceBizAppId) {
        this.sourceBizAppId = sourceBizAppId;
    }

    @SimplePropertyAttribute
    public String getTargetBizAppId() {
        return targetBizAppId;
    }

    @SimplePropertyAttribute
    public String getSourceTenant() {
        return sourceTenant;
    }

    public void setSourceTenant(String sourceTenant) {
        this.sourceTenant = sourceTenant;
    }

    @SimplePropertyAttribute
    public String getSourceAccountId() {
        return sourceAccountId;
    }

    public void setSourceAccountId(String sourceAccountId) {
        this.sourceAccountId = sourceAccountId;
    }

    @SimplePropertyAttribute
    public String getTargetTenant() {
        return targetTenant;
    }

    public void setTargetTenant(String targetTenant) {
        this.targetTenant = targetTenant;
    }

    @SimplePropertyAttribute
    public String getTargetAccountId() {
        return targetAccountId;
    }

    public void setTargetAccountId(String targetAccountId) {
        this.targetAccountId = targetAccountId;
    }

    public void setTargetBizAppId(String targetBizAppId) {
        this.targetBizAppId = targetBizAppId;
    }

    @SimplePropertyAttribute
    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    @SimplePropertyAttribute
    public String getTargetAccountNumber() {
        return targetAccountNumber;
    }

    public void setTargetAccountNumber(String targetAccountNumber) {
        this.targetAccountNumber = targetAccountNumber;
    }

    @SimplePropertyAttribute
    public String getSourceBizAppName() {
        return sourceBizAppName;
    }

    public void setSourceBizAppName(String sourceBizAppName) {
        this.sourceBizAppName = sourceBizAppName;
    }

    @SimplePropertyAttribute
    public String getTargetBizAppName() {
        return targetBizAppName;
    }

    public void setTargetBizAppName(String targetBizAppName) {
        this.targetBizAppName = targetBizAppName;
    }

    @Override
    @SdkInternal
    public int hashCode() {
        // The result starts at 1 and folds in each identity field by multiplying by 31 and adding
        // that field's hash, or 0 when the field is null, in the same field order that equals
        // checks.
        int hashcode = 0;
        hashcode = 1;
        hashcode = 31 * hashcode + (getSourceTenant() == null ? 0 : getSourceTenant().hashCode());
        hashcode = 31 * hashcode + (getSourceAccountId() == null ? 0 : getSourceAccountId().hashCode());
        hashcode = 31 * hashcode + (getSourceEntityNumber() == null ? 0 : getSourceEntityNumber().hashCode());
        hashcode = 31 * hashcode + (getTargetTenant() == null ? 0 : getTargetTenant().hashCode());
        hashcode = 31 * hashcode + (getTargetAccountId() == null ? 0 : getTargetAccountId().hashCode());
        hashcode = 31 * hashcode + (getTargetEntityNumber() == null ? 0 : getTargetEntityNumber().hashCode());
        // With all six fields null the result is 31 to the sixth power, 887503681, the same value
        // for every such instance, matching equals treating those instances as equal.
        return hashcode;
    }

    @Override
    @SdkInternal
    public boolean equals(Object obj){
        // A null argument fails this instanceof test and yields false; an instance of a subclass
        // passes it.
        if(!(obj instanceof CtConvertPath)){
            return false;
        }
        CtConvertPath pathInfo = (CtConvertPath) obj;
        // Only the six fields also used by hashCode are compared, which keeps equal objects giving
        // equal hash codes.
        return StringUtils.equals(getSourceTenant(),pathInfo.getSourceTenant()) &&
                StringUtils.equals(getSourceAccountId(),pathInfo.getSourceAccountId()) &&
                StringUtils.equals(getSourceEntityNumber(),pathInfo.getSourceEntityNumber()) &&
                StringUtils.equals(getTargetTenant(),pathInfo.getTargetTenant()) &&
                StringUtils.equals(getTargetAccountId(),pathInfo.getTargetAccountId()) &&
                StringUtils.equals(getTargetEntityNumber(),pathInfo.getTargetEntityNumber());
    }

    @Override
    @SdkInternal
    public String toString() {
        // Prints entity names rather than the entity numbers used by equals, so two equal paths
        // can print differently, and a null field prints as the text null.
        return String.format("%s,%s,%s,%s,%s,%s", sourceTenant, sourceAccountId, sourceEntityName, targetTenant, targetAccountId, targetEntityName);
    }
}
