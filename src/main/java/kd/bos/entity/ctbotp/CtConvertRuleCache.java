/*
 * Resolves conversion rules through three tiers: a local cache in this process, Redis, and then
 * the metadata service's database load. Each Redis entry carries a version string made from the
 * current time. A local copy is reused only while its version equals the Redis version and its
 * last check is within the local timeout; otherwise the rule text is read again from Redis or the
 * database, deserialized, stamped with a version and a check time, and stored locally. Lookups by
 * id, by id plus version ids, in a batch, and by source and target entity all follow this path,
 * and the entity lookup first resolves the rule ids, which are also cached in Redis. The class
 * also clears caches, reads each tier for debugging, and in updateSyncRuleRec fetches a rule sync
 * record through a remote API and saves its status locally.
 */
package kd.bos.entity.ctbotp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.ctsy.api.ICtsyApiDispatchService;
import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.serialization.DcJsonSerializer;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.OrmUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.ctbotp.constants.CtApiUrlEnum;
import kd.bos.entity.ctbotp.syncdata.SyncRuleRecord;
import kd.bos.entity.ctbotp.tenant.TenantInfo;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.service.ServiceFactory;
import kd.bos.service.metadata.MetadataService;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * 转换规则缓存：本地缓存有效期10分钟，版本与redis不一致或过期时从redis加载，redis没有则从数据库加载
 */
public class CtConvertRuleCache {

    /**
     * 日志
     */
    private static final Log log = LogFactory.getLog(CtConvertRuleCache.class);
    // 规则同步日志实体
    private static final String CT_BOTP_CONVERTRULE_SYNCLOG = "ct_botp_rule_synclog";

    /**
     * 批量获取转换规则
     *
     * @param ruleIds 转换规则标识
     * @return 转换规则列表
     */
    public static List<CtConvertRuleElement> loadRules(String[] ruleIds) {
        // ts is taken once and shared by every entry's timeout check. convertRuleVersions is read
        // by position, so that list must line up index for index with ruleIds.
        long ts = System.currentTimeMillis();
        // 1. 查看本地缓存，检查缓存插入的版本，有则返回 2. 本地缓存有效期10分钟，超过将从redis取版本
        List<CtConvertRuleElement> ruleElements = new ArrayList<>(10);
        Map<String, CtConvertRuleElement> rules = CtConvertRuleLocalCache.getConvertRules(ruleIds);
        List<String> convertRuleVersions = CtConvertRuleRedisCache.getConvertRuleVersions(ruleIds);
        for (int i = 0; i < ruleIds.length; i++) {
            String id = ruleIds[i];
            CtConvertRuleElement rule = rules.get(ruleIds[i]);
            // A local copy is used only when three things hold: its version is non-blank, it
            // equals the Redis version at the same index, and no more than TIME_OUT_MILLIS has
            // passed since its last check. If any of these fails, only that id is reloaded.
            if (rule != null) {
                // 如果版本一致且缓存是10分钟内则直接返回缓存
                if (StringUtils.isBlank(rule.getCacheVersion()) ||
                        !StringUtils.equals(rule.getCacheVersion(), convertRuleVersions.get(i)) ||
                        ts - rule.getCheckVersionTimeMillis() > CtConvertRuleLocalCache.TIME_OUT_MILLIS) {
                    // 版本过期，从Redis取
                    ruleElements.add(getRedisCacheRule(id));
                } else {
                    ruleElements.add(rule);
                }
            } else {
                // 从redis加载规则
                ruleElements.add(getRedisCacheRule(id));
            }
        }

        // The list has one entry per input id, in the same order. An entry is null where no rule
        // content exists, unlike the entity-based loadRules, which leaves missing rules out.
        return ruleElements;
    }

