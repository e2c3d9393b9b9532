/*
 * Serializable set of query criteria for sync records: source and target tenant code, data-center
 * id and entity key, plus a sync type, a root job id and a list of source bill ids. It is built
 * either through setters or by starting from create() and chaining add methods, each of which
 * assigns one field and returns this. Fields never set stay null.
 */
package kd.bos.entity.ctbotp.sync;

import java.io.Serializable;
import java.util.List;

public class SyncQueryArgs implements Serializable {


    private static final long serialVersionUID = 1905665911628217783L;
    private String sTenantCode;
    private String sAccountId;
    private String sEntityKey;
    private String tTenantCode;
    private String tAccountId;
    private String tEntityKey;
    private String syncType;
    private Long rootJobId;
    /**
     * The list is held by reference, so changes the caller makes to it afterwards are visible
     * through getsBillIds.
     */
    private List<Long> sBillIds;

    public Long getRootJobId() {
        return rootJobId;
    }

    public void setRootJobId(Long rootJobId) {
        this.rootJobId = rootJobId;
    }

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

    public List<Long> getsBillIds() {
        return sBillIds;
    }

    public void setsBillIds(List<Long> sBillIds) {
        this.sBillIds = sBillIds;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * Static factory equivalent to the no-argument constructor, giving a starting point for a
     * chain of add calls.
     */
    public static SyncQueryArgs create() {
        return new SyncQueryArgs();
    }

    public SyncQueryArgs addSTenantCode(String sTenantCode) {
        this.sTenantCode = sTenantCode;
        return this;
    }

    public SyncQueryArgs addSAccountId(String sAccountId) {
        this.sAccountId = sAccountId;
        return this;
    }

    public SyncQueryArgs addSEntityKey(String sEntityKey) {
        this.sEntityKey = sEntityKey;
        return this;
    }

    public SyncQueryArgs addTTenantCode(String tTenantCode) {
        this.tTenantCode = tTenantCode;
        return this;
    }

    public SyncQueryArgs addTAccountId(String tAccountId) {
        this.tAccountId = tAccountId;
        return this;
    }

    public SyncQueryArgs addTEntityKey(String tEntityKey) {
        this.tEntityKey = tEntityKey;
        return this;
    }

    /**
     * Chaining covers the six tenant, account and entity fields plus this bill id list. syncType
     * and rootJobId have no add method and must be set through their setters.
     */
    public SyncQueryArgs addSBillIds(List<Long> sBillIds) {
        this.sBillIds = sBillIds;
        return this;
    }


}
