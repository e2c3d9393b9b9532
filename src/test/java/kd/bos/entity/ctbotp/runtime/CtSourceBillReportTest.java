/*
 * Checks how a source bill's convert report sums up its rows and builds its texts. Rows are added
 * under an entry key, and copyReportToList then fills the link entry's row list and the lists of
 * the other entries. Only after that call do the counts, the success flag, the failure message and
 * the summary reflect those rows. Also checks row-info texts built from row numbers or row ids,
 * Java serialization of a report, and the failure text of a single CtConvertReport.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntryType;
import kd.bos.entity.property.EntryProp;

public class CtSourceBillReportTest {

    /**
     * Entry ids are 5000 plus the row number, and a null message leaves the row with no failures.
     */
    private static CtSourceRowReport row(int seq, String message) {
        CtSourceRowReport row = new CtSourceRowReport();
        row.setEntryId(5000L + seq);
        row.setEntrySeq(seq);
        if (message != null) {
            row.getFailMessages().add(message);
        }
        return row;
    }

    /**
     * Every report is bill 1001, number SO-001, linked through billentry; the tests vary only the
     * entry key and name.
     */
    private static CtSourceBillReport report(String entryKey, String entryName) {
        CtSourceBillReport report = new CtSourceBillReport();
        report.setBillId(1001L);
        report.setBillNo("SO-001");
        report.setLinkEntityKey("billentry");
        report.setEntryKey(entryKey);
        report.setEntryName(entryName);
        return report;
    }

    /** A bill of three entry rows, two failing, plus a failing row of another entry, summed up. */
    @Test
    public void reportsABillWithFailedRows() {
        BillEntityType type = new BillEntityType("ct_saleorder", new LocaleString("销售订单"), "billno");
        // The type knows both entries, so a summary built from it can name payentry by its title.
        type.addProperty(new EntryProp(new EntryType("billentry", new LocaleString("明细"))));
        type.addProperty(new EntryProp(new EntryType("payentry", new LocaleString("收款计划"))));

        CtSourceBillReport report = report("billentry", "明细");
        report.addRowCount(3);
        // This BillEntry row 2 and the billentry row 2 below end up as one row holding both
        // messages, so keys match regardless of case and rows join by row number.
        report.addSourceRowReport("BillEntry", row(2, "数量超出"));
        report.addSourceRowReport("billentry", row(2, "单价为空"));
        report.addSourceRowReport("billentry", row(1, "物料未审核"));
        report.addSourceRowReport("payentry", row(1, "收款比例不足"));
        report.copyReportToList();

        // Rows 1 and 2 of billentry fail, and the payentry row does not add to this count.
        assertEquals(2, report.getFailRowCount());
        assertFalse(report.isSuccess());
        assertEquals(Arrays.asList("数量超出", "单价为空"), report.getLinkEntityRowReports().get(1).getFailMessages());
        // This is the first message of the lowest-numbered failing row of the link entry.
        assertEquals("物料未审核", report.getFailMessage());
        assertEquals("【明细】共3行，1行无异常，2行有异常; 【收款计划】有异常", report.buildSummary(type));
        // Without the type the other entry cannot be named, so it is reported as a whole.
        assertEquals("【明细】共3行，1行无异常，2行有异常; 其他单据体有异常", report.buildSummary());
        // A payentry row's info uses the report's entry name together with the row's own number.
        assertEquals("单据(SO-001), 明细第 1 行", report.getDependEntityRowReports().get("payentry").get(0).getRowInfo(report));
    }

    /** Bill-level messages, partial success, bills without rows, without an entry and with every row failing. */
    @Test
    public void summaryAndSuccessFollowTheirPrecedence() {
        CtSourceBillReport noEntry = report(null, null);
        noEntry.addRowCount(0);
        // With no entry key and no rows counted, the one message becomes both the failure message
        // and the whole summary.
        noEntry.addSourceRowReport("billentry", row(1, "没有可用的转换规则"));
        noEntry.copyReportToList();
        assertFalse(noEntry.isSuccess());
        assertEquals("没有可用的转换规则", noEntry.getFailMessage());
        assertEquals("没有可用的转换规则", noEntry.buildSummary());
        assertEquals("单据(SO-001): 没有可用的转换规则", noEntry.toString());

        CtSourceBillReport partial = report("billentry", "明细");
        partial.addRowCount(3);
        partial.addSourceRowReport("billentry", row(2, "数量超出"));
        partial.copyReportToList();
        assertTrue(partial.isSuccess());
        // With 3 rows and 1 failing, 2 rows are without failures, and the report still counts as a
        // success.
        assertEquals("【明细】共3行，2行无异常，1行有异常", partial.buildSummary());

        CtSourceBillReport noRows = report("billentry", "明细");
        // With nothing added and no copy made, the report is not a success, its failure message is
        // empty rather than null, and the summary is a fixed text.
        assertFalse(noRows.isSuccess());
        assertEquals("", noRows.getFailMessage());
        assertEquals("未取到源单关联主实体数据行", noRows.buildSummary());

        // A header-only link: the one row's message, or its success text.
        CtSourceBillReport header = report("billentry", null);
        header.addRowCount(1);
        // Row 0 with no message stands for the header itself.
        header.addSourceRowReport("billentry", row(0, null));
        header.copyReportToList();
        assertEquals("转换成功", header.buildSummary());
        assertEquals("", header.getFailMessage());

        // Seven rows reported in any order: the first five by row number are kept, all seven count.
        CtSourceBillReport allFail = report("billentry", "明细");
        allFail.addRowCount(7);
        // Rows arrive out of order; once sorted by row number, index 4 holds row 5.
        for (int seq : new int[] {7, 3, 6, 1, 5, 2, 4}) {
            allFail.addSourceRowReport("billentry", row(seq, "行" + seq + "失败"));
        }
        allFail.copyReportToList();
        assertEquals(7, allFail.getFailRowCount());
        assertEquals(5, allFail.getLinkEntityRowReports().size());
        assertEquals(5, allFail.getLinkEntityRowReports().get(4).getEntrySeq());
        assertFalse(allFail.isSuccess());
        // The message comes from row 1, the lowest row number, not from row 7, which was added
        // first.
        assertEquals("行1失败", allFail.getFailMessage());
        assertEquals("【明细】共7行，全部有异常", allFail.buildSummary());
    }

    /** More than five rows of another entry keep a copy of five, which Java serialization carries. */
    @Test
    public void reportWithManyOtherEntityRowsSerializes() throws Exception {
        CtSourceBillReport report = report("billentry", "明细");
        report.addRowCount(1);
        for (int seq = 1; seq <= 6; seq++) {
            // Six rows of payentry are added and none of billentry, and the report keeps a copy of
            // five.
            report.addSourceRowReport("payentry", row(seq, "收款行" + seq));
        }
        report.copyReportToList();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(report);
        }
        CtSourceBillReport copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (CtSourceBillReport) in.readObject();
        }
        assertEquals(5, copy.getDependEntityRowReports().get("payentry").size());
        // With no failing billentry row, the message comes from payentry's row 1.
        assertEquals("收款行1", copy.getFailMessage());
        assertFalse(copy.isFullSuccess());
        assertEquals("单据(SO-001): 收款行1", copy.toString());
    }

    /** Row info: by row number, else by the entry's and the sub-entry's row id. */
    @Test
    public void rowInfoShowsRowNumberOrRowId() {
        CtSourceBillReport bill = report("billentry", "明细");
        // With no bill number, the row info falls back to the bill id.
        bill.setBillNo(null);
        bill.setSubEntryName("子明细");
        CtSourceRowReport byId = new CtSourceRowReport();
        byId.setEntryId(5001L);
        byId.setSubEntryId(7001L);
        // Row numbers are unset, so the entry and sub-entry row ids are shown.
        assertEquals("单据(1001), 明细数据行(5001), 子明细数据行(7001)", byId.getRowInfo(bill));
        byId.setEntrySeq(2);
        byId.setSubEntrySeq(3);
        // Once row numbers are set, they replace the ids.
        assertEquals("单据(1001), 明细第 2 行, 子明细第 3 行", byId.getRowInfo(bill));
        // A null bill report still gives a text, with null in place of the bill.
        assertEquals("单据(null)", new CtSourceRowReport().getRowInfo(null));

        CtConvertReport convert = new CtConvertReport();
        convert.setBillId(1001L);
        convert.setEntryName("明细");
        convert.setEntryId(5001L);
        convert.setSubEntryName("子明细");
        // Here the sub-entry row id is a string.
        convert.setSubEntryId("sub-7001");
        assertEquals("单据(1001), 明细数据行(5001), 子明细数据行(sub-7001)", convert.getRowInfo());
        convert.setBillNo("SO-001");
        convert.setEntrySeq(2);
        convert.setSubEntrySeq(3);
        assertEquals("单据(SO-001), 明细第 2 行, 子明细第 3 行", convert.getRowInfo());
    }

    /** A row's failure text: none when it succeeded, else its message or its details joined. */
    @Test
    public void convertReportFailMessage() {
        CtConvertReport convert = new CtConvertReport();
        convert.setBillNo("SO-001");
        convert.setMessage("目标单保存失败");
        assertEquals("目标单保存失败", convert.getFailMessage());
        convert.getDetails().add(new CtConvertReportDetail("数量超出"));
        convert.getDetails().add(new CtConvertReportDetail("单价为空"));
        // With details present, toString joins them with "; " in place of the message.
        assertEquals("单据(SO-001): 数量超出; 单价为空", convert.toString());
        convert.setSuccess(true);
        // A successful report has an empty failure text, and toString shows the success text.
        assertEquals("", convert.getFailMessage());
        assertEquals("单据(SO-001): 转换成功", convert.toString());
    }
}
