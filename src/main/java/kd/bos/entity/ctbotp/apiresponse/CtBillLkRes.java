/*
 * Describes one bill-level link as two mirrored halves: tenant, data center, entity key, table id,
 * bill id and sync model for the source side (s prefix), and the same six for the target side (t
 * prefix). Every member is a plain field with a getter and setter. The id fields are boxed Long,
 * so any of them can be null when the sender left it out.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtBillLkRes extends CtBotpApiRes implements Serializable {

    /**
     * An explicit serial version keeps already serialized instances readable after compatible
     * edits, such as adding methods.
     */
    private static final long serialVersionUID = -5537988627385586656L;

    @ApiParam("源租户")
    private String sTenantCode;

    @ApiParam("源数据中心")
    private String sAccountId;

    @ApiParam("源实体标识")
    private String sEntityKey;

    @ApiParam("源实体表格内码")
    private Long sTableId;

    @ApiParam("源单内码")
    private Long sBillId;

    /**
     * Sync model is held per side, so source and target values live in separate fields and are
     * read through separate accessors.
     */
    @ApiParam("源同步模型")
    private String sSyncModel;

    @ApiParam("目标租户")
    private String tTenantCode;

    @ApiParam("目标数据中心")
    private String tAccountId;

    @ApiParam("目标实体标识")
    private String tEntityKey;

    @ApiParam("目标实体内码")
    private Long tTableId;

    @ApiParam("目标单据内码")
    private Long tBillId;

    @ApiParam("目标同步模型")
    private String tSyncModel;


    /**
     * Accessor names keep the prefix letter lower-case, as in getsTenantCode, so JavaBeans
     * introspection derives the property name sTenantCode, which matches the field. Renaming it to
     * getSTenantCode would make the derived name STenantCode and change how bean-based mappers
     * name the property.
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

    public String getsEntityKey() {
        return sEntityKey;
    }

    public void setsEntityKey(String sEntityKey) {
        this.sEntityKey = sEntityKey;
    }

    public Long getsTableId() {
        return sTableId;
    }

    public void setsTableId(Long sTableId) {
        this.sTableId = sTableId;
    }

    public Long getsBillId() {
        return sBillId;
    }

    public void setsBillId(Long sBillId) {
        this.sBillId = sBillId;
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

    public Long gettTableId() {
        return tTableId;
    }

    public void settTableId(Long tTableId) {
        this.tTableId = tTableId;
    }

    public String gettEntityKey() {
        return tEntityKey;
    }

    public void settEntityKey(String tEntityKey) {
        this.tEntityKey = tEntityKey;
    }

    public Long gettBillId() {
        return tBillId;
    }

    public void settBillId(Long tBillId) {
        this.tBillId = tBillId;
    }

    public String getsSyncModel() {
        return sSyncModel;
    }

    public void setsSyncModel(String sSyncModel) {
        this.sSyncModel = sSyncModel;
    }

    public String gettSyncModel() {
        return tSyncModel;
    }

    public void settSyncModel(String tSyncModel) {
        this.tSyncModel = tSyncModel;
    }
}
