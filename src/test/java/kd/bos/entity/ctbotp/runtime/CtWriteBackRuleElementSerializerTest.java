/*
 * Round-trips a write-back rule through its JSON serializer. The name, including a second locale,
 * survives the round trip, but the cache version is not written. A name stored as plain text
 * instead of a LocaleString is still read as one, and a rule with no name reads back with a null
 * name.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kd.bos.dataentity.entity.LocaleString;

public class CtWriteBackRuleElementSerializerTest {
    @Test
    public void aRuleReadsBackAsItWasWritten() {
        CtWriteBackRuleElement rule = new CtWriteBackRuleElement();
        LocaleString name = new LocaleString("反写订单数量");
        name.put("en_US", "Write back order qty");
        rule.setName(name);
        rule.setCacheVersion("v1");

        String json = CtWriteBackRuleElementSerializer.serializeToString(rule, null);
        CtWriteBackRuleElement read = CtWriteBackRuleElementSerializer.deserializeFromString(json, null);

        assertEquals(name, read.getName());
        // The cache version is runtime state and is not serialized.
        assertNull(read.getCacheVersion());
    }

    @Test
    public void aNameStoredAsPlainTextIsReadOnTheSecondPass() {
        CtWriteBackRuleElement read = CtWriteBackRuleElementSerializer.deserializeFromString(
                "{\"CtWriteBackRuleElement\":{\"Name\":\"反写订单数量\"}}", null);
        assertEquals(new LocaleString("反写订单数量"), read.getName());

        // no name at all: the second pass is returned as it is
        assertNull(CtWriteBackRuleElementSerializer.deserializeFromString("{\"CtWriteBackRuleElement\":{}}", null).getName());
    }
}
