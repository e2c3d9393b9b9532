package kd.bos.entity.ctbotp.constants;

/**
 * 映射规则字段目标单值类型
 */
public enum CtValueTypeEnum {

    /**
     * 简单类型 文本型、数字型等
     */
    SIMPLE,

    /**
     * 枚举类型
     */
    KEYVALUE,

    /**
     * 多选基础资料
     */
    BASEDATALIST,

    /**
     * 基础资料
     */
    BASEDATA

}
