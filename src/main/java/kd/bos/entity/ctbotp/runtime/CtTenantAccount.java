/*
 * Key that pairs a tenant id with an account id for use in hash-based collections. The
 * two-argument constructor fixes the hash from both ids, equals compares both ids, and hashCode
 * returns that stored hash, so setTenantId and setAccountId leave it unchanged.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtTenantAccount implements Serializable{
   
    /**    
     * serialVersionUID
     */
    private static final long serialVersionUID = -1063196544144225841L;
    private String tenantId;
    private String accountId;
    /**
     * Cached hash that stays 0 after the no-argument constructor unless setHashcode supplies a
     * value.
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
    public CtTenantAccount() {
        
    }
    public CtTenantAccount(String tenantId, String accountId) {
        this.tenantId = tenantId;
        this.accountId = accountId;
        // Standard 31-multiplier combination: for tenantId "a" (hash 97) and accountId "b" (hash
        // 98) the result is 31*(31+97)+98 = 4066; a null id throws NullPointerException here.
        hashcode = 1;
        hashcode = 31 * hashcode + this.tenantId.hashCode();
        hashcode = 31 * hashcode + this.accountId.hashCode();       
    }
    
    @SdkInternal
    @Override
    public boolean equals(Object obj) {
        // Null and objects of other types give false; a null id on this object throws when its
        // equals is called.
        if(obj instanceof CtTenantAccount) {
            CtTenantAccount otherTenantAccount = (CtTenantAccount)obj;
            if(!tenantId.equals(otherTenantAccount.getTenantId())) {
                return false;
            }
            if(!accountId.equals(otherTenantAccount.getAccountId())) {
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
