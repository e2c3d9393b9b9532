/*
 * Serializable request bean that names a source tenant and data center, holds a flag for querying
 * only direct lower-level records, and carries a list of CtEntityEntryInfo items with the bill and
 * entry ids.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtEntryLkDownReq implements Serializable {
    private static final long serialVersionUID = 3624207261254772299L;

    @ApiParam(value = "源租户id")
    private String sTenantCode;

    @ApiParam(value = "源数据中心id")
    private String sAccountId;

    /**
     * Boxed Boolean, so it is null until set; unboxing it to boolean without a null check throws
     * NullPointerException.
     */
    @ApiParam("是否只查直接下级")
    private Boolean onlyDirtTarget;

    @ApiParam(value = "分录信息集合")
    private List<CtEntityEntryInfo> ctEntityEntryInfos;

    /**
     * The accessor is spelled as get plus sTenantCode, which keeps the derived bean property name
     * equal to the field name.
     */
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

    public Boolean getOnlyDirtTarget() {
        return onlyDirtTarget;
    }

    public void setOnlyDirtTarget(Boolean onlyDirtTarget) {
        this.onlyDirtTarget = onlyDirtTarget;
    }


    public List<CtEntityEntryInfo> getCtEntityEntryInfos() {
        return ctEntityEntryInfos;
    }

    public void setCtEntityEntryInfos(List<CtEntityEntryInfo> ctEntityEntryInfos) {
        this.ctEntityEntryInfos = ctEntityEntryInfos;
    }
}
