/*
 * A serializable bean that describes one dimension value of a flexible field for the open API. It
 * holds the field id, the base data key, and the value with the property keys used to read its
 * primary key and number. itemValueType says what kind of value itemValue holds. It has no logic
 * beyond the getters and setters.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtFlexItem implements Serializable {
    /**
     * A fixed version id keeps Java-serialized forms readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 4296964909502717567L;

    @ApiParam("弹性域维度-弹性域字段id")
    private String itemId;

    @ApiParam("弹性域维度-基础资料标识")
    private String itemEntityKey;

    /**
     * Declared as Object because, by the type code, it holds either a base data primary key or a
     * value typed in by hand.
     */
    @ApiParam("弹性域维度-基础资料的内码或手工输入值")
    private Object itemValue;

    @ApiParam("弹性域维度-基础资料值的主键字段key")
    private String itemPkProp;

    @ApiParam("弹性域维度-基础资料值")
    private String itemNumberVal;

    @ApiParam("弹性域维度-基础资料值的编码字段key")
    private String itemNumberProp;

    /**
     * 弹性域维度类型，例如：1=基础资料,2=辅助资料,3=手工输入
     */
    @ApiParam("弹性域维度类型，例如：1=基础资料,2=辅助资料,3=手工输入")
    private int itemValueType;

    /**
     * The no-arg constructor leaves every field at its default, with itemValueType at 0.
     */
    public CtFlexItem() {
    }

    /**
     * Copies the arguments in field order without checks; null arguments are stored as given.
     */
    public CtFlexItem(String itemId, String itemEntityKey, Object itemValue,
                      String itemPkProp, String itemNumberVal, String itemNumberProp,
                      int itemValueType){
        this.itemId = itemId;
        this.itemEntityKey = itemEntityKey;
        this.itemValue = itemValue;
        this.itemPkProp = itemPkProp;
        this.itemNumberVal = itemNumberVal;
        this.itemNumberProp = itemNumberProp;
        this.itemValueType = itemValueType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemEntityKey() {
        return itemEntityKey;
    }

    public void setItemEntityKey(String itemEntityKey) {
        this.itemEntityKey = itemEntityKey;
    }

    public Object getItemValue() {
        return itemValue;
    }

    public void setItemValue(Object itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemPkProp() {
        return itemPkProp;
    }

    public void setItemPkProp(String itemPkProp) {
        this.itemPkProp = itemPkProp;
    }

    public String getItemNumberVal() {
        return itemNumberVal;
    }

    public void setItemNumberVal(String itemNumberVal) {
        this.itemNumberVal = itemNumberVal;
    }

    public String getItemNumberProp() {
        return itemNumberProp;
    }

    public void setItemNumberProp(String itemNumberProp) {
        this.itemNumberProp = itemNumberProp;
    }

    /**
     * Gives 0 when it was never set.
     */
    public int getItemValueType() {
        return itemValueType;
    }

    public void setItemValueType(int itemValueType) {
        this.itemValueType = itemValueType;
    }
}
