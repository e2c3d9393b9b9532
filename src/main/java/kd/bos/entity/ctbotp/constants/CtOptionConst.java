/*
 * Option keys, all prefixed opt_ctbotp_. The transaction variant is the bill-link key with _tc
 * appended, so the two keys stay distinct.
 */
package kd.bos.entity.ctbotp.constants;

public class CtOptionConst {

    //是否合并下推
    public static final String KEY_OPT_CTBOTP_ISCTBOTP = "opt_ctbotp_isctbotp";

    //合并情况下的钩稽参数
    public static final String KEY_OPT_CTBOTP_BILLLKS = "opt_ctbotp_billlks";

    //合并情况下的事务中要处理的钩稽参数
    public static final String KEY_OPT_CTBOTP_BILLLKS_TC = "opt_ctbotp_billlks_tc";
}