    /**
     * Reloads one rule from Redis, falls back to the metadata service, and refreshes the local
     * cache; the batch loadRules calls it. Redis content is tested with isNotBlank here, so an
     * empty string stored for a missing rule counts as a miss and the database is asked again,
     * while loadRule only tests for null.
     */
    private static CtConvertRuleElement getRedisCacheRule(String id) {
        String cacheVersion = null;
        // 3. redis没有则从数据库查询转换规则，并将转换规则、版本转存到redis中
        String ruleXml = CtConvertRuleRedisCache.getConvertRule(id);
        if (StringUtils.isNotBlank(ruleXml)) {
            cacheVersion = CtConvertRuleRedisCache.getConvertRuleVersion(id);
            // Content that is present but has a blank version gets a fresh timestamp version, so
            // later local checks have a value to compare against.
            if (StringUtils.isBlank(cacheVersion)) {
                // A new SimpleDateFormat is built on each call because instances are not
                // thread-safe. The version is the current time to the millisecond, so two writes
                // in the same millisecond produce equal versions.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                // 使用当前时间作为版本
                cacheVersion = sdf.format(new Date());
                CtConvertRuleRedisCache.putConvertRuleVersion(id, cacheVersion);
            }
        } else {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            // 加载转换规则
            ruleXml = service.loadCtConvertRule(id);

            // A rule the database lacks is stored in Redis as an empty string, and a fresh version
            // is still written for it. The call itself ends with a null return below.
            if (StringUtils.isBlank(ruleXml)) {
                ruleXml = "";
            }
            CtConvertRuleRedisCache.putConvertRule(id, ruleXml);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            // 使用当前时间作为版本
            cacheVersion = sdf.format(new Date());
            // A new version here replaces the Redis version for this id, so local copies elsewhere
            // that hold the old version stop matching on their next check.
            CtConvertRuleRedisCache.putConvertRuleVersion(id, cacheVersion);
        }

        if (StringUtils.isNotBlank(ruleXml)) {
            DcJsonSerializer serializer = getSerializer();
            // 反序列化规则
            CtConvertRuleElement rule = deserializeFromString(serializer, ruleXml);
            if (rule != null) {
                rule.setCacheVersion(cacheVersion);
                // Setting the check time restarts the local timeout window, and the version ties
                // this copy to the Redis version read or written above.
                rule.setCheckVersionTimeMillis(System.currentTimeMillis());
            }

            CtConvertRuleLocalCache.putConvertRule(id, rule);
            return rule;
        }

        return null;
    }

    /**
     * 获取转换规则
     *
     * @param id 转换规则标识
     * @return 转换规则
     */
    public static CtConvertRuleElement loadRule(String id) {
        // Redis is asked for the version only when a local copy with a non-blank version exists.
        long ts = System.currentTimeMillis();
        // 1. 查看本地缓存，检查缓存插入的版本，有则返回 2. 本地缓存有效期10分钟，超过将从redis取版本
        CtConvertRuleElement rule = CtConvertRuleLocalCache.getConvertRule(id);
        if (rule != null) {

            // Any one of three conditions discards the local copy: a blank version, a version
            // different from the Redis one, or a check older than TIME_OUT_MILLIS.
            if (StringUtils.isBlank(rule.getCacheVersion())) {
                rule = null;
            } else if (!StringUtils.equals(rule.getCacheVersion(), CtConvertRuleRedisCache.getConvertRuleVersion(id))) {
                // 版本不一致，不使用本地缓存
                rule = null;
            } else if (ts - rule.getCheckVersionTimeMillis() > CtConvertRuleLocalCache.TIME_OUT_MILLIS) {
                rule = null;
            }
        }

        if (rule != null) {
            return rule;
        }

        String cacheVersion = null;
        // 3. redis没有则从数据库查询转换规则，并将转换规则、版本转存到redis中
        String ruleXml = CtConvertRuleRedisCache.getConvertRule(id);
        // Any non-null value counts as a hit, including the empty string stored for a rule the
        // database lacks. In that case the database is skipped and the method returns null at the
        // end.
        if (ruleXml != null) {
            cacheVersion = CtConvertRuleRedisCache.getConvertRuleVersion(id);
            if (StringUtils.isBlank(cacheVersion)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                // 使用当前时间作为版本
                cacheVersion = sdf.format(new Date());
                CtConvertRuleRedisCache.putConvertRuleVersion(id, cacheVersion);
            }
        } else {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            // 加载转换规则
            ruleXml = service.loadCtConvertRule(id);

            if (StringUtils.isBlank(ruleXml)) {
                ruleXml = "";
            }
            CtConvertRuleRedisCache.putConvertRule(id, ruleXml);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            // 使用当前时间作为版本
            cacheVersion = sdf.format(new Date());
            CtConvertRuleRedisCache.putConvertRuleVersion(id, cacheVersion);
        }

        if (StringUtils.isNotBlank(ruleXml)) {
            DcJsonSerializer serializer = getSerializer();
            // 反序列化规则
            rule = deserializeFromString(serializer, ruleXml);
            // A failed deserialization returns null and leaves the local cache untouched, so the
            // next call goes through Redis again.
            if (rule == null) {
                return null;
            }
            rule.setCacheVersion(cacheVersion);
            rule.setCheckVersionTimeMillis(System.currentTimeMillis());

            CtConvertRuleLocalCache.putConvertRule(id, rule);
            return rule;
        }

        return null;
    }

