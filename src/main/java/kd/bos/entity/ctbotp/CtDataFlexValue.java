/*
 * Serializable API model for a flex field value: a flex id plus CtFlexItem entries in a map under
 * string keys. CtDataEntityFieldValue.CreateFlexValue puts it into a field value.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;
import java.util.Map;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtDataFlexValue implements Serializable {

    private static final long serialVersionUID = 7577849049246007511L;
    @ApiParam(value = "弹性域id")
    private Long flexId;
    @ApiParam(value = "弹性域值")
    private Map<String,CtFlexItem> flexItemMap;

    public CtDataFlexValue() {
    }

    /**
     * Both arguments are stored by reference; the map is not copied.
     */
    public CtDataFlexValue(Long flexId, Map<String, CtFlexItem> flexItemMap) {
        this.flexId = flexId;
        this.flexItemMap = flexItemMap;
    }

    public Long getFlexId() {
        return flexId;
    }

    public void setFlexId(Long flexId) {
        this.flexId = flexId;
    }

    public Map<String, CtFlexItem> getFlexItemMap() {
        return flexItemMap;
    }

    public void setFlexItemMap(Map<String, CtFlexItem> flexItemMap) {
        this.flexItemMap = flexItemMap;
    }
}
