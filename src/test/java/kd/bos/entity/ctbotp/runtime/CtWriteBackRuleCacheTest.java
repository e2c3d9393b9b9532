/*
 * Exercises CtWriteBackRuleCache, which serves write-back rules through a local in-JVM cache and
 * the shared distributed region "WriteBackRule". Both sit in front of an in-memory metadata store
 * registered with ServiceFactory. assertSame and assertNotSame tell a local-cache hit apart from a
 * rebuilt copy. Tests write into the distributed region directly to act as another cluster node
 * changing a rule's version. They also check the empty markers for missing rules, the ten-minute
 * recheck, and the debug proxy's view of each cache level.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.service.ServiceFactory;
import kd.bos.service.metadata.MemoryMetadataService;
import kd.bos.service.metadata.MetadataService;

public class CtWriteBackRuleCacheTest {
    private MemoryMetadataService metadata;
    private String account;

    @Before
    public void setUp() {
        // A fresh account per test keeps entries apart, since the version key below starts with
        // the account id and the stubbed distributed cache is shared by the whole process.
        account = "wb-" + UUID.randomUUID();
        RequestContext.get().setAccountId(account);
        // RequestContext.get() returns one shared instance here, so state left by other tests is
        // reset.
        RequestContext.get().setAppGroup(null);
        metadata = new MemoryMetadataService();
        // Each test gets an empty metadata store for the cache to load from.
        ServiceFactory.register(MetadataService.class, metadata);
    }

    /**
     * The JSON form a rule is stored in: only a name, which the tests use to tell copies apart.
     */
    private static String json(String name) {
        CtWriteBackRuleElement rule = new CtWriteBackRuleElement();
        rule.setName(new LocaleString(name));
        return CtWriteBackRuleElementSerializer.serializeToString(rule, null);
    }

    private static List<String> names(List<CtWriteBackRuleElement> rules) {
        return rules.stream().map(r -> r.getName().toString()).collect(Collectors.toList());
    }

    /** The distributed cache as another node of the cluster sees it. */
    private static DistributeSessionlessCache redis() {
        return CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache("WriteBackRule", new DistributeCacheHAPolicy(true, true));
    }

    @Test
    public void rulesAndVersionsComeBackThroughTheCaches() {
        // r1 and r2 belong to target "sm_salorder", while r3 belongs to "im_saloutbill" and must
        // be left out of the by-entity list below.
        metadata.saveWriteBackRule("r1", "sm_salorder", json("one"));
        metadata.saveWriteBackRule("r2", "sm_salorder", json("two"));
        metadata.saveWriteBackRule("r3", "im_saloutbill", json("three"));
        metadata.saveWriteBackRuleVersion(7001L, json("one v3"));

        CtWriteBackRuleElement one = CtWriteBackRuleCache.loadRule("r1");
        assertEquals("one", one.getName().toString());
        // A loaded copy is stamped with a cache version, which is later compared with the shared
        // one.
        assertNotNull(one.getCacheVersion());
        assertSame(one, CtWriteBackRuleCache.loadRule("r1"));

        List<CtWriteBackRuleElement> batch = CtWriteBackRuleCache.batchLoadRule(Arrays.asList("r2", "r1"));
        // The batch keeps the order of the requested ids, not the order the rules were stored in,
        // and reuses the r1 instance already cached.
        assertEquals(Arrays.asList("two", "one"), names(batch));
        assertSame(one, batch.get(1));
        // A null id list gives an empty list rather than failing.
        assertTrue(CtWriteBackRuleCache.batchLoadRule(null).isEmpty());

        // Compared as sets because the order of the by-entity list is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("one", "two")), new HashSet<>(names(CtWriteBackRuleCache.loadRules("sm_salorder"))));

        CtWriteBackRuleElement ver = CtWriteBackRuleCache.loadRuleVer(7001L);
        assertEquals("one v3", ver.getName().toString());
        assertSame(ver, CtWriteBackRuleCache.loadRuleVer(7001L));

        // A version-id lookup is keyed by rule id and both numbers, so it is null until cached,
        // and changing the last number from 0 to 1 misses.
        assertNull(CtWriteBackRuleCache.loadRuleVerId("r1", 3, 0));
        CtWriteBackRuleCache.cacheRuleVerId("r1", 3, 0, 7001L);
        assertEquals(Long.valueOf(7001L), CtWriteBackRuleCache.loadRuleVerId("r1", 3, 0));
        assertNull(CtWriteBackRuleCache.loadRuleVerId("r1", 3, 1));
    }

    @Test
    public void aStaleOrExpiredLocalCopyIsReloaded() {
        metadata.saveWriteBackRule("r1", "sm_salorder", json("one"));
        metadata.saveWriteBackRuleVersion(7002L, json("ver"));
        // The distributed key holding each rule's current version, by rule id.
        String versions = account + "_WriteBackRuleCacheVersion";

        // another node sets a new version: the local copy no longer matches it
        CtWriteBackRuleElement first = CtWriteBackRuleCache.loadRule("r1");
        // Another node's new version makes the local copy stale, so the next load rebuilds it and
        // adopts "other node".
        redis().put(versions, "r1", "other node");
        CtWriteBackRuleElement second = CtWriteBackRuleCache.loadRule("r1");
        assertNotSame(first, second);
        assertEquals("other node", second.getCacheVersion());
        redis().put(versions, "r1", "third");
        // The batch path makes the same version check as the single load.
        CtWriteBackRuleElement third = CtWriteBackRuleCache.batchLoadRule(Arrays.asList("r1")).get(0);
        assertNotSame(second, third);
        assertEquals("third", third.getCacheVersion());

        // the version is gone while the data stays: a new one is made and shared
        redis().remove(versions, "r1");
        CtWriteBackRuleElement fourth = CtWriteBackRuleCache.loadRule("r1");
        assertNotSame(third, fourth);
        assertNotNull(fourth.getCacheVersion());
        assertEquals(fourth.getCacheVersion(), redis().get(versions, "r1"));

        // a copy checked more than ten minutes ago is rebuilt though its version matches
        fourth.setCheckVersionTimeMillis(System.currentTimeMillis() - 600001L);
        CtWriteBackRuleElement fifth = CtWriteBackRuleCache.loadRule("r1");
        assertNotSame(fourth, fifth);
        assertSame(fifth, CtWriteBackRuleCache.loadRule("r1"));
        CtWriteBackRuleElement ver = CtWriteBackRuleCache.loadRuleVer(7002L);
        // Rule versions loaded by id are rebuilt after ten minutes in the same way.
        ver.setCheckVersionTimeMillis(System.currentTimeMillis() - 600001L);
        assertNotSame(ver, CtWriteBackRuleCache.loadRuleVer(7002L));
    }

    @Test
    public void aMissingRuleIsMarkedEmptyUntilTheCacheIsCleared() {
        metadata.saveWriteBackRule("r1", "sm_salorder", json("one"));
        // Missing ids are dropped from a batch without a null in their place.
        assertEquals(Arrays.asList("one"), names(CtWriteBackRuleCache.batchLoadRule(Arrays.asList("late", "r1"))));
        assertNull(CtWriteBackRuleCache.loadRule("gone"));
        assertNull(CtWriteBackRuleCache.loadRuleVer(7003L));

        // saved afterwards: the empty marker still answers, without asking the metadata store
        metadata.saveWriteBackRule("late", "sm_salorder", json("late"));
        metadata.saveWriteBackRule("gone", "sm_salorder", json("gone"));
        metadata.saveWriteBackRuleVersion(7003L, json("late ver"));
        // The earlier miss left an empty marker, so the rule saved since then is still not seen.
        assertNull(CtWriteBackRuleCache.loadRule("late"));
        assertEquals(Arrays.asList("one"), names(CtWriteBackRuleCache.batchLoadRule(Arrays.asList("gone", "r1"))));
        assertNull(CtWriteBackRuleCache.loadRuleVer(7003L));

        // Clearing all caches also drops the empty markers, so the late rule and version load.
        CtWriteBackRuleCache.clearAllRuleCache();
        assertEquals("late", CtWriteBackRuleCache.loadRule("late").getName().toString());
        assertEquals("late ver", CtWriteBackRuleCache.loadRuleVer(7003L).getName().toString());
    }

    @Test
    public void debugLookupAndClearThroughTheProxy() {
        String stored = json("one");
        metadata.saveWriteBackRule("r1", "sm_salorder", stored);
        CtWriteBackRuleCacheProxy proxy = new CtWriteBackRuleCacheProxy();
        // "local" and "redis" answer the text "null" before anything is cached, while "db" returns
        // the stored JSON verbatim.
        assertEquals("null", proxy.loadDebugRule("r1", "local"));
        assertEquals("null", proxy.loadDebugRule("r1", "redis"));
        assertEquals(stored, proxy.loadDebugRule("r1", "db"));
        assertEquals("null", proxy.loadDebugRule("nothing", "db"));
        // An unknown location gives a real null, not the text "null".
        assertNull(proxy.loadDebugRule("r1", "disk"));

        assertEquals(1, CtWriteBackRuleCache.loadRules("sm_salorder").size());
        // A null location reads the local copy, whose text holds both the name and the cache
        // version.
        String local = proxy.loadDebugRule("r1", null);
        assertTrue(local, local.contains("\"one\"") && local.contains(CtWriteBackRuleCache.loadRule("r1").getCacheVersion()));
        assertEquals(local, proxy.loadDebugRule("r1", "local"));
        // The distributed cache holds the stored JSON unchanged.
        assertEquals(stored, proxy.loadDebugRule("r1", "redis"));

        // the list of a target entity's rules is kept until the cache is cleared
        metadata.saveWriteBackRule("r2", "sm_salorder", json("two"));
        // Still 1: r2, saved after the list was cached, appears only after "clear" empties the
        // caches.
        assertEquals(1, CtWriteBackRuleCache.loadRules("sm_salorder").size());
        assertEquals("clear all rule cache success", proxy.loadDebugRule("r1", "clear"));
        assertEquals("null", proxy.loadDebugRule("r1", "local"));
        assertEquals("null", proxy.loadDebugRule("r1", "redis"));
        assertEquals(2, CtWriteBackRuleCache.loadRules("sm_salorder").size());
    }
}
