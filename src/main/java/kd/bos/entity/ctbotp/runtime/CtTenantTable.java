/*
 * Tenant-and-account key with the same structure as a separate type: equality rests on tenantId
 * and accountId, with a hash computed once by the two-argument constructor and returned as stored.
 * Instances of this type and CtTenantAccount never equal each other, since equals requires a
 * CtTenantTable.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtTenantTable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7086399416197866455L;


    private String tenantId;
    private String accountId;
    /**
     * Set by setHashcode or the two-argument constructor; the no-argument constructor leaves it at
     * 0.
     */
    private int hashcode;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getHashcode() {
        return hashcode;
    }

    public void setHashcode(int hashcode) {
        this.hashcode = hashcode;
    }

    @SdkInternal
    public CtTenantTable() {

    }

    public CtTenantTable(String tenantId, String accountId) {
        this.tenantId = tenantId;
        this.accountId = accountId;
        // For tenantId "1" (hash 49) and accountId "2" (hash 50) this yields 31*(31+49)+50 = 2530.
        hashcode = 1;
        hashcode = 31 * hashcode + this.tenantId.hashCode();
        hashcode = 31 * hashcode + this.accountId.hashCode();
    }

    @SdkInternal
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CtTenantTable) {
            CtTenantTable otherTenantTable = (CtTenantTable) obj;
            // Throws NullPointerException when this object's tenantId is null, for example after
            // the no-argument constructor.
            if (!tenantId.equals(otherTenantTable.getTenantId())) {
                return false;
            }
            if (!accountId.equals(otherTenantTable.getAccountId())) {
                return false;
            }
            return true;
        }

        return false;
    }

    @SdkInternal
    @Override
    public int hashCode() {
        return this.hashcode;
    }

}
