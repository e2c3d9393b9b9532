/*
 * Stores rule text, cache-version stamps and JSON rule-id lists as strings in the distributed
 * cache "WriteBackRule". Each kind lives in its own map, named by account, app group and type.
 * Rule text and version snapshots share one map, keyed by rule id or by the version id's decimal
 * string. Unlike the local keys, these names are not lower-cased.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.List;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.cache.CacheKeyUtil;
import kd.bos.entity.gray.AppGroupUtils;

class CtWriteBackRuleRedisCache
{
    private static final String WR_DISTRIBUTE = "WriteBackRule";
    private static final String Type_WriteBackRule = "WriteBackRule";
    private static final String Type_CacheVersion = "WriteBackRuleCacheVersion";
    private static final String Type_WriteBackRuleList = "WriteBackRuleList";

    private static DistributeSessionlessCache getDistributeCache()
    {
        return CacheFactory.getCommonCacheFactory().
                getDistributeSessionlessCache(
                        WR_DISTRIBUTE, new DistributeCacheHAPolicy(true, true));
    }

    /**
     * Account "100", group "g1" and type "WriteBackRule" give "100_g1_WriteBackRule". A blank or
     * "defaultGroup" group gives "100_WriteBackRule".
     */
    private static String buildCacheType(String type)
    {
        String accountId = CacheKeyUtil.getAcctId();
        String appGroup = AppGroupUtils.getCurrentAppGroup();
        if (StringUtils.isNotBlank(appGroup) && !"defaultGroup".equals(appGroup)) {
            return String.format("%s_%s_%s", accountId, appGroup, type);
        }

        return String.format("%s_%s", accountId, type);
    }

    public static void clearAllRuleCache()
    {
        DistributeSessionlessCache cache = getDistributeCache();
        // Whole maps are removed, so every rule, snapshot, stamp and id list for the current
        // account and group goes at once. Other groups are left as they are.
        cache.remove(buildCacheType(Type_WriteBackRule));
        cache.remove(buildCacheType(Type_CacheVersion));
        cache.remove(buildCacheType(Type_WriteBackRuleList));
    }

    public static String getRule(String ruleId)
    {
        String type = buildCacheType(Type_WriteBackRule);

        return getDistributeCache().get(type, ruleId);
    }

    public static void putRule(String ruleId, String ruleString)
    {
        String type = buildCacheType(Type_WriteBackRule);
        getDistributeCache().put(type, ruleId, ruleString);
    }

    public static String getRuleIds(String targetEntityNumber)
    {
        String type = buildCacheType(Type_WriteBackRuleList);

        return getDistributeCache().get(type, targetEntityNumber);
    }

    public static void putRuleIds(String targetEntityNumber, String ruleIds)
    {
        String type = buildCacheType(Type_WriteBackRuleList);
        getDistributeCache().put(type, targetEntityNumber, ruleIds);
    }

    public static String getRuleVer(long verId)
    {
        // Reads from the same map as getRule, keyed by the version id's decimal string.
        String type = buildCacheType(Type_WriteBackRule);

        String strVerId = String.valueOf(verId);
        return getDistributeCache().get(type, strVerId);
    }

    public static void putRuleVer(long verId, String ruleString)
    {
        String type = buildCacheType(Type_WriteBackRule);

        String strVerId = String.valueOf(verId);
        getDistributeCache().put(type, strVerId, ruleString);
    }

    public static String getCacheVersion(String ruleId)
    {
        String type = buildCacheType(Type_CacheVersion);

        return getDistributeCache().get(type, ruleId);
    }

    /**
     * Returns one stamp per id, and batchLoadRule reads the result by position.
     */
    public static List<String> batchGetCacheVersion(String[] ruleIds)
    {
        String type = buildCacheType(Type_CacheVersion);

        return getDistributeCache().get(type, ruleIds);
    }

    public static void putCacheVersion(String ruleId, String cacheVersion)
    {
        String type = buildCacheType(Type_CacheVersion);
        getDistributeCache().put(type, ruleId, cacheVersion);
    }
}