    /**
     * 根据版本Id获取转换规则
     *
     * @param id      转换规则标识
     * @param verId   版本Id
     * @param extVerId 扩展版本Id
     * @return 转换规则
     */
    public static CtConvertRuleElement loadRuleByVerId(String id, String verId, String extVerId) {
        long ts = System.currentTimeMillis();
        // A version is cached under its own key, apart from the rule's current content.
        String cacheId = String.format("%s_%s_%s", id, verId, extVerId);
        // 1. 查看本地缓存，检查缓存插入的版本，有则返回 2. 本地缓存有效期10分钟，超过将从redis取版本
        CtConvertRuleElement rule = CtConvertRuleLocalCache.getConvertRule(cacheId);
        if (rule != null) {
            if (StringUtils.isBlank(rule.getCacheVersion())) {
                rule = null;
            } else if (!StringUtils.equals(rule.getCacheVersion(), CtConvertRuleRedisCache.getConvertRuleVersion(cacheId))) {
                // 版本不一致，不使用本地缓存
                rule = null;
            } else if (ts - rule.getCheckVersionTimeMillis() > CtConvertRuleLocalCache.TIME_OUT_MILLIS) {
                rule = null;
            }
        }

        if (rule != null) {
            return rule;
        }

        String cacheVersion = null;
        // 3. redis没有则从数据库查询转换规则，并将转换规则、版本转存到redis中
        String ruleXml = CtConvertRuleRedisCache.getConvertRule(cacheId);
        if (ruleXml != null) {
            cacheVersion = CtConvertRuleRedisCache.getConvertRuleVersion(cacheId);
            if (StringUtils.isBlank(cacheVersion)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                // 使用当前时间作为版本
                cacheVersion = sdf.format(new Date());
                CtConvertRuleRedisCache.putConvertRuleVersion(cacheId, cacheVersion);
            }
        } else {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            // The database is asked with the three separate ids, while the result is stored in
            // Redis under the combined key.
            ruleXml = service.loadCtConvertRuleByVerId(id, verId, extVerId);

            if (StringUtils.isBlank(ruleXml)) {
                ruleXml = "";
            }
            CtConvertRuleRedisCache.putConvertRule(cacheId, ruleXml);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            // 使用当前时间作为版本
            cacheVersion = sdf.format(new Date());
            CtConvertRuleRedisCache.putConvertRuleVersion(cacheId, cacheVersion);
        }

        if (StringUtils.isNotBlank(ruleXml)) {
            DcJsonSerializer serializer = getSerializer();
            // 反序列化规则
            rule = deserializeFromString(serializer, ruleXml);
            if (rule == null) {
                return null;
            }
            rule.setCacheVersion(cacheVersion);
            rule.setCheckVersionTimeMillis(System.currentTimeMillis());

            CtConvertRuleLocalCache.putConvertRule(cacheId, rule);
            return rule;
        }

        return null;
    }

