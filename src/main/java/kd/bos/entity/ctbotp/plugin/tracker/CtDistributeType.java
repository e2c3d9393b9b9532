/*
 * Lists the two ways a quantity is distributed across rows and converts a stored integer code to
 * one of them.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public enum CtDistributeType {
    /**
     * 自上而下：显示未选中行的源单值，可修改未选中的源单值。
     * 权重分摊：不显示未选中行的源单值，不可修改未选中源单值。
     */
    TopDown(0),
    Weight(1);

    int value;
    CtDistributeType(int v) {
        this.value = v;
    }

    /**
     * 转换枚举
     * @param value 数量分摊类型
     * @return  0：TopDown 1：Weight，默认为TopDown。
     */
    public static CtDistributeType valueOf(int value) {
        CtDistributeType type = TopDown;
        switch (value) {
            case 0:
                type = TopDown;
                break;
            case 1:
                type = Weight;
                break;
            // Any code other than 0 or 1 falls back to TopDown, so 5 or -1 gives the same result
            // as 0.
            default:
                type = TopDown;
        }
        return type;
    }
}
