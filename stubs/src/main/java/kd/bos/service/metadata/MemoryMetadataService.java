// Stand-in for the host platform's metadata store: rules kept in memory, as the JSON that the rule serializers write.
package kd.bos.service.metadata;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class MemoryMetadataService implements MetadataService {
    private static final String[] PAIR = {"SourceTenant", "SourceDataCenter", "SourceEntityNumber", "TargetTenant",
        "TargetDataCenter", "TargetEntityNumber"};
    private final Map<String, String> convertRules = new ConcurrentHashMap<>();
    private final Map<String, String> convertRuleVersions = new ConcurrentHashMap<>();
    private final Map<String, String> convertRulePairs = new ConcurrentHashMap<>();
    private final Map<String, String> writeBackRules = new ConcurrentHashMap<>();
    private final Map<String, String> writeBackTargets = new ConcurrentHashMap<>();
    private final Map<Long, String> writeBackVersions = new ConcurrentHashMap<>();

    /** Host side: saves a conversion rule as its current version, under its id, version ids and source/target pair. */
    public void saveCtConvertRule(String json) {
        JsonNode rule;
        try {
            rule = new ObjectMapper().readTree(json).elements().next();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String id = rule.path("Id").asText();
        convertRules.put(id, json);
        convertRuleVersions.put(id + "|" + rule.path("CurrentVerId").asText("0") + "|" + rule.path("ExtVerId").asText("0"), json);
        String[] pair = new String[PAIR.length];
        for (int i = 0; i < PAIR.length; i++) {
            pair[i] = rule.path(PAIR[i]).asText(null);
        }
        convertRulePairs.put(id, String.join("|", pair));
    }

    /** Host side: saves a write-back rule's JSON under its id, as a rule of the target entity. */
    public void saveWriteBackRule(String ruleId, String targetEntityNumber, String json) {
        writeBackRules.put(ruleId, json);
        writeBackTargets.put(ruleId, targetEntityNumber);
    }

    /** Host side: saves the JSON of a write-back rule version under its version id. */
    public void saveWriteBackRuleVersion(long verId, String json) {
        writeBackVersions.put(verId, json);
    }

    @Override
    public String loadWriteBackRule(String ruleId) {
        return writeBackRules.get(ruleId);
    }

    @Override
    public List<String> loadWriteBackRuleIds(String targetEntityNumber) {
        List<String> ids = new ArrayList<>();
        writeBackTargets.forEach((id, target) -> {
            if (target.equals(targetEntityNumber)) {
                ids.add(id);
            }
        });
        return ids;
    }

    @Override
    public String loadWriteBackRuleVersion(long verId) {
        return writeBackVersions.get(verId);
    }

    @Override
    public String loadCtConvertRule(String id) {
        return convertRules.get(id);
    }

    @Override
    public String loadCtConvertRuleByVerId(String id, String verId, String extVerId) {
        return convertRuleVersions.get(id + "|" + verId + "|" + extVerId);
    }

    @Override
    public List<String> loadCtConvertRuleIds(String sTenant, String sDc, String sEntity, String tTenant, String tDc, String tEntity) {
        String pair = String.join("|", sTenant, sDc, sEntity, tTenant, tDc, tEntity);
        List<String> ids = new ArrayList<>();
        convertRulePairs.forEach((id, rulePair) -> {
            if (rulePair.equals(pair)) {
                ids.add(id);
            }
        });
        return ids;
    }
}
