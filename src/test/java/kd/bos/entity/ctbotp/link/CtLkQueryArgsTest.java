/*
 * Sends open-API request and response beans through the JSON, map and "data" envelope path used
 * between tenants. It checks that their fields, lists, dates and nested beans come back intact. It
 * also checks equals and hashCode on CtBFRow and CtBFRowId, and which fields CtBillLk,
 * CtBotpUnique and SyncRoute use as a hash-set key.
 */
package kd.bos.entity.ctbotp.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.ctbotp.apiparam.CtEntityEntryInfo;
import kd.bos.entity.ctbotp.apiparam.CtEntryLkUpReq;
import kd.bos.entity.ctbotp.apiresponse.CtBillLkUpRes;
import kd.bos.entity.ctbotp.apiresponse.CtQuerySyncResultRes;
import kd.bos.entity.ctbotp.apiresponse.CtTableInfoRes;
import kd.bos.entity.ctbotp.dto.MainEntityTypeDto;
import kd.bos.entity.ctbotp.result.CtSyncLogResultItem;
import kd.bos.entity.ctbotp.runtime.CtBFRow;
import kd.bos.entity.ctbotp.runtime.CtBFRowId;
import kd.bos.entity.ctbotp.sync.GSyncLog;
import kd.bos.entity.ctbotp.sync.SyncRoute;
import kd.bos.entity.ctbotp.sync.SyncQueryArgs;
import kd.bos.entity.ctbotp.sync.TSyncLog;

public class CtLkQueryArgsTest {

    /**
     * The open API carries a body as JSON: the other tenant reads it as a map and answers it under "data", which the
     * caller writes back to JSON and reads as the bean (as CtConvertRuleCache reads a sync record).
     */
    private static <T> T carry(Object body, Class<T> type) {
        // Reading the body as a plain Map drops the bean type, so a field survives only if its
        // JSON property name maps back onto a setter of the target class.
        Map<?, ?> received = SerializationUtils.fromJsonString(SerializationUtils.toJsonString(body), Map.class);
        Map<String, Object> answer = new HashMap<>();
        answer.put("data", received);
        // The whole answer is encoded and decoded again before "data" is taken out, as the caller
        // receives it.
        Map<?, ?> result = SerializationUtils.fromJsonString(SerializationUtils.toJsonString(answer), Map.class);
        return SerializationUtils.fromJsonString(SerializationUtils.toJsonString(result.get("data")), type);
    }

