/*
 * Keeps convert rules in a process-local memory cache that is scoped to the current account. Each
 * static method gets the cache through `getLocalCache`, which creates or reuses one named cache
 * per account id with shared settings: a 43200 timeout and at most 10000 items. Every read, write
 * and removal builds its key with `makeCacheKey`, which combines the current app group, the rule
 * id and a type suffix, and lower-cases the result.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.cache.CacheConfigInfo;
import kd.bos.cache.CacheFactory;
import kd.bos.cache.LocalMemoryCache;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.cache.CacheKeyUtil;
import kd.bos.entity.gray.AppGroupUtils;

class CtConvertRuleLocalCache {
    private static final String TYPE_CR_RULE = "ct_cr_rule_";
    public static final long CHECK_VERSION_TIME_MILLIS = 10 * 1000;
    public static final long TIME_OUT_MILLIS = 10 * 60 * 1000;
    private static final CacheConfigInfo info = new CacheConfigInfo();

    static {
        info.setTimeout(43200);
        info.setMaxItemSize(10000);
    }

    private static LocalMemoryCache getLocalCache() {

        return CacheFactory.getCommonCacheFactory().$getOrCreateLocalMemoryCache(CacheKeyUtil.getAcctId(), "CtConvertRuleLocalCache", info);
    }

    public static void clearAllConvertRuleCache() {
        getLocalCache().clear();
    }

    public static CtConvertRuleElement getConvertRule(String id) {
        String cacheKey = makeCacheKey(TYPE_CR_RULE, id);

        return (CtConvertRuleElement) getLocalCache().get(cacheKey);
    }

    /**
     * An empty id list returns an empty map without touching the cache. The result is keyed by
     * each cached rule's own `getId()`, not by the requested id. Ids that have no cached entry are
     * simply absent from the map.
     */
    public static Map<String, CtConvertRuleElement> getConvertRules(String... ids) {
        if (ids.length == 0) {
            return new HashMap<>(16);
        }

        List<String> cacheKeys = new ArrayList<>(10);
        for (String id : ids) {
            cacheKeys.add(makeCacheKey(TYPE_CR_RULE, id));
        }
        Map<String, Object> map = getLocalCache().get(cacheKeys.toArray(new String[0]));
        Map<String, CtConvertRuleElement> rulesById = new HashMap<>(16);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                CtConvertRuleElement rule = (CtConvertRuleElement) entry.getValue();
                rulesById.put(rule.getId(), rule);
            }
        }

        return rulesById;
    }

    /**
     * A rule put under one app group can only be found again while the same app group is current,
     * because the group is part of the key.
     */
    public static void putConvertRule(String id, CtConvertRuleElement rule) {
        String cacheKey = makeCacheKey(TYPE_CR_RULE, id);

        getLocalCache().put(cacheKey, rule);
    }

    public static void removeConverRule(String id){
        String cacheKey = makeCacheKey(TYPE_CR_RULE, id);

        getLocalCache().remove(new String[]{cacheKey});
    }

    /**
     * Example: app group "g1" and id "R1" give "g1.r1.ct_cr_rule_". A blank app group or
     * "defaultGroup" gives "r1.ct_cr_rule_". Because the key is lower-cased, ids that differ only
     * in case share one entry.
     */
    private static String makeCacheKey(String type, String key) {
        String appGroup = AppGroupUtils.getCurrentAppGroup();
        String cacheKey = "";
        if (StringUtils.isNotBlank(appGroup) && !"defaultGroup".equals(appGroup)) {
            cacheKey = String.format("%s.%s.%s",appGroup, key, type).toLowerCase();
        } else {
            cacheKey = String.format("%s.%s", key, type).toLowerCase();
        }

        return cacheKey;
    }
}
