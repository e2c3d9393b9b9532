/*
 * Lists the three ways source rows can be grouped into target records, each with a fixed int code.
 */
package kd.bos.entity.ctbotp;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * &#x5355;&#x636E;&#x8F6C;&#x6362;&#x5206;&#x7EC4;&#x6A21;&#x5F0F;
 *
 **/
@KSObject
@SdkPublic
public enum CtGroupByMode {
    /**
     * 全部生成一条记录
     */
    AllInOne(0),

    /**
     * 一一对应
     */
    OneToOne(1),

    /**
     * 按字段汇总
     */
    GroupByField(2);

    int value;

    private CtGroupByMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only 2 and 0 map to their own modes; 1 and any other code, such as -1 or 7, give OneToOne.
     */
    public static CtGroupByMode valueOf(int value) {
        if (value == 2) {
            return CtGroupByMode.GroupByField;
        } else if (value == 0) {
            return CtGroupByMode.AllInOne;
        } else {
            return CtGroupByMode.OneToOne;
        }
    }
}
