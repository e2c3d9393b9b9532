/*
 * Checks that a cross-tenant push parameter turns its settings into the operation parameter map
 * under the CtBotpOpParameterNames keys. The map must equal the expected one exactly, so no extra
 * keys may appear. When the two rights flags are unset they are left out, while the remaining six
 * values are always put.
 */
package kd.bos.metadata.entity.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.metadata.entity.EntityMetadata;

public class CtPushParameterTest {

    /** A push operation set up for another tenant hands its parameters to the operation. */
    @Test
    public void createsTheOperationParameters() {
        CtPushParameter parameter = new CtPushParameter();
        parameter.settTenantCode("tenant-b");
        parameter.settAccountId("acct-b");
        parameter.setHidePushForm(true);
        parameter.setTargetBill("ct_purorder");
        parameter.setRuleId("rule-1");
        parameter.setHasRight(true);
        parameter.setMustSelectRule(true);
        parameter.setSyncType("1");

        Map<String, Object> expected = new HashMap<>();
        expected.put(CtBotpOpParameterNames.TTENANTCODE, "tenant-b");
        expected.put(CtBotpOpParameterNames.TACCOUNTID, "acct-b");
        expected.put(CtBotpOpParameterNames.HIDEPUSHFORM, true);
        expected.put(CtBotpOpParameterNames.TARGETBILL, "ct_purorder");
        expected.put(CtBotpOpParameterNames.RULEID, "rule-1");
        expected.put(CtBotpOpParameterNames.ISHASRIGHT, true);
        expected.put(CtBotpOpParameterNames.PUSH_MUST_SELECT_RULE, true);
        expected.put(CtBotpOpParameterNames.SYNCTYPE, "1");
        // The call goes through the base type OperationParameter, so the override is what is
        // tested.
        OperationParameter operation = parameter;
        assertEquals(expected, operation.createEntityOperateParameter(new EntityMetadata()));
    }

    /** Unset flags: the two rights flags are left out, the other values are put as they are. */
    @Test
    public void leavesOutUnsetRightsFlags() {
        // A parameter with nothing set.
        Map<String, Object> para = new CtPushParameter().createEntityOperateParameter(new EntityMetadata());
        assertFalse(para.containsKey(CtBotpOpParameterNames.ISHASRIGHT));
        assertFalse(para.containsKey(CtBotpOpParameterNames.PUSH_MUST_SELECT_RULE));
        // The hide-push-form flag is put even when unset, as false.
        assertEquals(false, para.get(CtBotpOpParameterNames.HIDEPUSHFORM));
        // Six keys: the eight of the full map minus the two unset rights flags.
        assertEquals(6, para.size());
    }
}
