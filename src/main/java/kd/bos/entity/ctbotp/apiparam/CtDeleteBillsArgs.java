/*
 * Serializable request bean that pairs one entity key with a list of Long target bill ids; it is
 * annotated for the API layer and exposes plain accessors.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtDeleteBillsArgs implements Serializable {

    private static final long serialVersionUID = -1918589946062073460L;
    @ApiParam(value = "单据标识")
    private String entityKey;

    @ApiParam(value = "目标单id集合")
    private List<Long> tBillIds;

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    /**
     * The accessor is spelled as get plus the field name tBillIds, so bean introspection derives
     * the property name tBillIds from it; renaming the accessor changes that name.
     */
    public List<Long> gettBillIds() {
        return tBillIds;
    }

    public void settBillIds(List<Long> tBillIds) {
        this.tBillIds = tBillIds;
    }
}
