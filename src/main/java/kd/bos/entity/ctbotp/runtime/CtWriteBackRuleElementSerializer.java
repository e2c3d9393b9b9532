/*
 * Converts rule elements to and from serialized text using CtWriteBackRuleElementDcBinder. A new
 * binder and serializer are made on each call.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.serialization.DcJsonSerializer;

public class CtWriteBackRuleElementSerializer
{
    public static CtWriteBackRuleElement deserializeFromString(String jsonString, Object baseRule)
    {
        CtWriteBackRuleElementDcBinder binder = new CtWriteBackRuleElementDcBinder();
        DcJsonSerializer serializer = new DcJsonSerializer(binder);
        serializer.setIsLocaleValueFull(true);
        CtWriteBackRuleElement ruleElement = (CtWriteBackRuleElement) serializer.deserializeFromString(jsonString, baseRule);
        // If the first read with full locale values yields no name, the whole text is parsed again
        // with that option off. The second result is returned even if its name is still empty.
        if (ruleElement.getName() == null || ruleElement.getName().size() == 0) {
            serializer.setIsLocaleValueFull(false);
            ruleElement = (CtWriteBackRuleElement) serializer.deserializeFromString(jsonString, baseRule);
        }
        return ruleElement;
    }

    public static String serializeToString(CtWriteBackRuleElement ruleElement, Object baseRule)
    {
        CtWriteBackRuleElementDcBinder binder = new CtWriteBackRuleElementDcBinder();

        DcJsonSerializer serializer = new DcJsonSerializer(binder);
        serializer.setIsLocaleValueFull(true);
        return serializer.serializeToString(ruleElement, baseRule);
    }
}
