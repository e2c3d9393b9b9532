package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class CtAttachmentItemInfoTest {

    /** An attachment item carried as a map, with the size and key it inherits; the panel mapping's merge mode. */
    @Test
    public void carriesAnItemAsAMapAndReadsTheMergeMode() {
        CtAttachmentItemInfo item = new CtAttachmentItemInfo();
        item.setUid("rc-upload-1");
        item.setTempBotpAttachment(true);
        item.setFileSize(2048L);

        Map<String, Object> map = item.toMap();
        assertEquals("rc-upload-1", map.get("uid"));
        assertEquals(true, map.get("tempBotpAttachment"));
        assertEquals(2048, ((Number) map.get("fileSize")).intValue());
        assertEquals(0, ((Number) map.get("attPkId")).intValue());

        // The panel mapping merges the attachments of merged bills unless set to keep the first bill's.
        CtAttachmentPanelMap panels = new CtAttachmentPanelMap("ct_saleorder", "ct_purorder");
        assertTrue(panels.isMergeAttachments());
        panels.setAttachmentPanelMergeType("0");
        assertTrue(panels.isMergeAttachments());
        panels.setAttachmentPanelMergeType("1");
        assertFalse(panels.isMergeAttachments());
    }
}
