/*
 * Three bill property kinds with no attached values; only their names and ordinals distinguish
 * them.
 */
package kd.bos.entity.ctbotp.constants;

public enum CtBillPropEnum {

    ID,
    NUMBER,
    MASTERID
}
