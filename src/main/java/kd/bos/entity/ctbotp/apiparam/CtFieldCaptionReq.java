/*
 * Serializable request bean that carries a source entity number, a field property name and a
 * language id. Its fields have package access, so classes in the same package can read and write
 * them without going through the accessors.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtFieldCaptionReq implements Serializable {

    private static final long serialVersionUID = -5152461014100590828L;


    /**
     * required = true only marks the parameter in the annotation, and nothing in this class checks
     * it; each field stays null until it is set.
     */
    @ApiParam(value = "源单据标识", required = true)
    String sourceEntityNumber;

    @ApiParam(value = "字段名", required = true)
    String fieldPropName;

    @ApiParam(value = "语言", required = true)
    String localId;

    public String getSourceEntityNumber() {
        return sourceEntityNumber;
    }

    public void setSourceEntityNumber(String sourceEntityNumber) {
        this.sourceEntityNumber = sourceEntityNumber;
    }

    public String getFieldPropName() {
        return fieldPropName;
    }

    public void setFieldPropName(String fieldPropName) {
        this.fieldPropName = fieldPropName;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
