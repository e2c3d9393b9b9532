package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CtBFRowComparatorTest {

    private static CtBFRowId id(String tenant, long mainTable, long bill, long entry) {
        return new CtBFRowId(tenant, "acct", mainTable, bill, mainTable * 10, entry);
    }

    private static CtBFRowLinkUpNode up(CtBFRowId id, CtBFRowLinkUpNode... sources) {
        CtBFRowLinkUpNode node = new CtBFRowLinkUpNode(id);
        for (CtBFRowLinkUpNode source : sources) {
            node.getSNodes().put(source.getRowId(), source);
        }
        return node;
    }

    private static CtBFRowLinkDownNode down(CtBFRowId id, CtBFRowLinkDownNode... targets) {
        CtBFRowLinkDownNode node = new CtBFRowLinkDownNode(id);
        for (CtBFRowLinkDownNode target : targets) {
            node.getTNodes().put(target.getRowId(), target);
        }
        return node;
    }

    private static List<String> bills(List<CtBFRow> rows) {
        List<String> out = new ArrayList<>();
        for (CtBFRow row : rows) {
            out.add(row.getSId().getBillId() + "->" + row.getId().getBillId());
        }
        return out;
    }

    /** An order bill 100 pushed to 200 in another tenant, which pushed on to 300; rows come out top-down. */
    @Test
    public void ordersLinkedRowsFromTheTopBillDown() {
        CtBFRowId order = id("t1", 1, 100, 1001);
        CtBFRowId delivery = id("t2", 2, 200, 2001);
        CtBFRowId invoice = id("t2", 3, 300, 3001);

        // Walking up from the invoice: the farthest source bill comes first.
        CtBFRowLinkUpNode upTree = up(invoice, up(delivery, up(order)));
        assertEquals(Arrays.asList("100->200", "200->300"), bills(CtBFRowComparator.compareLinkUpNodes(Arrays.asList(upTree))));

        // Walking down, given the middle node before the root: sorting puts the root's row first.
        CtBFRowLinkDownNode invoiceNode = down(invoice);
        CtBFRowLinkDownNode deliveryNode = down(delivery, invoiceNode);
        CtBFRowLinkDownNode orderNode = down(order, deliveryNode);
        List<CtBFRow> rows = CtBFRowComparator.compareLinkDownNodes(Arrays.asList(deliveryNode, orderNode));
        assertEquals(Arrays.asList("100->200", "200->300", "200->300"), bills(rows));

        // The tree's lookups: the source node of main table 1, the target node in tenant t2, table 3.
        assertEquals(Arrays.asList(order), nodeIds(upTree.findSourceNodes(1L)));
        List<CtBFRowLinkDownNode> found = orderNode.findTargetNodes("t2", "acct", 3L, 100L);
        assertEquals(1, found.size());
        assertSame(invoiceNode, found.get(0));
    }

    private static List<CtBFRowId> nodeIds(List<CtBFRowLinkUpNode> nodes) {
        List<CtBFRowId> ids = new ArrayList<>();
        for (CtBFRowLinkUpNode node : nodes) {
            ids.add(node.getRowId());
        }
        return ids;
    }

    /** Node searches stop at the first match on a path, skip the source bill itself and match tenant, account and table. */
    @Test
    public void nodeSearchesMatchTenantAccountAndTableAndStopAtFirstMatch() {
        // A bill pushed to a bill of the same entity (table 1), which pushed on to table 1 again.
        CtBFRowLinkDownNode third = down(id("t1", 1, 102, 3));
        CtBFRowLinkDownNode second = down(id("t1", 1, 101, 2), third);
        CtBFRowLinkDownNode first = down(id("t1", 1, 100, 1), second);
        // The source bill is passed over, and the search stops at the first match below it.
        assertEquals(Arrays.asList(second), first.findTargetNodes("t1", "acct", 1L, 100L));
        // Any other source bill: the node itself matches.
        assertEquals(Arrays.asList(first), first.findTargetNodes("t1", "acct", 1L, 999L));
        // Another account of the same tenant and table is no match.
        assertTrue(first.findTargetNodes("t1", "other", 1L, 999L).isEmpty());

        // Two paths up reach the same main table: one node per path.
        CtBFRowLinkUpNode srcA = up(id("t1", 1, 100, 1));
        CtBFRowLinkUpNode srcB = up(id("t1", 1, 101, 2));
        CtBFRowLinkUpNode mid = up(id("t1", 2, 200, 3), srcA);
        CtBFRowLinkUpNode target = up(id("t1", 3, 300, 4), mid, srcB);
        List<CtBFRowLinkUpNode> sources = target.findSourceNodes(1L);
        assertEquals(2, sources.size());
        assertTrue(sources.contains(srcA) && sources.contains(srcB));
        assertEquals(Arrays.asList(mid), target.findSourceNodes(2L));
    }

    /** An edge closing a cycle is dropped, the edge seen first wins; more than 100 rows are left as given. */
    @Test
    public void comparatorDropsCyclesAndLeavesLargeInputAlone() {
        CtBFRow ba = row(id("t", 1, 2, 2), id("t", 1, 1, 1));
        CtBFRow ab = row(id("t", 1, 1, 1), id("t", 1, 2, 2));
        CtBFRow bc = row(id("t", 1, 2, 2), id("t", 1, 3, 3));
        List<CtBFRow> rows = new ArrayList<>(Arrays.asList(ba, ab, bc));
        rows.sort(new CtBFRowComparator(rows));
        // 2->1 comes first, so 1->2 is dropped and bill 2 is upstream: its rows sort before bill 1's row.
        assertEquals(Arrays.asList(ba, bc, ab), rows);

        // A row linked within its own bill is no edge: the next row of that bill is still ordered.
        CtBFRow aa = row(id("t", 1, 1, 1), id("t", 1, 1, 2));
        List<CtBFRow> within = new ArrayList<>(Arrays.asList(bc, aa, ab));
        within.sort(new CtBFRowComparator(within));
        assertEquals(Arrays.asList(aa, ab, bc), within);

        List<CtBFRow> many = new ArrayList<>();
        for (long i = 101; i > 0; i--) {
            many.add(row(id("t", 1, i, i), id("t", 1, i + 1, i + 1)));
        }
        List<CtBFRow> sorted = new ArrayList<>(many);
        sorted.sort(new CtBFRowComparator(sorted));
        assertEquals(many, sorted);
        List<CtBFRow> fewer = new ArrayList<>(many.subList(1, 101));
        fewer.sort(new CtBFRowComparator(fewer));
        assertEquals(1L, (long) fewer.get(0).getSId().getBillId());
    }

    private static CtBFRow row(CtBFRowId sid, CtBFRowId tid) {
        CtBFRow row = new CtBFRow();
        row.setSId(sid);
        row.setId(tid);
        return row;
    }

    /** Row ids are keys by tenant, account, table and entry (not bill); tables by tenant, account and entity. */
    @Test
    public void keysMatchOnTheirIdentityFields() {
        Map<CtBFRowId, String> byRow = new HashMap<>();
        byRow.put(new CtBFRowId("t", "a", 1L, 100L, 10L, 5L), "row");
        assertEquals("row", byRow.get(new CtBFRowId("t", "a", 2L, 999L, 10L, 5L)));
        assertEquals(null, byRow.get(new CtBFRowId("t", "b", 1L, 100L, 10L, 5L)));
        assertEquals(row(id("t", 1, 1, 1), id("t", 2, 2, 2)), row(id("t", 1, 7, 1), id("t", 2, 8, 2)));
        assertTrue(!row(id("t", 1, 1, 1), id("t", 2, 2, 2)).equals(row(id("t", 1, 1, 1), null)));

        Map<CtBFTable, String> byTable = new HashMap<>();
        byTable.put(new CtBFTable("t", "a", "bill"), "table");
        assertEquals("table", byTable.get(new CtBFTable("t", "a", "bill")));
        assertEquals(null, byTable.get(new CtBFTable("t", "a", "other")));
    }
}
