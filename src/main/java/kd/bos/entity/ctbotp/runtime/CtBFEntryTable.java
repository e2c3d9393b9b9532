/*
 * Identifies a bill entry table by tenant, account, main entity key and entry key, with equality
 * over those four strings. The four-argument constructor computes a hash once and stores it, and
 * hashCode returns that stored number. Setters do not recompute it, so changing a key after the
 * object is put in a hash set or map leaves it filed under the old hash.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBFEntryTable implements Serializable {

    private static final long serialVersionUID = 7005512901246799685L;
    /**
     * 主实体标识
     */
    private String mainEntityKey;

    /**
     * 单据分录实体标识
     */
    private String entryKey;

    /**
     * 租户标识
     */
    private String tenantId;

    /**
     * 账套号
     */
    private String accountId;

    /**
     * Cached hash built by the four-argument constructor; the no-argument constructor leaves it 0.
     */
    private int hashcode;

    public String getEntryKey() {

        return entryKey;
    }

    public void setEntryKey(String entryKey) {

        this.entryKey = entryKey;
    }

    public String getMainEntityKey() {

        return mainEntityKey;
    }

    public void setMainEntityKey(String mainEntityKey) {

        this.mainEntityKey = mainEntityKey;
    }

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
    public CtBFEntryTable() {

    }

    public CtBFEntryTable(String tenantId, String accountId, String mainEntityKey, String entryKey) {
        this.tenantId = tenantId;
        this.accountId = accountId;
        this.mainEntityKey = mainEntityKey;
        this.entryKey = entryKey;

        // Folds the strings in order tenant, account, main key, entry key: starting from 1, each
        // step takes 31 times the running value plus the next string's hash, and int overflow
        // wraps. With all four equal to "a" (hash 97): 1, 128, 4065, 126112, 3909569. A null
        // argument throws NullPointerException here.
        this.hashcode = 1;
        this.hashcode = 31 * this.hashcode + this.tenantId.hashCode();
        this.hashcode = 31 * this.hashcode + this.accountId.hashCode();
        this.hashcode = 31 * this.hashcode + this.mainEntityKey.hashCode();
        this.hashcode = 31 * this.hashcode + this.entryKey.hashCode();
    }

    @Override
    @SdkInternal
    public boolean equals(Object obj) {
        // Also rejects null, since instanceof is false for it.
        if (!(obj instanceof CtBFEntryTable))
            return false;
        CtBFEntryTable target = (CtBFEntryTable) obj;
        // Calls equals on this object's own fields, so a null field on this side throws
        // NullPointerException. The cached hashcode plays no part in equality.
        if (this.tenantId.equals(target.getTenantId())
                && this.accountId.equals(target.getAccountId())
                && this.entryKey.equals(target.getEntryKey())
                && this.mainEntityKey.equals(target.getMainEntityKey())) {
            return true;
        }

        return false;
    }

    @Override
    @SdkInternal
    public int hashCode() {
        // Returns the stored value without recomputing, so objects built with the no-argument
        // constructor and setters all hash to 0 unless setHashcode is called.
        return this.hashcode;
    }
}
