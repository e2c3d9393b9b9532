// Stand-in for the host platform's type kd.bos.mservice.attachment.AttachmentInfo: an attachment's file size and key.
package kd.bos.mservice.attachment;

import java.io.Serializable;

public class AttachmentInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private long fileSize;
    private long attPkId;

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setAttPkId(long attPkId) {
        this.attPkId = attPkId;
    }
}
