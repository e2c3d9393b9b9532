/*
 * Extends the attachment info type with a uid and a flag that marks a temporary tracking
 * attachment. It can also turn itself into a map through a JSON round trip.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.Map;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.mservice.attachment.AttachmentInfo;

public class CtAttachmentItemInfo extends AttachmentInfo {
    private static final long serialVersionUID = 1L;

    private String uid;
    // 临时附件标识，false：附件中心附件，true：单据追踪临时附件
    private Boolean tempBotpAttachment;

    public CtAttachmentItemInfo() {
        super();
        // Starts the file size and attachment key at zero rather than leaving them unset.
        setFileSize(0L);
        setAttPkId(0L);
    }

    public Map<String, Object> toMap() {
        // Serializes this object to a JSON string and parses it back as a Map, so the map keys
        // follow the serializer's property names.
        return SerializationUtils.fromJsonString(SerializationUtils.toJsonString(this), Map.class);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getTempBotpAttachment() {

        return tempBotpAttachment;
    }

    public void setTempBotpAttachment(Boolean tempBotpAttachment) {

        this.tempBotpAttachment = tempBotpAttachment;
    }
}
