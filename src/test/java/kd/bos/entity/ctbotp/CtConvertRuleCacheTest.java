/*
 * Tests CtConvertRuleCache's layered lookup: a process-local copy, a distributed cache shared
 * across nodes, and the in-memory metadata store. setUp gives each test a unique account, which
 * prefixes every distributed-cache type, so no test sees another's cached rules, and it registers
 * a fresh metadata store. Rules are saved as serialized JSON. The tests load them by id, by id
 * list, by source and target entity pair or by version. They inspect the distributed cache
 * directly to see what each load writes, when a local copy is reused, and when a version check, an
 * expiry or a clear forces a reload.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.ctbotp.runtime.CtConvertRuleElementSerializer;
import kd.bos.service.ServiceFactory;
import kd.bos.service.metadata.MemoryMetadataService;
import kd.bos.service.metadata.MetadataService;

public class CtConvertRuleCacheTest {
    private static int accounts;
    private String account;
    private MemoryMetadataService metadata;

    @Before
    public void setUp() {
        // A static counter plus nanoTime give accounts such as rulecache-1-123456, distinct for
        // every test in the run.
        account = "rulecache-" + (++accounts) + "-" + System.nanoTime();
        RequestContext.get().setAccountId(account);
        RequestContext.get().setAppGroup(null);
        metadata = new MemoryMetadataService();
        ServiceFactory.register(MetadataService.class, metadata);
    }

    /**
     * Every rule shares tenants ta and tb, data centers dca and dcb and target sm_order, so rules
     * differ by pair only through sourceEntity; the JSON is returned for comparison with the
     * cache.
     */
    private String save(String id, String name, long verId, String sourceEntity) {
        CtConvertRuleElement rule = new CtConvertRuleElement();
        rule.setId(id);
        rule.setName(new LocaleString(name));
        rule.setCurrentVerId(verId);
        rule.setSourceTenant("ta");
        rule.setSourceDataCenter("dca");
        rule.setSourceEntityNumber(sourceEntity);
        rule.setTargetTenant("tb");
        rule.setTargetDataCenter("dcb");
        rule.setTargetEntityNumber("sm_order");
        String json = CtConvertRuleElementSerializer.serializeToString(rule, null);
        metadata.saveCtConvertRule(json);
        return json;
    }

    /** The distributed cache as another node sees it. */
    private static DistributeSessionlessCache redis() {
        // Reads the CtConvertRule region through a new handle from the factory, so a value put
        // here is seen by the cache just as if another node had written it.
        return CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache("CtConvertRule",
                new DistributeCacheHAPolicy(true, true));
    }

    /**
     * For example rulecache-1-123456_CtConvertRuleVersion.
     */
    private String redisType(String type) {
        return account + "_" + type;
    }

    @Test
    public void loadRuleGoesThroughStoreRedisAndLocalCache() {
        String json = save("r1", "rule one", 1, "pm_order");

        CtConvertRuleElement first = CtConvertRuleCache.loadRule("r1");
        assertEquals("rule one", first.getName().toString());
        // The first load leaves the JSON unchanged in the distributed cache, next to a version
        // entry equal to the loaded rule's cacheVersion.
        assertEquals(json, redis().get(redisType("CtConvertRule"), "r1"));
        String version = redis().get(redisType("CtConvertRuleVersion"), "r1");
        assertEquals(version, first.getCacheVersion());
        // A second load reuses the local instance, and an unknown id yields null.
        assertSame(first, CtConvertRuleCache.loadRule("r1"));
        assertNull(CtConvertRuleCache.loadRule("no_such_rule"));
    }

    @Test
    public void staleVersionOrExpiredCopyReloads() {
        save("r1", "rule one", 1, "pm_order");
        CtConvertRuleElement first = CtConvertRuleCache.loadRule("r1");

        // another node saved a new version of the rule
        String changed = save("r1", "rule one v2", 2, "pm_order");
        // Overwriting both the content and the version makes the local copy's version mismatch, so
        // the next load rebuilds from the new JSON.
        redis().put(redisType("CtConvertRule"), "r1", changed);
        redis().put(redisType("CtConvertRuleVersion"), "r1", "v2");
        CtConvertRuleElement second = CtConvertRuleCache.loadRule("r1");
        assertEquals("rule one v2", second.getName().toString());
        assertEquals("v2", second.getCacheVersion());
        // A reload gives a new object; the old instance keeps its old name.
        assertEquals("rule one", first.getName().toString());

        // same version, but the local copy was checked more than 10 minutes ago
        second.setCheckVersionTimeMillis(System.currentTimeMillis() - 10 * 60 * 1000L - 1000);
        CtConvertRuleElement third = CtConvertRuleCache.loadRule("r1");
        assertNotSame(second, third);
        assertEquals("v2", third.getCacheVersion());
        // A reload stamps the check time with the current time, so the following load reuses it.
        assertTrue(System.currentTimeMillis() - third.getCheckVersionTimeMillis() < 60 * 1000L);
        assertSame(third, CtConvertRuleCache.loadRule("r1"));

        // the batch load applies the same rules
        third.setCheckVersionTimeMillis(0);
        CtConvertRuleElement fourth = CtConvertRuleCache.loadRules(new String[] {"r1"}).get(0);
        assertNotSame(third, fourth);
        // Only the version entry changes to v3; fifth is still rebuilt and takes v3 as its
        // cacheVersion.
        redis().put(redisType("CtConvertRuleVersion"), "r1", "v3");
        CtConvertRuleElement fifth = CtConvertRuleCache.loadRules(new String[] {"r1"}).get(0);
        assertNotSame(fourth, fifth);
        assertEquals("v3", fifth.getCacheVersion());
    }

    @Test
    public void missingRuleLeavesAnEmptyMarker() {
        assertNull(CtConvertRuleCache.loadRule("late"));
        // A miss stores an empty string under the id in the distributed cache.
        assertEquals("", redis().get(redisType("CtConvertRule"), "late"));

        // the rule is saved afterwards: the single load trusts the marker, the batch load asks the store again
        save("late", "late rule", 1, "pm_order");
        // The single load still returns null although the store now holds the rule.
        assertNull(CtConvertRuleCache.loadRule("late"));
        CtConvertRuleElement rule = CtConvertRuleCache.loadRules(new String[] {"late"}).get(0);
        assertEquals("late rule", rule.getName().toString());
    }

    @Test
    public void loadRulesByIdsKeepsOrderWithNullForMissing() {
        save("a", "rule a", 1, "pm_order");
        save("b", "rule b", 1, "pm_order");
        CtConvertRuleElement cachedB = CtConvertRuleCache.loadRule("b");

        // Results follow the input order with null at the missing id, and b comes back as the
        // locally cached instance.
        List<CtConvertRuleElement> rules = CtConvertRuleCache.loadRules(new String[] {"b", "missing", "a"});

        assertEquals(3, rules.size());
        assertSame(cachedB, rules.get(0));
        assertNull(rules.get(1));
        assertEquals("rule a", rules.get(2).getName().toString());
    }

    @Test
    public void loadRulesByEntityPairCachesIdListAndDropsMissing() {
        save("p1", "pair one", 1, "pm_order");
        save("p2", "pair two", 1, "pm_order");
        save("other", "other pair", 1, "pm_other");

        List<String> ids = new ArrayList<>();
        for (CtConvertRuleElement rule : CtConvertRuleCache.loadRules("ta", "dca", "pm_order", "tb", "dcb", "sm_order")) {
            ids.add(rule.getId());
        }
        ids.sort(null);
        assertEquals(Arrays.asList("p1", "p2"), ids);
        // The list key joins source tenant, data center and entity, the word to, then the target's
        // three parts, all with underscores.
        String key = "ta_dca_pm_order_to_tb_dcb_sm_order";
        String cached = redis().get(redisType("CtConvertRuleList"), key);
        // The id order in the cached list is not fixed, so either order is accepted.
        assertTrue(cached, cached.equals("[\"p1\",\"p2\"]") || cached.equals("[\"p2\",\"p1\"]"));

        // the cached list is used as it is; an id without a rule is left out
        redis().put(redisType("CtConvertRuleList"), key, "[\"gone\",\"p2\"]");
        List<CtConvertRuleElement> rules = CtConvertRuleCache.loadRules("ta", "dca", "pm_order", "tb", "dcb", "sm_order");
        assertEquals(1, rules.size());
        assertEquals("p2", rules.get(0).getId());
    }

    @Test
    public void loadRuleByVerIdReadsThatVersion() {
        save("v", "first version", 1, "pm_order");
        // The second save replaces the current content while version 1 stays readable by its
        // version id.
        save("v", "second version", 2, "pm_order");

        CtConvertRuleElement rule = CtConvertRuleCache.loadRuleByVerId("v", "1", "0");
        assertEquals("first version", rule.getName().toString());
        // the version has its own cache entry: the rule's current content stays, and each is reused
        CtConvertRuleElement current = CtConvertRuleCache.loadRule("v");
        assertEquals("second version", current.getName().toString());
        assertSame(rule, CtConvertRuleCache.loadRuleByVerId("v", "1", "0"));
        assertSame(current, CtConvertRuleCache.loadRule("v"));
        // An unknown rule id gives null here too.
        assertNull(CtConvertRuleCache.loadRuleByVerId("none", "1", "0"));
    }

    @Test
    public void clearAndDebugViews() {
        String json = save("d", "debug rule", 1, "pm_order");
        CtConvertRuleElement rule = CtConvertRuleCache.loadRule("d");
        CtConvertRuleCacheProxy proxy = new CtConvertRuleCacheProxy();

        // The local view's text contains the rule name, and a null view name gives the same text
        // as local.
        assertTrue(proxy.loadDebugRule("d", "local").contains("debug rule"));
        assertEquals(proxy.loadDebugRule("d", "local"), CtConvertRuleCache.loadDebugRule("d", null));
        // The redis and db views both return the saved JSON verbatim.
        assertEquals(json, proxy.loadDebugRule("d", "redis"));
        assertEquals(json, CtConvertRuleCache.loadDebugRule("d", "db"));
        // An unknown view or an unknown rule yields the text null, not a null reference.
        assertEquals("null", CtConvertRuleCache.loadDebugRule("d", "other"));
        assertEquals("null", CtConvertRuleCache.loadDebugRule("none", "db"));

        // clearing one rule drops it from Redis only; the local copy no longer matches and reloads
        CtConvertRuleCache.clearConvertRuleCache("d");
        assertEquals("null", CtConvertRuleCache.loadDebugRule("d", "redis"));
        assertNotEquals("null", CtConvertRuleCache.loadDebugRule("d", "local"));
        CtConvertRuleElement reloaded = CtConvertRuleCache.loadRule("d");
        assertNotSame(rule, reloaded);
        // it drops the cached id lists too: a rule added to a pair is found after the clear
        assertEquals(1, CtConvertRuleCache.loadRules("ta", "dca", "pm_order", "tb", "dcb", "sm_order").size());
        save("d2", "added rule", 1, "pm_order");
        CtConvertRuleCache.clearConvertRuleCache("d2");
        assertEquals(2, CtConvertRuleCache.loadRules("ta", "dca", "pm_order", "tb", "dcb", "sm_order").size());

        // The clear view wipes both cache layers for every rule and returns this message, yet a
        // later load rebuilds d from the store.
        assertEquals("clear all rule cache success", proxy.loadDebugRule("d", "clear"));
        assertEquals("null", CtConvertRuleCache.loadDebugRule("d", "local"));
        assertEquals("null", CtConvertRuleCache.loadDebugRule("d", "redis"));
        assertNotNull(CtConvertRuleCache.loadRule("d"));

        // Clearing everything directly empties both layers in the same way.
        CtConvertRuleCache.clearAllConvertRuleCache();
        assertEquals("null", CtConvertRuleCache.loadDebugRule("d", "local"));
        assertEquals("null", CtConvertRuleCache.loadDebugRule("d", "redis"));
    }
}
