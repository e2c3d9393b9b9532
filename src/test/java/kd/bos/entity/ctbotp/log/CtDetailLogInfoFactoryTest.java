/*
 * Tests the detail-log factory. It maps each log type code to its detail class, and toJsonString
 * followed by fromJsonString with the same zip version rebuilds a detail that serializes to the
 * same JSON. The first test fills each detail the way a logger would and checks class,
 * re-serialized text and chosen fields. The second covers lower-case codes and the inputs that
 * give null. The third sends an error detail through the type and zip version held on a CtBOTPLog.
 */
package kd.bos.entity.ctbotp.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.serialization.SerializationUtils;

public class CtDetailLogInfoFactoryTest {

    /**
     * Every write and read in these tests passes this one version, so no JSON is ever read under a
     * different version than it was written with.
     */
    private static final String V = CtDetailLogInfoFactory.ZIP_VER_V1;

    /** Each log type is created, filled as a logger fills it, written and read back as the same detail. */
    @Test
    public void eachLogTypeRoundTripsThroughItsJson() {
        // A LinkedHashMap keeps insertion order, so the n-th entry of the loop below lines up with
        // the n-th element of the classes array.
        Map<String, AbstractCtDetailLogInfo> details = new LinkedHashMap<>();
        details.put(CtBOTPLog.LOG_TYPE_PUSH, CtDetailLogInfoFactory.create(CtBOTPLog.LOG_TYPE_PUSH));

        // The cast succeeding shows that create returns the concrete detail class for the code.
        // The row ids are distinct numbers, so a mixed-up field would show in the later check that
        // expects 202.
        CtTCLogDetailInfo tc = (CtTCLogDetailInfo) CtDetailLogInfoFactory.create(CtBOTPLog.LOG_TYPE_WRITE_ENTRY_TRACKER);
        tc.setEntityKey("pm_order");
        tc.setLinkEntryKey("billentry");
        CtTCLogRow tcRow = new CtTCLogRow();
        tcRow.setSb(101L);
        tcRow.setSi(102L);
        tcRow.setTb(201L);
        tcRow.setTi(202L);
        tc.getAddRows().add(tcRow);
        tc.getDelTcIds().add(7L);
        details.put(CtBOTPLog.LOG_TYPE_WRITE_ENTRY_TRACKER, tc);

        CtWBLogDetailInfo wb = (CtWBLogDetailInfo) CtDetailLogInfoFactory.create(CtBOTPLog.LOG_TYPE_WRITE_BACK);
        wb.setEntityKey("pm_order");
        wb.setOpKey("save");
        wb.setSdbRouteKey("scm");
        CtWBLogRow wbRow = new CtWBLogRow();
        wbRow.setTc(9L);
        wbRow.setSi(102L);
        // The value has scale 2, and BigDecimal.equals compares scale. The read-back check against
        // "12.50" therefore also proves the scale survives the JSON.
        wbRow.setV(new BigDecimal("12.50"));
        wb.getAddWBs().add(wbRow);
        wb.getDelWbIds().add(8L);
        details.put(CtBOTPLog.LOG_TYPE_WRITE_BACK, wb);

        CtWFLogDetailInfo wf = (CtWFLogDetailInfo) CtDetailLogInfoFactory.create(CtBOTPLog.LOG_TYPE_WRITE_FINISH);
        wf.setTNumber("im_purin");
        wf.setTdbRouteKey("scm");
        details.put(CtBOTPLog.LOG_TYPE_WRITE_FINISH, wf);

        CtWVLogDetailInfo wv = (CtWVLogDetailInfo) CtDetailLogInfoFactory.create(CtBOTPLog.LOG_TYPE_WRITE_VALUE);
        wv.setSNumber("pm_order");
        // Arguments are entry key, row id, field key, old value, new value and description. They
        // are read back later through that same key path.
        wv.addWriteValue("billentry", 102L, "joinqty", 0, 5, "+5");
        wv.addWbLogId(3L);
        details.put(CtBOTPLog.LOG_TYPE_WRITE_VALUE, wv);

        // The error detail is built from an exception, not by create, so its message and stack
        // trace are filled before writing.
        details.put(CtBOTPLog.LOG_TYPE_ERROR, new CtErrLogDetailInfo(new IllegalStateException("boom")));

        // The order must match the order the details were put into the map above.
        Class<?>[] classes = {CtPushLogDetailInfo.class, CtTCLogDetailInfo.class, CtWBLogDetailInfo.class,
                CtWFLogDetailInfo.class, CtWVLogDetailInfo.class, CtErrLogDetailInfo.class};
        int i = 0;
        for (Map.Entry<String, AbstractCtDetailLogInfo> e : details.entrySet()) {
            // The log type key doubles as the assertion message, so a failure names the type that
            // broke.
            assertSame(e.getKey(), classes[i++], CtDetailLogInfoFactory.create(e.getKey()).getClass());
            String json = CtDetailLogInfoFactory.toJsonString(e.getValue(), V);
            AbstractCtDetailLogInfo back = CtDetailLogInfoFactory.fromJsonString(e.getKey(), V, json);
            assertSame(e.getKey(), e.getValue().getClass(), back.getClass());
            // Both the general serializer applied to the read-back detail and the detail's own
            // toJsonString must give the factory's exact text for this version.
            assertEquals(e.getKey(), json, SerializationUtils.toJsonString(back));
            assertEquals(e.getKey(), json, e.getValue().toJsonString());
        }

        // This pass reads back with one-letter literal codes. Each cast succeeding shows which
        // class that letter selects.
        String json = CtDetailLogInfoFactory.toJsonString(tc, V);
        CtTCLogDetailInfo tcBack = (CtTCLogDetailInfo) CtDetailLogInfoFactory.fromJsonString("T", V, json);
        assertEquals("billentry", tcBack.getLinkEntryKey());
        assertEquals(202L, tcBack.getAddRows().get(0).getTi());
        assertTrue(tcBack.getDelTcIds().contains(7L));

        json = CtDetailLogInfoFactory.toJsonString(wb, V);
        CtWBLogDetailInfo wbBack = (CtWBLogDetailInfo) CtDetailLogInfoFactory.fromJsonString("W", V, json);
        assertEquals(new BigDecimal("12.50"), wbBack.getAddWBs().get(0).getV());
        assertTrue(wbBack.getDelWbIds().contains(8L));

        json = CtDetailLogInfoFactory.toJsonString(wf, V);
        assertEquals("im_purin", ((CtWFLogDetailInfo) CtDetailLogInfoFactory.fromJsonString("F", V, json)).getTNumber());

        json = CtDetailLogInfoFactory.toJsonString(wv, V);
        CtWVLogDetailInfo wvBack = (CtWVLogDetailInfo) CtDetailLogInfoFactory.fromJsonString("V", V, json);
        // A write-value detail nests entity key, then row id, then field key.
        CtWVLogField fld = wvBack.getSrcEntitys().get("billentry").getRows().get(102L).getFlds().get("joinqty");
        assertEquals(5, fld.getNval());
        assertEquals("+5", fld.getChgs().get(0));
        assertTrue(wvBack.getWbLogIds().contains(3L));
    }

