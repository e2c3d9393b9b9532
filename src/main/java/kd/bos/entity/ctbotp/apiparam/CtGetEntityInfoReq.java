/*
 * Serializable request bean with a single package-access list of entity numbers, read and replaced
 * through its getter and setter; the list is null until set and is stored by reference.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtGetEntityInfoReq implements Serializable {
    private static final long serialVersionUID = -7842951830716490410L;

    @ApiParam(value = "实体编码")
    List<String> entityNumbers;

    public List<String> getEntityNumbers() {
        return entityNumbers;
    }

    public void setEntityNumbers(List<String> entityNumbers) {
        this.entityNumbers = entityNumbers;
    }
}
