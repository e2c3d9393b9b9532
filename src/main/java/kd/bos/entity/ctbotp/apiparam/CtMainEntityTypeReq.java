/*
 * Serializable request bean that names an entity and records whether it is a target bill and
 * whether mirror sync applies, along with a list of source field keys and the current language. It
 * can be filled through setters or through the four-argument constructor, which sets every field
 * except the field key list.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtMainEntityTypeReq implements Serializable {
    private static final long serialVersionUID = 3042553408211745110L;

    public CtMainEntityTypeReq() {
    }

    /**
     * Field initializers run before this constructor body, so sourceFieldKeys is already an empty
     * ArrayList and stays that way; for example, new CtMainEntityTypeReq(number, true, false,
     * lang).getSourceFieldKeys() returns an empty list, not null.
     */
    public CtMainEntityTypeReq(String entityNumber, Boolean targetBill, Boolean mirrorSync, String localId) {
        this.entityNumber = entityNumber;
        this.targetBill = targetBill;
        this.mirrorSync = mirrorSync;
        this.localId = localId;
    }

    @ApiParam(value = "单据标识")
    private String entityNumber;

    /**
     * Boxed Boolean that is null after the no-argument constructor or when null is passed in;
     * unboxing a null value throws NullPointerException.
     */
    @ApiParam(value = "是否是目标单")
    private Boolean targetBill;

    @ApiParam(value = "是否镜像同步")
    private Boolean mirrorSync;

    @ApiParam(value = "源单字段集合")
    private List<String> sourceFieldKeys = new ArrayList<>();

    @ApiParam(value = "当前系统语言")
    private String localId;

    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public Boolean getTargetBill() {
        return targetBill;
    }

    public void setTargetBill(Boolean targetBill) {
        this.targetBill = targetBill;
    }

    public Boolean getMirrorSync() {
        return mirrorSync;
    }

    public void setMirrorSync(Boolean mirrorSync) {
        this.mirrorSync = mirrorSync;
    }

    public List<String> getSourceFieldKeys() {
        return sourceFieldKeys;
    }

    public void setSourceFieldKeys(List<String> sourceFieldKeys) {
        this.sourceFieldKeys = sourceFieldKeys;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
