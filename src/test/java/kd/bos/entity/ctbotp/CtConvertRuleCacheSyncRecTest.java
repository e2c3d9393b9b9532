/*
 * Tests CtConvertRuleCache.updateSyncRuleRec, which reconciles a rule version's sync record
 * between the local sync-log table and records held by remote tenants. Each test registers
 * in-memory entity types for the log and tenant tables, seeds remote records through
 * MemoryCtsyApiDispatchService keyed by tenant and account, then calls updateSyncRuleRec with a
 * rule and a version id. It then reads both the remote record maps and the local log row. The
 * expectations are that the group tenant is asked before the rule's source tenant, that a local
 * status of S means done and F means push again, and that a failed push is logged as F.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.ctsy.api.ICtsyApiDispatchService;
import kd.bos.ctsy.api.MemoryCtsyApiDispatchService;
import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntityType;
import kd.bos.id.ID;
import kd.bos.service.ServiceFactory;

/** CtConvertRuleCache.updateSyncRuleRec against the local sync log, the group tenant and the rule's source tenant. */
public class CtConvertRuleCacheSyncRecTest {
    /**
     * Property names alternate with column names and are read two at a time by type(); local rows
     * are then read back by column name, such as FSourceStatus and FRuleId.
     */
    private static final String[] LOG_COLUMNS = {"id", "FId", "sourcetenant", "FSourceTenant",
            "sourcenumber", "FSourceNumber", "sourcedatacenter", "FSourceDatacenter", "targettenant", "FTargetTenant",
            "targetnumber", "FTargetNumber", "targetdatacenter", "FTargetDatacenter", "synccontent", "FSyncContent_tag",
            "ruleid", "FRuleId", "createtime", "FCreateTime", "updatetime", "FUpdateTime", "creater", "FCreater",
            "modifier", "FModifier", "sourcestatus", "FSourceStatus", "targetstatus", "FTargetStatus"};

    private final String uid = ID.genStringId();
    /**
     * Not final so failedRemoteUpdateSavesF can swap in a subclass; it is registered only inside
     * groupTenant, so every test must call that before updateSyncRuleRec.
     */
    private MemoryCtsyApiDispatchService api = new MemoryCtsyApiDispatchService();
    private final EntityType logType = type("ct_botp_rule_synclog", "T_CTBOTP_Rule_SyncLog", LOG_COLUMNS);

    /** Host side: the tenants table holds only the given group tenant (none when tenantId is null); api serves the tenants. */
    private void groupTenant(String tenantId) {
        // The tenant table's alias carries uid, so each test gets its own table and sees only the
        // rows it saves.
        EntityType tenantType = type("ctsy_tenant", "T_CTSY_Tenant_" + uid, new String[] {"id", "FId",
                "tenantid", "FTenantId", "accountid", "FAccountId", "enable", "FEnable", "tenanttype", "FTenantType"});
        // a disabled group tenant and an enabled member tenant never count as the group
        save(tenantType, "id", 1L, "tenantid", "off-" + uid, "accountid", "acc", "enable", "0", "tenanttype", "0");
        save(tenantType, "id", 2L, "tenantid", "member-" + uid, "accountid", "acc", "enable", "1", "tenanttype", "1");
        if (tenantId != null) {
            // The only qualifying group row pairs enable 1 with tenanttype 0; remote records meant
            // for it must use account group-acc.
            save(tenantType, "id", 3L, "tenantid", tenantId, "accountid", "group-acc", "enable", "1", "tenanttype", "0");
        }
        ServiceFactory.register(ICtsyApiDispatchService.class, api);
    }

    private static EntityType type(String number, String table, String[] columns) {
        EntityType type = new EntityType(number, new LocaleString(number));
        type.setAlias(table);
        // columns must have even length, because each name is paired with the entry after it.
        for (int i = 0; i < columns.length; i += 2) {
            type.addProperty(new DynamicProperty(columns[i], columns[i + 1], null));
        }
        EntityMetadataCache.register(type);
        return type;
    }

    private static void save(EntityType type, Object... values) {
        DynamicObject row = new DynamicObject(type);
        // values alternate property name and value, for example "id", 1L.
        for (int i = 0; i < values.length; i += 2) {
            row.set((String) values[i], values[i + 1]);
        }
        BusinessDataWriter.save(type, new Object[] {row});
    }

