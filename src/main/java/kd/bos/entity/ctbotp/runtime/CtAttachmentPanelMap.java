/*
 * Pairs a source and a target entity number with the attachment panel key on each side and a merge
 * mode code, used when several source bills form one target bill. isMergeAttachments turns that
 * code into a yes-or-no answer.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.utils.StringUtils;

public class CtAttachmentPanelMap {
    private final static String MergeType_Merge = "0";
    private final static String MergeType_First = "1";

    private String sourceEntityNumber;//源单编码
    private String targetEntityNumber;//目标单编码
    private String sourceAttachmentPanelKey;//源单-附件面板标识
    private String targetAttachmentPanelKey;//目标单-附件面板标识
    private String attachmentPanelMergeType; //合单时,附件的合并方式:0-全部合并；1-使用第一个单据的附件

    /**
     * Panel keys and the merge mode start null, so until they are set isMergeAttachments returns
     * true.
     */
    public CtAttachmentPanelMap(String sourceEntityNumber, String targetEntityNumber) {
        this.sourceEntityNumber = sourceEntityNumber;
        this.targetEntityNumber = targetEntityNumber;
    }

    public String getSourceAttachmentPanelKey() {
        return sourceAttachmentPanelKey;
    }

    public void setSourceAttachmentPanelKey(String sourceAttachmentPanelKey) {
        this.sourceAttachmentPanelKey = sourceAttachmentPanelKey;
    }

    public String getTargetAttachmentPanelKey() {
        return targetAttachmentPanelKey;
    }

    public void setTargetAttachmentPanelKey(String targetAttachmentPanelKey) {
        this.targetAttachmentPanelKey = targetAttachmentPanelKey;
    }

    public String getAttachmentPanelMergeType() {
        return attachmentPanelMergeType;
    }

    public void setAttachmentPanelMergeType(String attachmentPanelMergeType) {
        this.attachmentPanelMergeType = attachmentPanelMergeType;
    }

    /**
     * Treats a null or blank mode as merge, the same as "0"; any other value gives false. Worked
     * cases: null gives true, "0" gives true, "1" gives false, and "2" gives false.
     */
    public boolean isMergeAttachments() {
        return StringUtils.isBlank(attachmentPanelMergeType)
                || CtAttachmentPanelMap.MergeType_Merge.equals(attachmentPanelMergeType);
    }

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
}