    /**
     * 获取转换规则 根据源类型和目标类型获取规则ID
     *
     * @param sourceTenant
     * @param sourceDataCenter
     * @param sourceEntityNumber
     * @param targetTenant
     * @param targetDataCenter
     * @param targetEntityNumber
     * @return 转换规则列表
     */
    public static List<CtConvertRuleElement> loadRules(String sourceTenant, String sourceDataCenter, String sourceEntityNumber, String targetTenant, String targetDataCenter, String targetEntityNumber) {
        // 2. 在redis中查询单据类型转换关系
        List<String> ruleIds = null;
        // 2.2 如果redis中没有，则需要从数据库查询单据类型转换关系
        String cacheRuleIds = CtConvertRuleRedisCache.getConvertRuleIds(sourceTenant, sourceDataCenter, sourceEntityNumber, targetTenant, targetDataCenter, targetEntityNumber);
        // The id list is stored in Redis as JSON text, keyed by all six tenant, data-center and
        // entity values. A null read means not cached, and the database result is written back,
        // even an empty list, so the next call skips the database.
        if (cacheRuleIds != null) {
            ruleIds = SerializationUtils.fromJsonString(cacheRuleIds, List.class);
        } else {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            ruleIds = service.loadCtConvertRuleIds(sourceTenant, sourceDataCenter, sourceEntityNumber, targetTenant, targetDataCenter, targetEntityNumber);
            cacheRuleIds = SerializationUtils.toJsonString(ruleIds);
            CtConvertRuleRedisCache.putConvertRuleIds(sourceTenant, sourceDataCenter, sourceEntityNumber, targetTenant, targetDataCenter, targetEntityNumber, cacheRuleIds);
        }

        List<CtConvertRuleElement> rules = new ArrayList<>();
        // Each id goes through loadRule, so every rule gets its own version and timeout check. Ids
        // whose rule is missing or fails to deserialize are left out of the result.
        for (String ruleId : ruleIds) {
            CtConvertRuleElement rule = loadRule(ruleId);
            if (rule != null) {
                rules.add(rule);
            }
        }

        return rules;
    }

    /**
     * 清空所有规则缓存
     */
    public static synchronized void clearAllConvertRuleCache(){
        // 清空本地缓存
        CtConvertRuleLocalCache.clearAllConvertRuleCache();
        // 清空redis缓存
        CtConvertRuleRedisCache.clearAllConvertRuleCache();
        // The local cache is cleared first and then Redis; the method is synchronized on the
        // class, so concurrent clears do not interleave.
        log.info("clearAllConvertRuleCache");
    }

    /**
     * 清空指定规则缓存
     * @param ruleId
     */
    public static void clearConvertRuleCache(String ruleId) {
        // Only Redis is touched. Local copies stay in place and are used again only while their
        // version still equals what Redis returns for this id and their check has not timed out.
        CtConvertRuleRedisCache.clearConvertRuleCache(ruleId);
    }

