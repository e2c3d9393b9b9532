/*
 * Holds two suffix strings, _number and _masterId, each starting with an underscore and returned
 * by getValue.
 */
package kd.bos.entity.ctbotp.constants;

public enum CtBaseDataFieldTypeEnum {

    NUMBER("_number"),
    MASTERID("_masterId");

    private String value;

    public String getValue() {
        return value;
    }

    CtBaseDataFieldTypeEnum(String value) {
        this.value = value;
    }
}
