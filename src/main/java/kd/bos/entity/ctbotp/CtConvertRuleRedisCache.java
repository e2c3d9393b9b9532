/*
 * Stores convert rule JSON, rule version strings and lists of rule ids in one distributed
 * sessionless cache, split into three types by a name suffix. Every read, write and removal first
 * builds the type name from the current account id and app group, so each account, and each
 * non-default app group within it, gets its own entries. Rule and version entries are keyed by
 * rule number, and id lists by a source-to-target key string. The batch methods take ready-made
 * keys, so callers must build those keys in the same format that the single-key methods use.
 */
package kd.bos.entity.ctbotp;

import java.util.List;
import java.util.Map;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.cache.CacheKeyUtil;
import kd.bos.entity.gray.AppGroupUtils;

class CtConvertRuleRedisCache {
    /**
     * The distributed cache's name and the rule type suffix are the same text, but they play
     * different roles: one picks the cache and the other is the last part of a type name inside
     * it.
     */
    private static final String CT_CR_DISTRIBUTE = "CtConvertRule";
    //转换规则对象缓存
    private static final String Type_CtConvertRule = "CtConvertRule";
    //转换规则版本号缓存
    private static final String Type_CtConvertRuleVersion = "CtConvertRuleVersion";
    //转换规则List缓存
    private static final String Type_CtConvertRuleList = "CtConvertRuleList";

    /**
     * The cache handle is looked up on every call, with a new DistributeCacheHAPolicy each time,
     * and is never kept in a field.
     */
    private static DistributeSessionlessCache getDistributeCache() {
        return CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache(CT_CR_DISTRIBUTE,new DistributeCacheHAPolicy(true, true));
    }

    /**
     * Each removal drops a whole type, but only for the current account and app group, because
     * buildCacheType scopes the type name.
     */
    public static void clearAllConvertRuleCache() {
        DistributeSessionlessCache distributeSessionlessCache = getDistributeCache();
        distributeSessionlessCache.remove(buildCacheType(Type_CtConvertRule));
        distributeSessionlessCache.remove(buildCacheType(Type_CtConvertRuleVersion));
        distributeSessionlessCache.remove(buildCacheType(Type_CtConvertRuleList));
    }

    public static void clearConvertRuleCache(String ruleNumber) {
        DistributeSessionlessCache distributeSessionlessCache = getDistributeCache();
        // Removes one rule's JSON and its version under the rule number; other rules' entries
        // stay.
        distributeSessionlessCache.remove(buildCacheType(Type_CtConvertRule), ruleNumber);
        distributeSessionlessCache.remove(buildCacheType(Type_CtConvertRuleVersion), ruleNumber);
        // Id lists are keyed by source and target pair, not by rule, so all of them are dropped.
        distributeSessionlessCache.remove(buildCacheType(Type_CtConvertRuleList));
    }

    /**
     * 版本号
     */
    public static String getConvertRuleVersion(String convertRuleNumber) {
        String type = buildCacheType(Type_CtConvertRuleVersion);
        return getDistributeCache().get(type,convertRuleNumber);
    }

    /**
     * Reads the versions of several rules in one call from the same version type.
     */
    public static List<String> getConvertRuleVersions(String[] convertRuleNumber){
        String type = buildCacheType(Type_CtConvertRuleVersion);
        return getDistributeCache().get(type,convertRuleNumber);
    }

    /**
     * The version is written separately from the rule JSON, so a caller that updates a rule has to
     * write both to keep them in step.
     */
    public static void putConvertRuleVersion(String ruleNumber,String versionNumber) {
        String type = buildCacheType(Type_CtConvertRuleVersion);
        getDistributeCache().put(type,ruleNumber, versionNumber);
    }

    /**
     * 转换规则
     */
    public static String getConvertRule(String convertRuleNumber) {
        String type = buildCacheType(Type_CtConvertRule);
        return getDistributeCache().get(type,convertRuleNumber);
    }

    public static void putConvertRule(String ruleNumber, String convertRuleJsonStr) {
        String type = buildCacheType(Type_CtConvertRule);
        getDistributeCache().put(type,ruleNumber, convertRuleJsonStr);
    }


    /**
     * 转换规则List
     */
    public static String getConvertRuleIds(String sTenant, String sDataCenter, String sBillNumber, String tTenant, String tDataCenter, String tBillNumber) {
        String type = buildCacheType(Type_CtConvertRuleList);
        // Example: source tenant t1, data center dc1, bill b1 and target t2, dc2, b2 give the key
        // "t1_dc1_b1_to_t2_dc2_b2". A null part becomes the text "null".
        String key = String.format("%s_%s_%s_to_%s_%s_%s", sTenant, sDataCenter, sBillNumber, tTenant, tDataCenter, tBillNumber);
        return getDistributeCache().get(type,key);
    }

    /**
     * Each key must already be in the source_to_target format built by getConvertRuleIds, or it
     * will not match stored entries.
     */
    public static List<String> batchGetConvertRuleIds(String[] keys) {
        String type = buildCacheType(Type_CtConvertRuleList);
        return getDistributeCache().get(type,keys);
    }

    public static void putConvertRuleIds(String sTenant, String sDataCenter, String sBillNumber, String tTenant, String tDataCenter, String tBillNumber,String convertRuleListJsonStr) {
        String type = buildCacheType(Type_CtConvertRuleList);
        String key = String.format("%s_%s_%s_to_%s_%s_%s", sTenant, sDataCenter, sBillNumber, tTenant, tDataCenter, tBillNumber);
        getDistributeCache().put(type,key, convertRuleListJsonStr);
    }
    /**
     * The map keys must use the same format as the key built in putConvertRuleIds. All entries are
     * written under the id list type in one call.
     */
    public static void batchPutConvertRuleIds(Map<String, String> convertRuleIds){
        String type = buildCacheType(Type_CtConvertRuleList);
        getDistributeCache().put(type,convertRuleIds);
    }

    /**
     * 规则缓存区隔：租户id_灰度组_type
     *
     * @param type 类型
     * @return 类型
     */
    private static String buildCacheType(String type) {
        // Example: account 100 and group gray1 give "100_gray1_CtConvertRule". A blank group or
        // "defaultGroup" gives "100_CtConvertRule", so both share the same entries.
        String accountId = CacheKeyUtil.getAcctId();
        String appGroup = AppGroupUtils.getCurrentAppGroup();
        if (StringUtils.isNotBlank(appGroup) && !"defaultGroup".equals(appGroup)) {
            return String.format("%s_%s_%s", accountId, appGroup, type);
        } else {
            return String.format("%s_%s", accountId, type);
        }
    }
}
