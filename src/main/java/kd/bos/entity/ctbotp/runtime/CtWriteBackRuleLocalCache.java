/*
 * Keeps rule elements, version-id lookups and rule snapshots in one local memory cache per
 * account, named "WriteBackRuleLocalCache". A type suffix in each key keeps the three kinds apart,
 * and an app-group prefix separates groups. TIME_OUT_MILLIS is the maximum age
 * CtWriteBackRuleCache allows an entry before rebuilding it.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.cache.CacheConfigInfo;
import kd.bos.cache.CacheFactory;
import kd.bos.cache.LocalMemoryCache;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.cache.CacheKeyUtil;
import kd.bos.entity.gray.AppGroupUtils;

class CtWriteBackRuleLocalCache
{
    private static final String TYPE_WR_RULE = "wr_rule_";
    private static final String TYPE_WR_VERID = "wr_verid_";
    private static final String TYPE_WR_VER = "wr_ver_";
    public static final long CHECK_VERSION_TIME_MILLIS = 10000L;
    public static final long TIME_OUT_MILLIS = 600000L;
    private static final CacheConfigInfo info = new CacheConfigInfo();

    static {
        info.setTimeout(43200);
        info.setMaxMemSize(10000);
    }

    /**
     * The cache is looked up on every call with the current account id, so each account works
     * against its own cache.
     */
    private static LocalMemoryCache getLocalCache()
    {
        return CacheFactory.getCommonCacheFactory().$getOrCreateLocalMemoryCache(
                CacheKeyUtil.getAcctId(),
                "WriteBackRuleLocalCache",
                info);
    }

    public static void clearAllRuleCache()
    {
        getLocalCache().clear();
    }

    /**
     * Keys are lower-cased, so ids that differ only in case share one entry. Key "ABC" with type
     * "wr_rule_" in group "g1" gives "g1.abc.wr_rule_". A blank or "defaultGroup" group gives
     * "abc.wr_rule_".
     */
    private static String makeCacheKey(String type, String key)
    {
        String appGroup = AppGroupUtils.getCurrentAppGroup();
        if (StringUtils.isNotBlank(appGroup) && !"defaultGroup".equals(appGroup)) {
            return String.format("%s.%s.%s", appGroup, key, type).toLowerCase();
        }

        return String.format("%s.%s", key, type).toLowerCase();
    }

    public static CtWriteBackRuleElement getRule(String ruleId)
    {
        String cacheKey = makeCacheKey(TYPE_WR_RULE, ruleId);
        return (CtWriteBackRuleElement) getLocalCache().get(cacheKey);
    }

    public static void putRule(String ruleId, CtWriteBackRuleElement rule)
    {
        String cacheKey = makeCacheKey(TYPE_WR_RULE, ruleId);
        getLocalCache().put(cacheKey, rule);
    }

    public static Long loadRuleVerId(String ruleId, long oriVersion, long extVersion)
    {
        // Rule "R1" with original version 3 and extension version 0 maps to "r1_3_0.wr_verid_".
        String cacheKey = makeCacheKey(TYPE_WR_VERID,
                String.format("%s_%s_%s", ruleId, oriVersion, extVersion));
        return (Long) getLocalCache().get(cacheKey);
    }

    public static void putRuleVerId(String ruleId, long oriVersion, long extVersion, Long verId)
    {
        String cacheKey = makeCacheKey(TYPE_WR_VERID,
                String.format("%s_%s_%s", ruleId, oriVersion, extVersion));
        getLocalCache().put(cacheKey, verId);
    }

    public static CtWriteBackRuleElement getRuleVer(long verId)
    {
        String cacheKey = makeCacheKey(TYPE_WR_VER, String.valueOf(verId));
        return (CtWriteBackRuleElement) getLocalCache().get(cacheKey);
    }

    public static void putRuleVer(long verId, CtWriteBackRuleElement rule)
    {
        String cacheKey = makeCacheKey(TYPE_WR_VER, String.valueOf(verId));
        getLocalCache().put(cacheKey, rule);
    }
}
