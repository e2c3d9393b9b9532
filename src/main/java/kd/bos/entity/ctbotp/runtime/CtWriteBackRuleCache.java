/*
 * Serves write-back rule elements from two cache levels: a local memory cache on this node sits in
 * front of a shared distributed cache, and the metadata service fills that distributed cache. A
 * local entry is reused only while its cache-version stamp equals the stamp in the distributed
 * cache and it was built less than TIME_OUT_MILLIS ago. Otherwise the serialized rule is read from
 * the distributed cache, or loaded from the service and stored there. It is then deserialized,
 * stamped and put back locally. Rule-id lists per target entity and rule snapshots keyed by
 * version id take the same path.
 */
package kd.bos.entity.ctbotp.runtime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.ServiceFactory;
import kd.bos.service.metadata.MetadataService;

import org.apache.commons.collections.CollectionUtils;

public class CtWriteBackRuleCache
{
    private static final Log log = LogFactory.getLog(CtWriteBackRuleCache.class);

    /**
     * Clears the local cache before the distributed one. Once the distributed stamps are gone,
     * local entries on other nodes no longer match and are rebuilt on their next lookup.
     */
    public static synchronized void clearAllRuleCache()
    {
        CtWriteBackRuleLocalCache.clearAllRuleCache();
        CtWriteBackRuleRedisCache.clearAllRuleCache();
        log.info("clearAllRuleCache");
    }

