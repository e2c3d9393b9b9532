/*
 * Serializable API model for a reference to one base data record, carried in
 * CtDataEntityFieldValue either alone or in a list. It can be filled in two ways: the
 * three-argument constructor names the base entity type, its primary key property and the key
 * value, while create fills id, number and master id. Fields not set by the chosen way stay null,
 * so readers must check which group is present.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtDataBaseDataValue implements Serializable {

    private static final long serialVersionUID = 90969041306878908L;

    @ApiParam("基础资料类型")
    private String baseEntityNumber;

    @ApiParam("基础资料主键字段")
    private String baseDataPkProp;

    @ApiParam("基础资料主键值")
    private String baseDataPkVal;

    /**
     * Only create and the setters fill this field and the two below it. The three-argument
     * constructor leaves them null.
     */
    private String id;

    private String number;

    private String masterId;

    private String masterIdType;

    public CtDataBaseDataValue() {
    }

    /**
     * Sets only the entity type and the primary key property and value. The id, number and master
     * id stay null.
     */
    public CtDataBaseDataValue(String baseEntityNumber, String baseDataPkProp, String baseDataPkVal) {
        this.baseEntityNumber = baseEntityNumber;
        this.baseDataPkProp = baseDataPkProp;
        this.baseDataPkVal = baseDataPkVal;
    }

    public String getBaseEntityNumber() {
        return baseEntityNumber;
    }

    public void setBaseEntityNumber(String baseEntityNumber) {
        this.baseEntityNumber = baseEntityNumber;
    }

    public String getBaseDataPkProp() {
        return baseDataPkProp;
    }

    public void setBaseDataPkProp(String baseDataPkProp) {
        this.baseDataPkProp = baseDataPkProp;
    }

    public String getBaseDataPkVal() {
        return baseDataPkVal;
    }

    public void setBaseDataPkVal(String baseDataPkVal) {
        this.baseDataPkVal = baseDataPkVal;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Leaves baseEntityNumber, baseDataPkProp and baseDataPkVal null. A value built this way names
     * the record only by id, number and master id.
     */
    public static CtDataBaseDataValue create(String id, String number, String masterId) {
        CtDataBaseDataValue ctDataBaseDataValue = new CtDataBaseDataValue();
        ctDataBaseDataValue.setId(id);
        ctDataBaseDataValue.setNumber(number);
        ctDataBaseDataValue.setMasterId(masterId);
        return ctDataBaseDataValue;
    }
}
