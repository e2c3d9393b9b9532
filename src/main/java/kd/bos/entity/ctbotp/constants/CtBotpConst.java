/*
 * Form ids for the track-down, track-up, sync log, lookup tracker and bill view forms.
 */
package kd.bos.entity.ctbotp.constants;

public class CtBotpConst {

    public static final String KEY_FORMID_TRACKDOWN = "bos_ctbotp_trackdown";
    public static final String KEY_FORMID_TRACKUP = "bos_ctbotp_trackup";

    /**
     * These two literals equal CtSyncLogConst.SYNC_FORMID_S and SYNC_FORMID_T, so a change must be
     * made in both classes.
     */
    public static final String KEY_FORMID_SSYNCLOG = "bos_ctbotp_synclog_s";
    public static final String KEY_FORMID_TSYNCLOG = "bos_ctbotp_synclog_t";

    public static final String KEY_FORMID_LOOKUPTRACKER = "bos_ctbotp_lookuptracker";
    public static final String KEY_FORMID_LOOKBILL = "bos_ctbotp_lookbill";



}