    /**
     * Tests keep the returned map and read sourceStatus from it later, expecting pushed statuses
     * to appear in this same object.
     */
    private Map<String, Object> remote(String tenantId, String accountId, long verId, String status) {
        Map<String, Object> record = new HashMap<>();
        record.put("id", verId);
        record.put("ruleId", "rule-" + uid);
        record.put("sourceTenant", "src-" + uid);
        record.put("sourceStatus", status);
        api.putSyncRecord(tenantId, accountId, record);
        return record;
    }

    private CtConvertRuleElement rule() {
        CtConvertRuleElement rule = new CtConvertRuleElement();
        rule.setId("rule-" + uid);
        rule.setSourceTenant("src-" + uid);
        rule.setSourceDataCenter("src-dc");
        return rule;
    }

    /**
     * Reads the log row whose key is the version id as a string; null when no row exists.
     */
    private static Map<String, Object> localLog(long verId) {
        return BusinessDataWriter.table("T_CTBOTP_Rule_SyncLog").get(String.valueOf(verId));
    }

    /**
     * A generated id parsed as a long, fresh on each call, so each scenario writes its own log
     * row.
     */
    private static long verId() {
        return Long.parseLong(ID.genStringId());
    }

    @Test
    public void fetchesTheRecordFromTheSourceTenantPushesItsStatusAndSavesIt() {
        groupTenant(null);
        long verId = verId();
        Map<String, Object> source = remote("src-" + uid, "src-dc", verId, "F");

        CtConvertRuleCache.updateSyncRuleRec(rule(), verId);

        // The source record went from F to S after the push, and the local row got S plus the rule
        // id.
        assertEquals("S", source.get("sourceStatus"));
        assertEquals("S", localLog(verId).get("FSourceStatus"));
        assertEquals("rule-" + uid, localLog(verId).get("FRuleId"));
    }

    @Test
    public void groupTenantAndLocalLogBranches() {
        groupTenant("group-" + uid);
        // no local log: the group's record is saved as fetched, nothing is pushed
        long fresh = verId();
        Map<String, Object> group = remote("group-" + uid, "group-acc", fresh, "F");
        Map<String, Object> source = remote("src-" + uid, "src-dc", fresh, "F");
        // No local row yet: the group's record is saved with its fetched F, and neither remote
        // record is changed.
        CtConvertRuleCache.updateSyncRuleRec(rule(), fresh);
        assertEquals("F", localLog(fresh).get("FSourceStatus"));
        assertEquals("F", group.get("sourceStatus"));
        assertEquals("F", source.get("sourceStatus"));

        // local log "F": the group's status is pushed and the log updated to "S"
        CtConvertRuleCache.updateSyncRuleRec(rule(), fresh);
        assertEquals("S", group.get("sourceStatus"));
        assertEquals("S", localLog(fresh).get("FSourceStatus"));
        assertEquals("rule-" + uid, localLog(fresh).get("FRuleId"));

        // local log "S": nothing is asked or changed
        long done = verId();
        // A pre-existing row already at S with rule id kept; an unchanged FRuleId afterwards shows
        // the row was not rewritten.
        save(logType, "id", done, "ruleid", "kept", "sourcestatus", "S");
        Map<String, Object> other = remote("group-" + uid, "group-acc", done, "F");
        CtConvertRuleCache.updateSyncRuleRec(rule(), done);
        assertEquals("F", other.get("sourceStatus"));
        assertEquals("kept", localLog(done).get("FRuleId"));

        // the group holds no record: the source tenant's record is used
        long fromSource = verId();
        // The group holds nothing for this version, so the source's record, at N, is pushed to S
        // and saved as S.
        Map<String, Object> src = remote("src-" + uid, "src-dc", fromSource, "N");
        CtConvertRuleCache.updateSyncRuleRec(rule(), fromSource);
        assertEquals("S", src.get("sourceStatus"));
        assertEquals("S", localLog(fromSource).get("FSourceStatus"));

        // no tenant holds a record: nothing is saved
        long none = verId();
        // Neither tenant has a record for this version, so no local row appears.
        CtConvertRuleCache.updateSyncRuleRec(rule(), none);
        assertNull(localLog(none));
    }

    @Test
    public void failedRemoteUpdateSavesF() {
        // Every post answers status false, so the push counts as failed.
        api = new MemoryCtsyApiDispatchService() {
            @Override
            public String post(String tenantId, String accountId, String url, String body) {
                return "{\"status\":false}";
            }
        };
        groupTenant(null);
        long verId = verId();
        remote("src-" + uid, "src-dc", verId, "N");
        CtConvertRuleCache.updateSyncRuleRec(rule(), verId);
        // The source record at N fails to push, so the local row records F.
        assertEquals("F", localLog(verId).get("FSourceStatus"));
    }
}
