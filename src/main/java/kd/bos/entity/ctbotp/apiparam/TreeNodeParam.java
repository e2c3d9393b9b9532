/*
 * Serializable request bean that names a source entity, a target entity, a target field value and
 * that field's property, plus a set of entity numbers. All fields are private, have plain getter
 * and setter pairs, and start as null.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.Set;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class TreeNodeParam implements Serializable {

    private static final long serialVersionUID = 7630616346264952652L;

    @ApiParam("源单标识")
    private String sourceEntityNumber;

    @ApiParam("目标单标识")
    private String targetEntityNumber;

    @ApiParam("目标单字段")
    private String targetFieldValue;

    @ApiParam("目标单字段属性")
    private String targetProperty;

    /**
     * Typed as a Set, so any implementation the caller supplies that follows the Set contract
     * holds each entity number at most once; the setter keeps that instance rather than copying
     * it.
     */
    @ApiParam("实体标识集合")
    private Set<String> entityNumbers;

    public String getSourceEntityNumber() {
        return sourceEntityNumber;
    }

    public void setSourceEntityNumber(String sourceEntityNumber) {
        this.sourceEntityNumber = sourceEntityNumber;
    }

    public String getTargetEntityNumber() {
        return targetEntityNumber;
    }

    public void setTargetEntityNumber(String targetEntityNumber) {
        this.targetEntityNumber = targetEntityNumber;
    }

    public String getTargetFieldValue() {
        return targetFieldValue;
    }

    public void setTargetFieldValue(String targetFieldValue) {
        this.targetFieldValue = targetFieldValue;
    }

    public String getTargetProperty() {
        return targetProperty;
    }

    public void setTargetProperty(String targetProperty) {
        this.targetProperty = targetProperty;
    }

    public Set<String> getEntityNumbers() {
        return entityNumbers;
    }

    public void setEntityNumbers(Set<String> entityNumbers) {
        this.entityNumbers = entityNumbers;
    }
}
