/*
 * Serializable value object, exposed as an OpenAPI model, that carries one value of a multi-type
 * base-data field. It holds which base-data type the value refers to, plus the key and value of
 * that record's primary-key field and of its number field. It has no behaviour beyond keeping what
 * the constructor or setters put in.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 多类别基础资料-字段值
 */
@ApiModel
public class CtDataItemClassValue implements Serializable {
    private static final long serialVersionUID = -3354261413589253684L;

    @ApiParam(value = "多类别基础资料-基础资料类型")
    private String baseEntityNumber;
    @ApiParam(value = "多类别基础资料-基础资料值的主键字段key")
    private String baseDataPkProp;
    @ApiParam(value = "多类别基础资料-基础资料值的主键值")
    private Object baseDataPkVal;
    @ApiParam(value = "多类别基础资料-基础资料值的编码字段key")
    private String baseDataNumberProp;
    @ApiParam(value = "多类别基础资料-基础资料值的编码值")
    private String baseDataNumberVal;

    /**
     * Leaves every field null, so values have to come through the setters.
     */
    public CtDataItemClassValue() {
    }

    /**
     * Stores the five arguments in order without any checks, and null is accepted for each.
     */
    public CtDataItemClassValue(String baseEntityNumber, String baseDataPkProp, Object baseDataPkVal, String baseDataNumberProp, String baseDataNumberVal) {
        this.baseEntityNumber = baseEntityNumber;
        this.baseDataPkProp = baseDataPkProp;
        this.baseDataPkVal = baseDataPkVal;
        this.baseDataNumberProp = baseDataNumberProp;
        this.baseDataNumberVal = baseDataNumberVal;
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

    public Object getBaseDataPkVal() {
        return baseDataPkVal;
    }

    public void setBaseDataPkVal(Object baseDataPkVal) {
        this.baseDataPkVal = baseDataPkVal;
    }

    public String getBaseDataNumberProp() {
        return baseDataNumberProp;
    }

    public void setBaseDataNumberProp(String baseDataNumberProp) {
        this.baseDataNumberProp = baseDataNumberProp;
    }

    public String getBaseDataNumberVal() {
        return baseDataNumberVal;
    }

    public void setBaseDataNumberVal(String baseDataNumberVal) {
        this.baseDataNumberVal = baseDataNumberVal;
    }

}
