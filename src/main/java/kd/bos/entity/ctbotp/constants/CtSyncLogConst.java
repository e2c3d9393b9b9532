/*
 * Three sync log form ids; the S and T values repeat the sync log literals in CtBotpConst.
 */
package kd.bos.entity.ctbotp.constants;

public class CtSyncLogConst {

    public static String SYNC_FORMID_S = "bos_ctbotp_synclog_s";
    public static String SYNC_FORMID_G = "bos_ctbotp_synclog_g";
    public static String SYNC_FORMID_T = "bos_ctbotp_synclog_t";


}
