/*
 * Lists the two rules that decide when a bill counts as closed and maps a stored integer setting
 * to one of them.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据完成类型
 * 用于设定如何决定单据的完结关闭状态
 */
@KSObject
@SdkPublic
public enum CtBillCloseType {

    /**
     * “所有行已关闭”时反写状态
     */
    AllRowsClosed(0),

    /**
     * “一行已关闭”时反写状态
     */
    OneRowClosed(1);


    int value;
    CtBillCloseType(int v) {
        this.value = v;
    }

    /**
     * 转换枚举
     * @param value 单据完成类型
     * @return 当单据完成类型为1时返回OneRowClosed，为其他值返回AllRowsClosed
     */
    public static CtBillCloseType valueOf(int value) {
        // Any value other than 1 falls back to AllRowsClosed; for example, 0, 2 or -1 all give
        // AllRowsClosed.
        CtBillCloseType type = AllRowsClosed;
        if (value == 1) {
            type = OneRowClosed;
        }
        return type;
    }
}
