/*
 * Pairs a target bill field property with the set of base data entity numbers it references, for
 * an @ApiModel payload. Because it is a Set, each number is held once. Both fields stay null until
 * their setters are called.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;
import java.util.Set;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class TargetFieldPropInfo implements Serializable {

	private static final long serialVersionUID = 2588576629728877446L;
	/**
     * 引用的基础资料
     */
    @ApiParam(value = "引用的基础资料")
    private Set<String> entityNumbers;

    /**
     * 标单字段属性
     */
    @ApiParam(value = "标单字段属性")
    private String targetProperty;

    /**
     * Returns the stored Set reference itself, so callers that change it change this bean's
     * contents.
     */
    public Set<String> getEntityNumbers() {
        return entityNumbers;
    }

    public void setEntityNumbers(Set<String> entityNumbers) {
        this.entityNumbers = entityNumbers;
    }

    public String getTargetProperty() {
        return targetProperty;
    }

    public void setTargetProperty(String targetProperty) {
        this.targetProperty = targetProperty;
    }

}
