/*
 * Serializable request bean that describes a route from a source side to a target side, each given
 * by a tenant code, a data center id and an entity key, together with a list of CtBillIdLink
 * entries for the bills involved. Its seven fields are independent and have no defaults, so each
 * one is null until its setter runs.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.List;

import kd.bos.entity.ctbotp.link.CtBillIdLink;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtSyncRouteArgs implements Serializable {

    private static final long serialVersionUID = 6760926351592585903L;

    /**
     * Spelled with a lowercase t in tenant, unlike sAccountId and sEntityKey, so its accessors are
     * getStenantCode and setStenantCode and the derived property name is stenantCode; the target
     * tenant field follows the same pattern.
     */
    @ApiParam(value = "源租户id")
    private String stenantCode;

    @ApiParam(value = "源数据中心id")
    private String sAccountId;

    @ApiParam(value = "源单实体标识")
    private String sEntityKey;

    @ApiParam(value = "目标租户id")
    private String ttenantCode;

    @ApiParam(value = "目标数据中心id")
    private String tAccountId;

    @ApiParam(value = "目标实体标识")
    private String tEntityKey;

    /**
     * Stored by reference, because the setter does not copy the list.
     */
    @ApiParam(value = "单据id集合")
    private List<CtBillIdLink> billIdLinks;

    public List<CtBillIdLink> getBillIdLinks() {
        return billIdLinks;
    }

    public void setBillIdLinks(List<CtBillIdLink> billIdLinks) {
        this.billIdLinks = billIdLinks;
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
}
