/*
 * Serializable holder for a field's value, with one slot for each kind of value: simple string,
 * key-value list, single or multiple base data, flex value, item class value and attachment value.
 * Each static Create factory fills exactly one slot and leaves the others null, so a reader can
 * tell the kind by which slot is non-null. The key-value list has no factory and is filled only
 * through setKeyValues. Nothing stops a caller from filling several slots through the setters.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtDataEntityFieldValue implements Serializable {

    private static final long serialVersionUID = 1119989809718954925L;
    /**
     * Only setKeyValues fills this slot; none of the Create factories touch it.
     */
    @ApiParam(value = "keyvalue值集合")
    private List<CtDataKeyValueValue> keyValues;
    @ApiParam(value = "多选基础资料值")
    private List<CtDataBaseDataValue> baseDataValueList;
    @ApiParam(value = "基础资料值")
    private CtDataBaseDataValue baseDataValue;
    @ApiParam(value = "弹性域值")
    private CtDataFlexValue flexValue;
    @ApiParam(value = "多类别基础资料值")
    private CtDataItemClassValue itemClassValue;
    @ApiParam(value = "附件值")
    private CtDataAttachmentFieldValue attachmentFieldValue;
    /**
     * CtDataEntity.getSrcBillId reads this slot and parses it as a long, so a source bill id has
     * to be stored here as a decimal string.
     */
    @ApiParam(value = "简单类型值")
    private String value;

    public List<CtDataKeyValueValue> getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(List<CtDataKeyValueValue> keyValues) {
        this.keyValues = keyValues;
    }

    public List<CtDataBaseDataValue> getBaseDataValueList() {
        return baseDataValueList;
    }

    public void setBaseDataValueList(List<CtDataBaseDataValue> baseDataValueList) {
        this.baseDataValueList = baseDataValueList;
    }

    public CtDataBaseDataValue getBaseDataValue() {
        return baseDataValue;
    }

    public void setBaseDataValue(CtDataBaseDataValue baseDataValue) {
        this.baseDataValue = baseDataValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Passing null gives a value whose slots are all null, which a reader cannot tell apart from
     * an empty value.
     */
    public static CtDataEntityFieldValue CreateSimpleValue(String value) {
        CtDataEntityFieldValue ctDataEntityFieldValue = new CtDataEntityFieldValue();
        ctDataEntityFieldValue.setValue(value);
        return ctDataEntityFieldValue;
    }

    /**
     * 构建基础资料值
     */
    public static CtDataEntityFieldValue CreateBaseDataValue(CtDataBaseDataValue value) {
        CtDataEntityFieldValue ctDataEntityFieldValue = new CtDataEntityFieldValue();
        ctDataEntityFieldValue.setBaseDataValue(value);
        return ctDataEntityFieldValue;
    }

    /**
     * The list is stored as given, so later changes to it show through this value.
     */
    public static CtDataEntityFieldValue CreateBaseDataListValue(List<CtDataBaseDataValue> value) {
        CtDataEntityFieldValue ctDataEntityFieldValue = new CtDataEntityFieldValue();
        ctDataEntityFieldValue.setBaseDataValueList(value);
        return ctDataEntityFieldValue;
    }

    /**
     * 构建弹性域值
     */
    public static CtDataEntityFieldValue CreateFlexValue(CtDataFlexValue value) {
        CtDataEntityFieldValue ctDataEntityFieldValue = new CtDataEntityFieldValue();
        ctDataEntityFieldValue.setFlexValue(value);
        return ctDataEntityFieldValue;
    }

    /**
     * 构建多类别基础资料值
     */
    public static CtDataEntityFieldValue CreateItemClassValue(CtDataItemClassValue value) {
        CtDataEntityFieldValue ctDataEntityFieldValue = new CtDataEntityFieldValue();
        ctDataEntityFieldValue.setItemClassValue(value);
        return ctDataEntityFieldValue;
    }
    /**
     * 构建附件字段值
     */
    public static CtDataEntityFieldValue CreateAttachmentFieldValue(CtDataAttachmentFieldValue value){
        CtDataEntityFieldValue ctDataEntityFieldValue = new CtDataEntityFieldValue();
        ctDataEntityFieldValue.setAttachmentFieldValue(value);
        return  ctDataEntityFieldValue;
    }

    public CtDataFlexValue getFlexValue() {
        return flexValue;
    }

    public void setFlexValue(CtDataFlexValue flexValue) {
        this.flexValue = flexValue;
    }

    public CtDataItemClassValue getItemClassValue() {
        return itemClassValue;
    }

    public void setItemClassValue(CtDataItemClassValue itemClassValue) {
        this.itemClassValue = itemClassValue;
    }

    public CtDataAttachmentFieldValue getAttachmentFieldValue() {
        return attachmentFieldValue;
    }

    public void setAttachmentFieldValue(CtDataAttachmentFieldValue attachmentFieldValue) {
        this.attachmentFieldValue = attachmentFieldValue;
    }
}