    /**
     * 获取指定规则缓存内容，用于调试
     *
     * @param id
     * @param cacheType local、redis、db 或 clear
     * @return 规则内容
     */
    public static String loadDebugRule(String id, String cacheType) {
        // A blank cacheType means local. The text null is returned both for absent content and for
        // an unknown cacheType. The db branch reads the metadata service directly and writes
        // nothing back to either cache.
        if (StringUtils.isBlank(cacheType) || StringUtils.equals(cacheType, "local")) {
            CtConvertRuleElement rule = CtConvertRuleLocalCache.getConvertRule(id);
            if (rule == null) {
                return "null";
            }

            return SerializationUtils.toJsonString(rule);
        } else if (StringUtils.equals(cacheType, "redis")) {
            String xml = CtConvertRuleRedisCache.getConvertRule(id);
            if (StringUtils.isBlank(xml)) {
                return "null";
            }
            return xml;
        } else if (StringUtils.equals(cacheType, "db")) {
            MetadataService service = ServiceFactory.getService(MetadataService.class);
            String xml = service.loadCtConvertRule(id);
            if (StringUtils.isBlank(xml)) {
                return "null";
            }
            return xml;
        } else if (StringUtils.equals(cacheType, "clear")) {
            clearAllConvertRuleCache();
            return "clear all rule cache success";
        }
        return "null";
    }

    /**
     * A new binder and serializer are built on each call, because deserializeFromString changes
     * the serializer's locale flag; a shared instance would carry that state from one call to the
     * next.
     */
    private static DcJsonSerializer getSerializer() {
        CtConvertRuleElementDcBinder binder = new CtConvertRuleElementDcBinder();
        DcJsonSerializer serializer = new DcJsonSerializer(binder);
        serializer.setIsLocaleValueFull(true);
        return serializer;
    }

    private static CtConvertRuleElement deserializeFromString(DcJsonSerializer serializer, String ruleString) {
        if (StringUtils.isBlank(ruleString)) {
            return null;
        }
        serializer.setIsLocaleValueFull(true);
        CtConvertRuleElement ruleElement = (CtConvertRuleElement) serializer.deserializeFromString(ruleString, null);
        // If the full-locale read gives no name, the text is read again with the locale-value flag
        // off. That second result is returned whatever its name.
        if (ruleElement.getName() == null) {
            // 尝试用默认语言反序列化
            serializer.setIsLocaleValueFull(false);
            ruleElement = (CtConvertRuleElement) serializer.deserializeFromString(ruleString, null);
        }

        return ruleElement;
    }

    /**
     * 获取集团租户、账号信息
     *
     * @return 集团租户信息
     */
    private static TenantInfo getGroupTenantInfo() {
        // Loads the single ctsy_tenant row with enable 1 and tenanttype 0. When no row matches it
        // returns null, and updateSyncRuleRec then turns to the rule's source tenant.
        List<QFilter> qFilters = new ArrayList<>(8);
        qFilters.add(new QFilter("enable", "=", "1"));
        qFilters.add(new QFilter("tenanttype", "=", "0"));
        DynamicObject tenant = BusinessDataServiceHelper.loadSingle("ctsy_tenant",
                qFilters.toArray(new QFilter[0]));
        if (tenant == null) {
            return null;
        }

        return TenantInfo.create(tenant.getString("tenantid"), tenant.getString("accountid"));
    }

    /**
     * 获取规则同步记录
     *
     * @param tenantId
     * @param accountId
     * @param verId
     * @return 规则同步记录
     */
    private static SyncRuleRecord getSyncRuleRecord(String tenantId, String accountId, Long verId) {
        Map<String, Object> param = new HashMap<>(2);
        // verId is sent as a parameter to the GETSYNCREC endpoint. The data member of the JSON
        // reply is serialized again and parsed into SyncRuleRecord, and callers treat a null
        // record as not found.
        param.put("verId", verId);

        ICtsyApiDispatchService ctsyApiDispatchService = ServiceFactory.getService(ICtsyApiDispatchService.class);
        String result = ctsyApiDispatchService.get(tenantId, accountId, CtApiUrlEnum.GETSYNCREC.getUrl(), param);
        Map<String, Object> openApiResult = SerializationUtils.fromJsonString(result, Map.class);

        return SerializationUtils.fromJsonString(SerializationUtils.toJsonString(openApiResult.get("data")), SyncRuleRecord.class);
    }

    /**
     * 更新源日志的同步状态
     * @param tenantId
     * @param accountId
     * @param verId
     * @return 是否更新成功
     */
    private static Boolean updateSyncStatus(String tenantId, String accountId, Long verId) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("verId", verId);

