/*
 * One named, typed field of a CtDataEntity row with its CtDataEntityFieldValue, plus the entity
 * path, value type, base data number and master id type that describe it. One constructor copies
 * name, type, entity path and base data number from the target side of a CtFieldMapItem.
 * setValue(row, value) writes a value onto the row's fields with the same name, or appends a copy
 * of this field when the row has none.
 */
package kd.bos.entity.ctbotp;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtDataEntityField {
    @ApiParam("全路径实体标识")
    private String entityKeys;
    @ApiParam("名称")
    private String name;
    @ApiParam("类型")
    private String type;
    @ApiParam("值类型")
    private String valueType;
    @ApiParam("基础资料编码")
    private String baseDataNumber;
    @ApiParam("master类型")
    private String masterIdType;

    public String getBaseDataNumber() {
        return baseDataNumber;
    }

    public void setBaseDataNumber(String baseDataNumber) {
        this.baseDataNumber = baseDataNumber;
    }

    @ApiParam("值对象")
    private CtDataEntityFieldValue value;

    public CtDataEntityField() {
    }

    public CtDataEntityField(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Only the target side of the map item is used. The value, value type and master id type stay
     * null.
     */
    public CtDataEntityField(CtFieldMapItem ctFieldMapItem) {
        this.name = ctFieldMapItem.getTargetFieldKey();
        this.type = ctFieldMapItem.getTargetFieldType();
        this.entityKeys = ctFieldMapItem.getTargetEntityKeys();
        this.baseDataNumber = ctFieldMapItem.getTargetFieldBaseDataNumber();
    }

    public CtDataEntityField(String name, String type, String entityKeys) {
        this.name = name;
        this.type = type;
        this.entityKeys = entityKeys;
    }

    public String getMasterIdType() {
        return masterIdType;
    }

    public void setMasterIdType(String masterIdType) {
        this.masterIdType = masterIdType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CtDataEntityFieldValue getValue() {
        return value;
    }

    public void setValue(CtDataEntityFieldValue value) {
        this.value = value;
    }

    public String getEntityKeys() {
        return entityKeys;
    }

    public void setEntityKeys(String entityKeys) {
        this.entityKeys = entityKeys;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    /**
     * A non-null mapValue is first stored on this field. A null mapValue keeps this field's old
     * value but sets every matching row field to null, and a copy appended in that case still
     * carries the old value.
     */
    public void setValue(CtDataEntity activeRow, CtDataEntityFieldValue mapValue) {
        if (mapValue != null) {
            this.setValue(mapValue);
        }

        boolean isExist = false;
        // Every row field with a matching name is updated, not just the first one. The row's field
        // list must be non-null, as after initProp, and each name must be non-null.
        for (CtDataEntityField ctDataEntityField : activeRow.getFields()) {
            if (ctDataEntityField.getName().equals(this.getName())) {
                ctDataEntityField.setValue(mapValue);
                isExist = true;
            }
        }
        if (!isExist) {
            // A copy is appended rather than this field, so this field can be reused as a template
            // for other rows.
            activeRow.getFields().add(this.copy());
        }
    }

    /**
     * The copy is shallow: the CtDataEntityFieldValue object is shared with this field, not
     * duplicated.
     */
    private CtDataEntityField copy() {
        CtDataEntityField ctDataEntityField = new CtDataEntityField();
        ctDataEntityField.setName(getName());
        ctDataEntityField.setType(getType());
        ctDataEntityField.setValue(getValue());
        ctDataEntityField.setValueType(this.getValueType());
        ctDataEntityField.setEntityKeys(this.getEntityKeys());
        ctDataEntityField.setBaseDataNumber(this.getBaseDataNumber());
        ctDataEntityField.setMasterIdType(this.getMasterIdType());
        return ctDataEntityField;
    }
}
