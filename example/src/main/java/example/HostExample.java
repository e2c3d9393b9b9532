// The start: plays the host platform's part. It seeds one conversion rule in the metadata stand-in, loads it twice
// through CtConvertRuleCache (the second time from the local cache), checks it and prints the rule and the result.
package example;

import java.util.HashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.ctbotp.CtConvertRuleCache;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.entity.ctbotp.dto.MainEntityTypeDto;
import kd.bos.entity.ctbotp.runtime.CtConvertRuleElementSerializer;
import kd.bos.service.ServiceFactory;
import kd.bos.service.metadata.MemoryMetadataService;
import kd.bos.service.metadata.MetadataService;

public class HostExample {
    public static void main(String[] args) {
        // The account is set before anything touches the rule cache; the cache tests expect
        // distributed-cache keys of the form account_type, here example-account_CtConvertRule.
        RequestContext.get().setAccountId("example-account");
        MemoryMetadataService metadata = new MemoryMetadataService();
        // The in-memory metadata service must be registered before the first loadRule, because
        // that load reads the rule saved just below from it.
        ServiceFactory.register(MetadataService.class, metadata);

        CtConvertRuleElement rule = new CtConvertRuleElement();
        rule.setId("pm_purorderbill_to_sm_salorder");
        rule.setName(new LocaleString("采购订单生成销售订单"));
        rule.setSourceTenant("tenant-a");
        rule.setSourceDataCenter("dc-a");
        rule.setSourceEntityNumber("pm_purorderbill");
        rule.setTargetTenant("tenant-b");
        rule.setTargetDataCenter("dc-b");
        rule.setTargetEntityNumber("sm_salorder");
        rule.getCtLinkEntityPolicy().setSourceEntryKey("billentry");
        rule.getCtLinkEntityPolicy().setTargetEntryKey("billentry");
        // Stores the rule as the serialized JSON string; the cache tests expect this same string
        // to appear in the distributed cache after a load.
        metadata.saveCtConvertRule(CtConvertRuleElementSerializer.serializeToString(rule, null));

        CtConvertRuleElement loaded = CtConvertRuleCache.loadRule(rule.getId());
        // The second load is expected to come from the local cache as the same instance, so the
        // identity comparison printed below should be true.
        CtConvertRuleElement again = CtConvertRuleCache.loadRule(rule.getId());
        CheckResult result = new CheckResult();
        // check writes any error messages into result and returns whether the rule passed for
        // these source and target entity descriptions.
        boolean pass = again.check(entityType("pm_purorderbill"), entityType("sm_salorder"), null, result);

        System.out.println("rule id: " + again.getId());
        System.out.println("rule name: " + again.getName());
        System.out.println("second load from local cache: " + (loaded == again));
        System.out.println("check passed: " + pass + " " + result.getErrorMessages());
    }

    /**
     * Builds a minimal entity description: entityType("sm_salorder") maps sm_salorder to head and
     * billentry to entry, matching the entry keys set on the rule's link policy.
     */
    private static MainEntityTypeDto entityType(String number) {
        MainEntityTypeDto dto = new MainEntityTypeDto();
        dto.setName(number);
        Map<String, String> entities = new HashMap<>();
        entities.put(number, "head");
        entities.put("billentry", "entry");
        dto.setEntityTypes(entities);
        return dto;
    }
}
