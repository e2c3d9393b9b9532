/*
 * Plain serializable holder for a data distribution scheme: the tenant code, account number,
 * account internal ID, and the ID and name of an entity. Unlike the other DTOs in this package, it
 * carries no @ApiModel or @ApiParam annotations. Each setter assigns its argument directly with no
 * validation, so each field stays null until it is set.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;

/**
 * 数据分配方案实体类
 */
public class DistributionSchemeDto implements Serializable {
    /**
     * Java serialization compares this value when reading a stream, so change it only when the
     * field set becomes incompatible.
     */
    private static final long serialVersionUID = 6872524193784082041L;

    /**
     * 租户ID
     */
    private String tenantCode;

    /**
     * 账号ID
     */
    private String accountNumber;

    /**
     * 账号内码
     */
    private String acccountId;


    /**
     * 实体ID
     */
    private String entityId;

    /**
     * 实体名称
     */
    private String entityName;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAcccountId() {
        return acccountId;
    }

    public void setAcccountId(String acccountId) {
        this.acccountId = acccountId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
