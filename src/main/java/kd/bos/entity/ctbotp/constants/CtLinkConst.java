/*
 * Map keys for link records. Apart from billHeadLk and syncModel, every value equals a field name
 * in CtBillLkRes, for example sTableId. syncModel maps to the lower-case syncmodel and has no s or
 * t side, unlike the sSyncModel and tSyncModel fields.
 */
package kd.bos.entity.ctbotp.constants;

public class CtLinkConst {

    public static final String billHeadLk = "billhead_lk";
    public static final String sTableId = "sTableId";
    public static final String sBillId = "sBillId";
    public static final String sEntityKey = "sEntityKey";
    public static final String sTenantCode = "sTenantCode";
    public static final String sAccountId = "sAccountId";
    public static final String tTableId = "tTableId";
    public static final String tBillId = "tBillId";
    public static final String tEntityKey = "tEntityKey";
    public static final String tTenantCode = "tTenantCode";
    public static final String tAccountId = "tAccountId";
    public static final String syncModel = "syncmodel";
}