        ICtsyApiDispatchService ctsyApiDispatchService = ServiceFactory.getService(ICtsyApiDispatchService.class);
        String result = ctsyApiDispatchService.post(tenantId, accountId, CtApiUrlEnum.UPDATESYNCSTATUS.getUrl(), SerializationUtils.toJsonString(param));
        Map<String, Object> openApiResult = SerializationUtils.fromJsonString(result, Map.class);

        // Boolean.parseBoolean gives true only for the text true, ignoring case, so any other
        // status value counts as a failed update.
        return Boolean.parseBoolean(openApiResult.get("status").toString());
    }


    /**
     * 1、筛选条件为：verid
     * 2、查询数据库是否有记录
     * 3、没有则从集团取数据，集团没有则从规则的源租户获取
     * 4、有但源没有同步则更新源状态
     * 5、插入新数据，更新源数据
     *
     * @param rule
     * @param verId
     */
    public static void updateSyncRuleRec(CtConvertRuleElement rule, Long verId) {
        // Remote work happens only when the local row is missing or has status F. Status S returns
        // at once, and any other status value leads to no action.
        Boolean updateStasus = false;
        DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingleFromCache(verId, CT_BOTP_CONVERTRULE_SYNCLOG);
        if (dynamicObject != null && dynamicObject.getString("sourcestatus").equals("S")) {
            // 源状态已同步，无需处理
            return;
        }
        // 源状态更新
        if (dynamicObject == null || dynamicObject.getString("sourcestatus").equals("F")) {
            SyncRuleRecord record = null;
            TenantInfo tenantInfo = getGroupTenantInfo();
            if (tenantInfo != null) {
                // The group tenant is asked first and supplies both the tenant id and the account
                // id for the remote call.
                record = getSyncRuleRecord(tenantInfo.getTenantId(), tenantInfo.getAccountId(), verId);
            }

            if (record == null) {
                // The rule's source tenant is asked next, with its source data center used as the
                // account. A record found there that is not yet S gets its remote status updated,
                // and a failed update marks the record F so a later call tries again.
                record = getSyncRuleRecord(rule.getSourceTenant(), rule.getSourceDataCenter(), verId);
                if (record != null && !record.getSourceStatus().equals("S")) {
                    updateStasus = updateSyncStatus(rule.getSourceTenant(), rule.getSourceDataCenter(), verId);
                    if (!updateStasus) {
                        record.setSourceStatus("F");
                    }
                }
            } else {
                // With a group record, the remote status is updated only when a local row exists;
                // given the entry condition, that row has status F. When the local row is missing,
                // the group record is saved as it came back.
                if (dynamicObject != null && !dynamicObject.getString("sourcestatus").equals("S")) {
                    updateStasus = updateSyncStatus(tenantInfo.getTenantId(), tenantInfo.getAccountId(), verId);
                    if (!updateStasus) {
                        record.setSourceStatus("F");
                    }
                }
            }

            if (record != null) {
                // Trace: the local row has status F, a group record is found and the update
                // returns true, so the record becomes S, the local row is set to S, and later
                // calls return early.
                if (updateStasus) {
                    record.setSourceStatus("S");
                }
                // The write runs in a new transaction, apart from any the caller has open. A
                // missing row is inserted from the record, and an existing row only gets its
                // sourcestatus replaced.
                try (TXHandle txHandle = TX.requiresNew()) {
                    IDataEntityType dType = OrmUtils.getDataEntityType(SyncRuleRecord.class);
                    //数据库不存在，重新写入数据库
                    if (dynamicObject == null) {
                        BusinessDataWriter.save(dType, new Object[]{record});
                    } else {
                        //同步状态修改
                        dynamicObject.set("sourcestatus", record.getSourceStatus());
                        SaveServiceHelper.update(dynamicObject);
                    }
                }
            }
        }
    }
}
