/*
 * Serializable description of a sync route from a source entity to a target entity, each side
 * given by tenant code, data-center id and entity key. Equality and hashing use only those six
 * fields. Two routes that differ only in id, createTime or uniqueKey therefore compare equal and
 * collapse to one entry in a hash set or as a map key.
 */
package kd.bos.entity.ctbotp.sync;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import kd.sdk.annotation.SdkInternal;

public class SyncRoute implements Serializable{

    private static final long serialVersionUID = 6911861567924950107L;
    private Long id;
    private String stenantCode;
    private String sEntityKey;//源单标识
    private String ttenantCode;
    private String tEntityKey;//目标单标识
    private Date createTime;
    private String sAccountId;
    private String tAccountId;
    private String uniqueKey;

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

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

    public String getTtenantCode() {
        return ttenantCode;
    }

    public void setTtenantCode(String ttenantCode) {
        this.ttenantCode = ttenantCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Any object that is not a SyncRoute, null included, is unequal. Subclasses of SyncRoute pass
     * the instanceof test, so a subclass instance can equal a base instance with the same six
     * fields.
     */
    @Override
    @SdkInternal
    public boolean equals(Object obj) {
        if (!(obj instanceof SyncRoute)) {
            return false;
        }
        SyncRoute other = (SyncRoute) obj;
        return equalsValue(getStenantCode(), other.getStenantCode())
                && equalsValue(getsAccountId(), other.getsAccountId())
                && equalsValue(getsEntityKey(), other.getsEntityKey())
                && equalsValue(getTtenantCode(), other.getTtenantCode())
                && equalsValue(gettAccountId(), other.gettAccountId())
                && equalsValue(gettEntityKey(), other.gettEntityKey());
    }

    /**
     * Hashes the same six fields that equals compares, so equal routes share a hash code.
     * Objects.hash counts a null field as 0.
     */
    @Override
    @SdkInternal
    public int hashCode() {
        return Objects.hash(stenantCode, sAccountId, sEntityKey, ttenantCode, tAccountId, tEntityKey);
    }

    /**
     * Null-aware comparison: two nulls are equal, a null against a value is not, and otherwise the
     * first value's equals decides.
     */
    private boolean equalsValue(Object v1, Object v2) {
        if (v1 == null) {
            return v2 == null;
        }
        return v1.equals(v2);
    }

}