    @Test
    public void openApiBodiesRoundTrip() {
        // Each addX call returns the args, so the calls chain; setSyncType is a plain setter
        // outside the chain.
        CtLkQueryArgs lk = CtLkQueryArgs.create().addSTenantCode("t1").addSAccountId("a1").addSEntityKey("pm_order")
                .addTTenantCode("t2").addTAccountId("a2").addTEntityKey("im_purin").addSBillIds(Arrays.asList(11L, 12L));
        lk.setSyncType("L");
        CtLkQueryArgs lkBack = carry(lk, CtLkQueryArgs.class);
        assertEquals("t1", lkBack.getsTenantCode());
        assertEquals("a2", lkBack.gettAccountId());
        assertEquals("im_purin", lkBack.gettEntityKey());
        assertEquals("L", lkBack.getSyncType());
        assertEquals(Arrays.asList(11L, 12L), lkBack.getsBillIds());

        SyncQueryArgs query = SyncQueryArgs.create().addSTenantCode("t1").addSEntityKey("pm_order").addTAccountId("a2")
                .addSBillIds(Collections.singletonList(11L));
        // The root job id is set apart from the chain and comes back as a Long.
        query.setRootJobId(900L);
        SyncQueryArgs queryBack = carry(query, SyncQueryArgs.class);
        assertEquals("pm_order", queryBack.getsEntityKey());
        assertEquals("a2", queryBack.gettAccountId());
        assertEquals(Long.valueOf(900L), queryBack.getRootJobId());
        assertEquals(Collections.singletonList(11L), queryBack.getsBillIds());

        Date created = new Date(1700000000000L);
        GSyncLog glog = GSyncLog.create();
        glog.addSbillId(11L).addTtenantCode("t2").addStatus("S").addCreateTime(created).addDesc("ok");
        glog.setsAccountId("a1");
        glog.setUpdateStatusCount(2);
        GSyncLog glogBack = carry(glog, GSyncLog.class);
        assertEquals(Long.valueOf(11L), glogBack.getSbillId());
        assertEquals("t2", glogBack.getTtenantCode());
        // assertEquals on Date compares milliseconds, so the instant has to survive exactly.
        assertEquals(created, glogBack.getCreateTime());
        assertEquals("a1", glogBack.getsAccountId());
        assertEquals(Integer.valueOf(2), glogBack.getUpdateStatusCount());
        TSyncLog tlog = TSyncLog.create();
        tlog.settEntityKey("im_purin");
        TSyncLog tlogBack = carry(tlog, TSyncLog.class);
        assertEquals("im_purin", tlogBack.gettEntityKey());
        // The update count was never set, yet it comes back as 0.
        assertEquals(Integer.valueOf(0), tlogBack.getUpdateStatusCount());

        CtEntryLkUpReq req = new CtEntryLkUpReq();
        req.settTenantCode("t2");
        req.setCtEntityEntryInfos(Collections.singletonList(
                new CtEntityEntryInfo("im_purin", "billentry", Collections.singletonList(22L), Arrays.asList(31L, 32L))));
        CtEntryLkUpReq reqBack = carry(req, CtEntryLkUpReq.class);
        assertEquals("t2", reqBack.gettTenantCode());
        assertEquals(Arrays.asList(31L, 32L), reqBack.getCtEntityEntryInfos().get(0).getEntryIds());

        List<CtBFRow> rows = new ArrayList<>();
        // The two rows differ only in entry id: source entries 1 and 2, target entries 31 and 32;
        // the target id also carries the entity key "billentry".
        for (long entry = 1; entry <= 2; entry++) {
            CtBFRow row = new CtBFRow();
            row.setSId(new CtBFRowId("t1", "a1", 100L, 11L, 101L, entry));
            row.setId(new CtBFRowId("t2", "a2", 200L, 22L, 201L, entry + 30));
            row.getId().setEntityKey("billentry");
            rows.add(row);
        }
        CtBillLkUpRes lkRes = new CtBillLkUpRes();
        lkRes.setCtBFRowList(rows);
        lkRes.setCtTableInfos(Collections.singletonList(new CtTableInfoRes()));
        CtBillLkUpRes lkResBack = carry(lkRes, CtBillLkUpRes.class);
        // List equality after the trip means CtBFRow.equals compares content, not identity.
        assertEquals(rows, lkResBack.getCtBFRowList());
        // The decoded row hashes like the original, and two rows that differ only in entry ids are
        // unequal.
        assertTrue(new HashSet<>(lkResBack.getCtBFRowList()).contains(rows.get(1)));
        assertFalse(lkResBack.getCtBFRowList().get(0).equals(lkResBack.getCtBFRowList().get(1)));
        CtBFRowId id = lkResBack.getCtBFRowList().get(1).getId();
        assertEquals(rows.get(1).getId().hashCode(), id.hashCode());
        assertEquals(Long.valueOf(22L), id.getBillId());
        assertEquals("billentry", id.getEntityKey());
        // Elements of the table-info list decode as CtTableInfoRes, not as maps.
        assertSame(CtTableInfoRes.class, lkResBack.getCtTableInfos().get(0).getClass());

        CtSyncLogResultItem item = new CtSyncLogResultItem();
        item.setTbillId(22L);
        item.setTbillNo("PUR-001");
        item.setStatus("S");
        CtQuerySyncResultRes syncRes = new CtQuerySyncResultRes();
        syncRes.setCtSyncResultItems(Collections.singletonList(item));
        // The nested item list inside CtQuerySyncResultRes decodes into CtSyncLogResultItem beans.
        CtSyncLogResultItem itemBack = carry(syncRes, CtQuerySyncResultRes.class).getCtSyncResultItems().get(0);
        assertEquals(Long.valueOf(22L), itemBack.getTbillId());
        assertEquals("PUR-001", itemBack.getTbillNo());

        MainEntityTypeDto dto = new MainEntityTypeDto();
        dto.setName("im_purin");
        dto.setExistBillTypeField(true);
        dto.setBillTypes(Collections.singletonMap("bt1", "Standard"));
        // The boolean flag and the bill-type map also survive the trip.
        MainEntityTypeDto dtoBack = carry(dto, MainEntityTypeDto.class);
        assertEquals("im_purin", dtoBack.getName());
        assertTrue(dtoBack.isExistBillTypeField());
        assertEquals(Collections.singletonMap("bt1", "Standard"), dtoBack.getBillTypes());
    }

    /**
     * The records differ only in the target bill id passed in.
     */
    private static CtBillLk link(Long id) {
        CtBillLk lk = new CtBillLk();
        lk.setsTenantCode("t1");
        lk.setsAccountId("a1");
        lk.setSTableId(100L);
        lk.setSBillId(11L);
        lk.settTenantCode("t2");
        lk.settAccountId("a2");
        lk.setTTableId(200L);
        lk.setTBillId(id);
        return lk;
    }

    /**
     * The records differ only in their unique key.
     */
    private static CtBotpUnique unique(String key) {
        CtBotpUnique unique = new CtBotpUnique();
        unique.setUniqueKey(key);
        unique.setsTenantCode("t1");
        unique.setsAccountId("a1");
        unique.setsEntityKey("pm_order");
        unique.setsBillId(11L);
        unique.settEntityKey("im_purin");
        unique.settBillId(22L);
        return unique;
    }

    /**
     * The routes differ only in id.
     */
    private static SyncRoute route(Long id) {
        SyncRoute route = new SyncRoute();
        route.setId(id);
        route.setStenantCode("t1");
        route.setsEntityKey("pm_order");
        route.setTtenantCode("t2");
        route.settEntityKey("im_purin");
        return route;
    }

    /** Equal link, uniqueness and route records are one key in a hash set. */
    @Test
    public void equalRecordsAreOneHashKey() {
        // Target bill ids 22 and 23 give two keys, so CtBillLk equality includes the target bill
        // id.
        assertEquals(1, new HashSet<>(Arrays.asList(link(22L), link(22L))).size());
        assertEquals(2, new HashSet<>(Arrays.asList(link(22L), link(23L))).size());
        // Different unique keys still make one entry, so CtBotpUnique equality leaves out
        // uniqueKey; the same holds for SyncRoute and id on the next line.
        assertEquals(1, new HashSet<>(Arrays.asList(unique("k1"), unique("k2"))).size());
        assertEquals(1, new HashSet<>(Arrays.asList(route(1L), route(2L))).size());
    }
}
