/*
 * Serializable request bean that names a source tenant, data center and entity key, and carries a
 * list of source bill ids and a flag for querying only direct lower-level records. Every field is
 * an independent property with no defaults and no checks between fields.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtLkDownQueryReq implements Serializable {

    private static final long serialVersionUID = 4161863556398749508L;

    @ApiParam(value = "源租户id")
    private String sTenantCode;

    @ApiParam(value = "源数据中心id")
    private String sAccountId;

    @ApiParam("源单标识")
    private String sEntityKey;

    /**
     * Has no default list, so getsBillIds returns null until it is set, and the caller's list is
     * kept by reference rather than copied.
     */
    @ApiParam("源单id集合")
    private List<Long> sBillIds;

    /**
     * Boxed Boolean, so null is a third state besides true and false; unboxing it without a null
     * check throws NullPointerException.
     */
    @ApiParam("是否只查直接下级")
    private Boolean onlyDirtTarget;

    public Boolean getOnlyDirtTarget() {
        return onlyDirtTarget;
    }

    public void setOnlyDirtTarget(Boolean onlyDirtTarget) {
        this.onlyDirtTarget = onlyDirtTarget;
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

    public List<Long> getsBillIds() {
        return sBillIds;
    }

    public void setsBillIds(List<Long> sBillIds) {
        this.sBillIds = sBillIds;
    }

}
