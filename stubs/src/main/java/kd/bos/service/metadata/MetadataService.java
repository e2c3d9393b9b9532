// Stand-in for the host platform's type kd.bos.service.metadata.MetadataService: reads rules from the metadata store.
package kd.bos.service.metadata;

import java.util.List;

public interface MetadataService {
    String loadWriteBackRule(String ruleId);

    List<String> loadWriteBackRuleIds(String targetEntityNumber);

    String loadWriteBackRuleVersion(long verId);

    String loadCtConvertRule(String id);

    String loadCtConvertRuleByVerId(String id, String verId, String extVerId);

    List<String> loadCtConvertRuleIds(String sTenant, String sDc, String sEntity, String tTenant, String tDc, String tEntity);
}
