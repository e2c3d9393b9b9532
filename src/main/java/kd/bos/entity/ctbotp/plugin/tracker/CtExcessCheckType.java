/*
 * Lists the four over-quantity check levels, converts their stored integer codes to constants and
 * gives each one a localized display name. valueOf and desc work independently, and desc reads
 * only the constant it is given.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 超量校验枚举
 */
@KSObject
@SdkPublic
public enum CtExcessCheckType {

    /**
     * 严格控制
     */
    StrictControl(0),
    /**
     * 允许超额一次
     */
    CanExcessOneTime(1),
    /**
     * 允许超额
     */
    CanExcellAlways(2),
    /**
     * 根据源单条件选择级别
     */
    SelectByFormula(3);


    int value;
    CtExcessCheckType(int v) {
        this.value = v;
    }

    /**
     * 枚举转换
     * @param value 超量校验类型
     * @return 0：StrictControl 1：CanExcessOneTime 2：CanExcellAlways 3：SelectByFormula 。默认值为StrictControl。
     */
    public static CtExcessCheckType valueOf(int value) {
        CtExcessCheckType type = StrictControl;
        switch (value) {
            case 0:
                type = StrictControl;
                break;
            case 1:
                type = CanExcessOneTime;
                break;
            case 2:
                type = CanExcellAlways;
                break;
            case 3:
                type = SelectByFormula;
                break;
            // Codes outside 0 to 3 fall back to StrictControl, so 7 gives the strictest level.
            default:
                type = StrictControl;
        }
        return type;
    }

    /**
     * 超量校验枚举值描述
     * @param excessCheckType 超量校验类型枚举
     * @return 超量校验类型枚举值描述
     */
    public static String desc(CtExcessCheckType excessCheckType) {
        // Identity comparison is enough for enum constants. Each branch loads a text keyed
        // ExcessCheckType_ plus the constant's code from the bos-botp-core resource, passing the
        // Chinese text alongside.
        if (StrictControl == excessCheckType) {
            return ResManager.loadKDString("严格控制", "ExcessCheckType_0", "bos-botp-core");
        } else if (CanExcessOneTime == excessCheckType) {
            return ResManager.loadKDString("允许超额一次", "ExcessCheckType_1", "bos-botp-core");
        } else if (CanExcellAlways == excessCheckType) {
            return ResManager.loadKDString("允许超额", "ExcessCheckType_2", "bos-botp-core");
        } else if (SelectByFormula == excessCheckType) {
            return ResManager.loadKDString("根据源单条件选择级别", "ExcessCheckType_3", "bos-botp-core");
        }
        // Reached only for null, since every constant has its own branch above; this fixed text is
        // not localized.
        return "Not find";
    }
}
