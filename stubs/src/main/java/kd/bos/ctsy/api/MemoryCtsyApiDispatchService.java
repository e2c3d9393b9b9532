// Stand-in for the other tenants' open API (a remote server): answers from rule-sync records held in memory per tenant and
// account. "getSyncRec" returns {"data": record of id verId}; "updateSyncStatus" sets that record's sourceStatus to "S"
// and returns {"status": found}.
package kd.bos.ctsy.api;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.serialization.SerializationUtils;

public class MemoryCtsyApiDispatchService implements ICtsyApiDispatchService {
    private final Map<String, Map<String, Map<String, Object>>> records = new ConcurrentHashMap<>();

    private Map<String, Map<String, Object>> tenant(String tenantId, String accountId) {
        return records.computeIfAbsent(tenantId + "|" + accountId, k -> new ConcurrentHashMap<>());
    }

    /** Host side: a sync record (its "id" is the rule version id) held by that tenant and account. */
    public void putSyncRecord(String tenantId, String accountId, Map<String, Object> record) {
        tenant(tenantId, accountId).put(String.valueOf(record.get("id")), record);
    }

    private Map<String, Object> getSyncRecord(String tenantId, String accountId, Object id) {
        return tenant(tenantId, accountId).get(String.valueOf(id));
    }

    @Override
    public String get(String tenantId, String accountId, String url, Map<String, Object> param) {
        if (!url.endsWith("getSyncRec")) {
            throw new UnsupportedOperationException(url);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("data", getSyncRecord(tenantId, accountId, param.get("verId")));
        return SerializationUtils.toJsonString(result);
    }

    @Override
    public String post(String tenantId, String accountId, String url, String body) {
        if (!url.endsWith("updateSyncStatus")) {
            throw new UnsupportedOperationException(url);
        }
        Map<?, ?> param = SerializationUtils.fromJsonString(body, Map.class);
        Map<String, Object> record = getSyncRecord(tenantId, accountId, param.get("verId"));
        if (record != null) {
            record.put("sourceStatus", "S");
        }
        Map<String, Object> result = new HashMap<>();
        result.put("status", record != null);
        return SerializationUtils.toJsonString(result);
    }
}
