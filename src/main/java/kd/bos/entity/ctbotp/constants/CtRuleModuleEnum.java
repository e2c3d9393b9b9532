package kd.bos.entity.ctbotp.constants;

/**
 * Names and declaration order are what stored or compared values rely on. Reordering or renaming
 * changes them.
 */
public enum CtRuleModuleEnum {


    /*运行条件*/
    RUNCONDITION,

    /*字段映射*/
    FIELDMAPPOLICY,

    /*筛选条件*/
    FILTERPOLICY,

    /*业务关联*/
    BIZRULEPOLICY;


}
