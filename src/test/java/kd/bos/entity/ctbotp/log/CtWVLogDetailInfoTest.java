/*
 * Tests how the write-value detail accumulates changes. Repeated writes to one entity, row and
 * field merge into a single field record, new keys create new records at each level, and
 * write-back log ids are held as a set.
 */
package kd.bos.entity.ctbotp.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class CtWVLogDetailInfoTest {

    /** Per entity, entry and field: the first old value, the last new value and every description. */
    @Test
    public void addWriteValueKeepsFirstOldLastNewAndEveryDescription() {
        CtWVLogDetailInfo info = new CtWVLogDetailInfo();
        // Two writes to one field: 0 to 3, then 3 to 5. The record keeps old value 0 from the
        // first call and new value 5 from the last, with both descriptions in call order.
        info.addWriteValue("billentry", 1L, "joinqty", new BigDecimal("0"), new BigDecimal("3"), "push +3");
        info.addWriteValue("billentry", 1L, "joinqty", new BigDecimal("3"), new BigDecimal("5"), "push +2");
        // A different field of the same row gets its own record, holding its own old value "A".
        info.addWriteValue("billentry", 1L, "status", "A", "B", "closed");
        // The same field key in another row id is a separate record with its own first and last
        // values.
        info.addWriteValue("billentry", 2L, "joinqty", new BigDecimal("1"), new BigDecimal("4"), "push +3");
        // A null old value is accepted and stays null in a record that starts here.
        info.addWriteValue("subentry", 1L, "joinqty", null, new BigDecimal("9"), "sub +9");

        CtWVLogField qty = info.getSrcEntitys().get("billentry").getRows().get(1L).getFlds().get("joinqty");
        assertEquals(new BigDecimal("0"), qty.getOval());
        assertEquals(new BigDecimal("5"), qty.getNval());
        assertEquals(Arrays.asList("push +3", "push +2"), qty.getChgs());

        CtWVLogField status = info.getSrcEntitys().get("billentry").getRows().get(1L).getFlds().get("status");
        assertEquals("A", status.getOval());
        assertEquals(Collections.singletonList("closed"), status.getChgs());

        CtWVLogField other = info.getSrcEntitys().get("billentry").getRows().get(2L).getFlds().get("joinqty");
        assertEquals(new BigDecimal("1"), other.getOval());
        assertEquals(new BigDecimal("4"), other.getNval());

        CtWVLogField sub = info.getSrcEntitys().get("subentry").getRows().get(1L).getFlds().get("joinqty");
        assertNull(sub.getOval());
        assertEquals(new BigDecimal("9"), sub.getNval());
        // The writes touch two entity keys, and "billentry" holds rows 1 and 2.
        assertEquals(2, info.getSrcEntitys().size());
        assertEquals(2, info.getSrcEntitys().get("billentry").getRows().size());
    }

    /** A zero write-back log id is ignored and a repeated one kept once. */
    @Test
    public void addWbLogIdIgnoresZeroAndRepeats() {
        CtWVLogDetailInfo info = new CtWVLogDetailInfo();
        // Only zero is filtered: 0 is dropped, 41 given twice is stored once, and the negative -2
        // is kept.
        info.addWbLogId(0L);
        info.addWbLogId(41L);
        info.addWbLogId(41L);
        info.addWbLogId(-2L);
        // The comparison is against a HashSet, so the order of ids is not checked.
        assertEquals(new HashSet<>(Arrays.asList(41L, -2L)), info.getWbLogIds());
    }
}