    /**
     * Returns elements in the order of ruleIds but skips any id whose rule text is blank, so the
     * result can be shorter. For ids [a, b, c] where b has no rule, it returns [ruleA, ruleC].
     * Null or empty input gives a new empty list.
     */
    public static List<CtWriteBackRuleElement> batchLoadRule(List<String> ruleIds)
    {
        if (CollectionUtils.isEmpty(ruleIds)) {
            return new ArrayList<>();
        }
        // Stamps are fetched in one call and read by position, so cacheVersions.get(i) belongs to
        // ruleIds.get(i).
        List<String> cacheVersions = CtWriteBackRuleRedisCache.batchGetCacheVersion(ruleIds.toArray(new String[ruleIds.size()]));
        List<CtWriteBackRuleElement> writeBackRuleElements = new ArrayList<>(ruleIds.size());
        for (int i = 0; i < ruleIds.size(); i++) {
            long ts = System.currentTimeMillis();
            String ruleId = ruleIds.get(i);

            CtWriteBackRuleElement rule = CtWriteBackRuleLocalCache.getRule(ruleId);
            if (rule != null) {
                // A local entry without a stamp can't be compared with the shared stamp, so it is
                // reloaded.
                if (StringUtils.isBlank(rule.getCacheVersion())) {
                    rule = null;
                } else {
                    if (!StringUtils.equals(rule.getCacheVersion(), cacheVersions.get(i))) {
                        rule = null;
                    } else {
                        // The check time is set only when an entry is built, so even a matching
                        // entry is rebuilt once it is older than 600000 ms. An entry built at
                        // 1,000,000 and read at 1,600,001 gives 600,001, which is over the limit.
                        if (ts - rule.getCheckVersionTimeMillis() > CtWriteBackRuleLocalCache.TIME_OUT_MILLIS) {
                            rule = null;
                        }
                    }
                }
            }
            if (rule != null) {
                writeBackRuleElements.add(rule);
            } else {
                String cacheVersion = null;
                // Null means nothing is cached for this id. An empty string means the metadata
                // service had no rule and that absence was cached.
                String ruleXml = CtWriteBackRuleRedisCache.getRule(ruleId);
                if (ruleXml != null) {
                    cacheVersion = cacheVersions.get(i);
                    // Text without a stamp gets a new millisecond timestamp, so local copies on
                    // every node have something to compare against.
                    if (StringUtils.isBlank(cacheVersion)) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                        cacheVersion = sdf.format(new Date());
                        CtWriteBackRuleRedisCache.putCacheVersion(ruleId, cacheVersion);
                    }
                } else {
                    MetadataService service = ServiceFactory.getService(MetadataService.class);
                    ruleXml = service.loadWriteBackRule(ruleId);
                    // Blank text is stored as an empty string so that later lookups find a
                    // non-null value and skip the metadata service.
                    if (StringUtils.isBlank(ruleXml)) {
                        ruleXml = "";
                    }
                    CtWriteBackRuleRedisCache.putRule(ruleId, ruleXml);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                    cacheVersion = sdf.format(new Date());
                    CtWriteBackRuleRedisCache.putCacheVersion(ruleId, cacheVersion);
                }
                // Blank text builds no element and caches nothing locally, so each later lookup of
                // this id goes back to the distributed cache.
                if (StringUtils.isNotBlank(ruleXml)) {
                    rule = CtWriteBackRuleElementSerializer.deserializeFromString(ruleXml, null);
                    rule.setCacheVersion(cacheVersion);
                    rule.setCheckVersionTimeMillis(System.currentTimeMillis());
                    CtWriteBackRuleLocalCache.putRule(ruleId, rule);
                    writeBackRuleElements.add(rule);
                }
            }
        }
        return writeBackRuleElements;
    }

    /**
     * Works like batchLoadRule for one id, with the same checks and loading steps. Each call reads
     * its stamp separately, and a blank rule gives null.
     */
    public static CtWriteBackRuleElement loadRule(String ruleId)
    {
        long ts = System.currentTimeMillis();
        CtWriteBackRuleElement rule = CtWriteBackRuleLocalCache.getRule(ruleId);
        if (rule != null) {
            if (StringUtils.isBlank(rule.getCacheVersion())) {
                rule = null;
            } else {
                if (!StringUtils.equals(rule.getCacheVersion(), CtWriteBackRuleRedisCache.getCacheVersion(ruleId))) {
                    rule = null;
                } else {
                    if (ts - rule.getCheckVersionTimeMillis() > CtWriteBackRuleLocalCache.TIME_OUT_MILLIS) {
                        rule = null;
                    }
                }
            }
        }
        if (rule != null) {
            return rule;
        }
        String cacheVersion = null;
        String ruleXml = CtWriteBackRuleRedisCache.getRule(ruleId);
        if (ruleXml != null) {
            cacheVersion = CtWriteBackRuleRedisCache.getCacheVersion(ruleId);
            if (StringUtils.isBlank(cacheVersion)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                cacheVersion = sdf.format(new Date());
                CtWriteBackRuleRedisCache.putCacheVersion(ruleId, cacheVersion);
            }
        } else {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            ruleXml = service.loadWriteBackRule(ruleId);
            if (StringUtils.isBlank(ruleXml)) {
                ruleXml = "";
            }
            CtWriteBackRuleRedisCache.putRule(ruleId, ruleXml);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            cacheVersion = sdf.format(new Date());
            CtWriteBackRuleRedisCache.putCacheVersion(ruleId, cacheVersion);
        }
        if (StringUtils.isNotBlank(ruleXml)) {
            rule = CtWriteBackRuleElementSerializer.deserializeFromString(ruleXml, null);
            rule.setCacheVersion(cacheVersion);
            rule.setCheckVersionTimeMillis(System.currentTimeMillis());
            CtWriteBackRuleLocalCache.putRule(ruleId, rule);
            return rule;
        }
        return null;
    }

    /**
     * Rule ids for a target entity are kept in the distributed cache as a JSON list with no stamp,
     * and this method writes that list only when none is cached. batchLoadRule then resolves the
     * ids, so ids without rule text are dropped.
     */
    public static List<CtWriteBackRuleElement> loadRules(String targetEntityNumber)
    {
        List<String> ruleIds = null;
        String cacheRuleIds = CtWriteBackRuleRedisCache.getRuleIds(targetEntityNumber);
        if (cacheRuleIds == null) {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            ruleIds = service.loadWriteBackRuleIds(targetEntityNumber);
            CtWriteBackRuleRedisCache.putRuleIds(targetEntityNumber, SerializationUtils.toJsonString(ruleIds));
        } else {
            ruleIds = SerializationUtils.fromJsonString(cacheRuleIds, List.class);
        }

        return batchLoadRule(ruleIds);
    }

    /**
     * Version-id lookups live only in this node's local cache. Null means no id was cached for
     * this rule, original-version and extension-version triple.
     */
    public static Long loadRuleVerId(String ruleId, long oriVersion, long extVersion)
    {
        return CtWriteBackRuleLocalCache.loadRuleVerId(ruleId, oriVersion, extVersion);
    }

    public static void cacheRuleVerId(String ruleId, long oriVersion, long extVersion, long verId)
    {
        CtWriteBackRuleLocalCache.putRuleVerId(ruleId, oriVersion, extVersion, verId);
    }

    /**
     * Works like loadRule but is keyed by version id. The id's decimal string is also its key in
     * the distributed rule and stamp maps that rule ids use. Returns null when no rule text
     * exists.
     */
    public static CtWriteBackRuleElement loadRuleVer(long verId)
    {
        long ts = System.currentTimeMillis();
        CtWriteBackRuleElement rule = CtWriteBackRuleLocalCache.getRuleVer(verId);
        if (rule != null) {
            if (StringUtils.isBlank(rule.getCacheVersion())) {
                rule = null;
            } else {
                if (!StringUtils.equals(rule.getCacheVersion(), CtWriteBackRuleRedisCache.getCacheVersion(String.valueOf(verId)))) {
                    rule = null;
                } else {
                    if (ts - rule.getCheckVersionTimeMillis() > CtWriteBackRuleLocalCache.TIME_OUT_MILLIS) {
                        rule = null;
                    }
                }
            }
        }
        if (rule != null) {
            return rule;
        }
        String ruleXml = CtWriteBackRuleRedisCache.getRuleVer(verId);
        if (ruleXml == null) {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            ruleXml = service.loadWriteBackRuleVersion(verId);
            if (StringUtils.isBlank(ruleXml)) {
                ruleXml = "";
            }
            CtWriteBackRuleRedisCache.putRuleVer(verId, ruleXml);
        }
        // Unlike loadRule, the stamp is read after either path. Newly loaded text keeps any
        // existing stamp, and only a missing stamp is replaced.
        String cacheVersion = CtWriteBackRuleRedisCache.getCacheVersion(String.valueOf(verId));
        if (StringUtils.isBlank(cacheVersion)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            cacheVersion = sdf.format(new Date());
            CtWriteBackRuleRedisCache.putCacheVersion(String.valueOf(verId), cacheVersion);
        }
        if (StringUtils.isNotBlank(ruleXml)) {
            rule = CtWriteBackRuleElementSerializer.deserializeFromString(ruleXml, null);
            rule.setCacheVersion(cacheVersion);
            rule.setCheckVersionTimeMillis(ts);
            CtWriteBackRuleLocalCache.putRuleVer(verId, rule);
        }
        return rule;
    }

    /**
     * Diagnostic lookup. A blank type or "local" returns the local element as JSON, "redis" the
     * distributed text, "db" the metadata-service text, and "clear" empties both caches. A missing
     * rule gives the string "null", and any other type gives a real null.
     */
    public static String loadDebugRule(String id, String cacheType)
    {
        if (StringUtils.isBlank(cacheType) || StringUtils.equals(cacheType, "local")) {
            CtWriteBackRuleElement rule = CtWriteBackRuleLocalCache.getRule(id);
            if (rule == null) {
                return "null";
            }

            return SerializationUtils.toJsonString(rule);
        }
        if (StringUtils.equals(cacheType, "redis")) {
            String xml = CtWriteBackRuleRedisCache.getRule(id);
            if (StringUtils.isBlank(xml)) {
                return "null";
            }

            return xml;
        }
        if (StringUtils.equals(cacheType, "db")) {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            String xml = service.loadWriteBackRule(id);
            if (StringUtils.isBlank(xml)) {
                return "null";
            }

            return xml;
        }
        if (StringUtils.equals(cacheType, "clear")) {
            clearAllRuleCache();
            return "clear all rule cache success";
        }

        return null;
    }
}
