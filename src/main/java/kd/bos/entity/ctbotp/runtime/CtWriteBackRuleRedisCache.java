package kd.bos.entity.ctbotp.runtime;

import java.util.List;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.cache.CacheKeyUtil;
import kd.bos.entity.gray.AppGroupUtils;

/**
 * Distributed cache where each region is scoped by account and app group and holds entries keyed
 * by id. Unlike the local cache, keys here are not lowercased.
 */
class CtWriteBackRuleRedisCache
{
    private static final String WR_DISTRIBUTE = "WriteBackRule";
    private static final String Type_WriteBackRule = "WriteBackRule";
    private static final String Type_CacheVersion = "WriteBackRuleCacheVersion";
    private static final String Type_WriteBackRuleList = "WriteBackRuleList";

    private static DistributeSessionlessCache getDistributeCache()
    {
        DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory().
                getDistributeSessionlessCache(
                        "WriteBackRule", new DistributeCacheHAPolicy(true, true));

        return cache;
    }

    /**
     * For example, account 100 with the default group gives "100_WriteBackRule", and group g1
     * gives "100_g1_WriteBackRule". A blank group and the default group share regions.
     */
    private static String buildCacheType(String type)
    {
        String accountId = CacheKeyUtil.getAcctId();
        String appGroup = AppGroupUtils.getCurrentAppGroup();
        if ((StringUtils.isNotBlank(appGroup)) && (!"defaultGroup".equals(appGroup))) {
            return String.format("%s_%s_%s", new Object[] { accountId, appGroup, type });
        }

        return String.format("%s_%s", new Object[] { accountId, type });
    }

    /**
     * Removes only the three regions of the current account and group.
     */
    public static void clearAllRuleCache()
    {
        DistributeSessionlessCache cache = getDistributeCache();
        cache.remove(buildCacheType("WriteBackRule"));
        cache.remove(buildCacheType("WriteBackRuleCacheVersion"));
        cache.remove(buildCacheType("WriteBackRuleList"));
    }

    public static String getRule(String ruleId)
    {
        String type = buildCacheType("WriteBackRule");

        return (String) getDistributeCache().get(type, ruleId);
    }

    public static void putRule(String ruleId, String ruleString)
    {
        String type = buildCacheType("WriteBackRule");
        getDistributeCache().put(type, ruleId, ruleString);
    }

    public static String getRuleIds(String targetEntityNumber)
    {
        String type = buildCacheType("WriteBackRuleList");

        return (String) getDistributeCache().get(type, targetEntityNumber);
    }

    public static void putRuleIds(String targetEntityNumber, String ruleIds)
    {
        String type = buildCacheType("WriteBackRuleList");
        getDistributeCache().put(type, targetEntityNumber, ruleIds);
    }

    /**
     * Stored in the rule region under the decimal verId, so a rule id with the same digits would
     * share the entry.
     */
    public static String getRuleVer(long verId)
    {
        String type = buildCacheType("WriteBackRule");

        String strVerId = String.valueOf(verId);
        return (String) getDistributeCache().get(type, strVerId);
    }

    public static void putRuleVer(long verId, String ruleString)
    {
        String type = buildCacheType("WriteBackRule");

        String strVerId = String.valueOf(verId);
        getDistributeCache().put(type, strVerId, ruleString);
    }

    /**
     * Versions for rule ids and verIds share one region.
     */
    public static String getCacheVersion(String ruleId)
    {
        String type = buildCacheType("WriteBackRuleCacheVersion");

        return (String) getDistributeCache().get(type, ruleId);
    }

    public static List<String> batchGetCacheVersion(String[] ruleIds)
    {
        String type = buildCacheType("WriteBackRuleCacheVersion");

        // The caller reads this list by position, so it must follow the order of ruleIds.
        return (List) getDistributeCache().get(type, ruleIds);
    }

    public static void putCacheVersion(String ruleId, String cacheVersion)
    {
        String type = buildCacheType("WriteBackRuleCacheVersion");
        getDistributeCache().put(type, ruleId, cacheVersion);
    }
}