    /** Codes are matched ignoring case; an unknown or null code and a blank JSON give null. */
    @Test
    public void unknownTypeOrBlankJsonGivesNull() {
        // A lower-case code selects the same class as the constant, and "{}" reads as an empty
        // detail rather than null.
        assertSame(CtWBLogDetailInfo.class, CtDetailLogInfoFactory.create("w").getClass());
        assertSame(CtWVLogDetailInfo.class, CtDetailLogInfoFactory.fromJsonString("v", V, "{}").getClass());
        assertNull(CtDetailLogInfoFactory.create("X"));
        assertNull(CtDetailLogInfoFactory.create(null));
        assertNull(CtDetailLogInfoFactory.fromJsonString("X", V, "{}"));
        // A blank JSON string gives null even for a known type.
        assertNull(CtDetailLogInfoFactory.fromJsonString(CtBOTPLog.LOG_TYPE_PUSH, V, " "));
        assertNull(CtDetailLogInfoFactory.fromJsonString(CtBOTPLog.LOG_TYPE_ERROR, V, null));
    }

    /** An error log keeps the exception's message and whole stack trace, carried by its CtBOTPLog. */
    @Test
    public void errorLogCarriesMessageAndStackTrace() {
        // The cause gives the stack trace a "Caused by" section to check for.
        Exception exp = new IllegalStateException("write back failed", new ArithmeticException("/ by zero"));
        CtBOTPLog log = new CtBOTPLog();
        log.setLogType(CtBOTPLog.LOG_TYPE_ERROR);
        log.setZipVer(V);
        log.setStatus(CtBOTPLog.LOG_STSTUS_ERROR);
        log.setDetailInfo(new CtErrLogDetailInfo(exp));

        // The type and zip version come from the log, as when a stored log is read back.
        String json = CtDetailLogInfoFactory.toJsonString(log.getDetailInfo(), log.getZipVer());
        CtErrLogDetailInfo back = (CtErrLogDetailInfo) CtDetailLogInfoFactory.fromJsonString(log.getLogType(), log.getZipVer(), json);
        assertEquals("write back failed", back.getMessage());
        assertTrue(back.getStock().startsWith("java.lang.IllegalStateException: write back failed"));
        // The exception was created in this method, so its frames name the method.
        assertTrue(back.getStock().contains("errorLogCarriesMessageAndStackTrace"));
        assertTrue(back.getStock().contains("Caused by: java.lang.ArithmeticException: / by zero"));

        // A null exception leaves both message and stack text null.
        CtErrLogDetailInfo none = new CtErrLogDetailInfo(null);
        assertNull(none.getMessage());
        assertNull(none.getStock());
    }
}
