/*
 * Serializable API model that wraps the result rows of an attachment field as a list of maps.
 * CtDataEntityFieldValue.CreateAttachmentFieldValue puts it into a field value.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtDataAttachmentFieldValue  implements Serializable {

    private static final long serialVersionUID = -390535113095178685L;

    /**
     * Held by reference exactly as passed to the constructor or setter. It stays null after the
     * no-argument constructor.
     */
    @ApiParam(value = "附件字段结果集")
    private List<Map<String,Object>> attachmentFiledMapList;

    public CtDataAttachmentFieldValue() {
    }

    public CtDataAttachmentFieldValue(List<Map<String, Object>> attachmentFiledMapList) {
        this.attachmentFiledMapList = attachmentFiledMapList;
    }

    public List<Map<String, Object>> getAttachmentFiledMapList() {
        return attachmentFiledMapList;
    }

    public void setAttachmentFiledMapList(List<Map<String, Object>> attachmentFiledMapList) {
        this.attachmentFiledMapList = attachmentFiledMapList;
    }
}
