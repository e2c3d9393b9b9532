/*
 * Serializable request bean that carries a bill identifier, a list of field keys and a language
 * identifier, each read and written through a plain getter and setter pair; the ApiModel and
 * ApiParam annotations describe it to the API layer.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtAutoMatchFieldsReq implements Serializable {
    private static final long serialVersionUID = -8323294009013362522L;

    @ApiParam(value = "单据标识")
    private String entityNumber;

    /**
     * Has no default, so getFieldKeys returns null until setFieldKeys is called, and the setter
     * stores the caller's list itself rather than a copy.
     */
    @ApiParam(value = "字段标识集合")
    private List<String> fieldKeys;

    @ApiParam(value = "当前系统语言")
    private String localId;


    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public List<String> getFieldKeys() {
        return fieldKeys;
    }

    public void setFieldKeys(List<String> fieldKeys) {
        this.fieldKeys = fieldKeys;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
