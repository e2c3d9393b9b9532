/*
 * Serializable request bean that names a target tenant, data center and entity key, and carries a
 * list of CtEntityEntryInfo items; its shape matches CtEntryLkDownReq but uses target-side fields
 * where that class uses source-side ones.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtEntryLkUpReq implements Serializable {

    private static final long serialVersionUID = 6978594314270282112L;

    @ApiParam(value = "目标租户id")
    private String tTenantCode;

    @ApiParam(value = "目标数据中心id")
    private String tAccountId;

    @ApiParam(value = "分录标识")
    private String tEntityKey;

    /**
     * Null until setCtEntityEntryInfos is called; the setter keeps the caller's list, so later
     * changes to that list show through the getter.
     */
    @ApiParam(value = "分录信息集合")
    private List<CtEntityEntryInfo> ctEntityEntryInfos;


    /**
     * Like the other t-prefixed accessors, this one is get plus the field name tTenantCode, so the
     * derived property name matches the field.
     */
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

    public List<CtEntityEntryInfo> getCtEntityEntryInfos() {
        return ctEntityEntryInfos;
    }

    public void setCtEntityEntryInfos(List<CtEntityEntryInfo> ctEntityEntryInfos) {
        this.ctEntityEntryInfos = ctEntityEntryInfos;
    }
}
