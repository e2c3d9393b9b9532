/*
 * Turns a conversion rule element into JSON and back, using a DcJsonSerializer bound to
 * CtConvertRuleElementDcBinder and passing baseRule through to it.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.serialization.DcJsonSerializer;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.entity.ctbotp.CtConvertRuleElementDcBinder;

public class CtConvertRuleElementSerializer {
	public static CtConvertRuleElement deserializeFromString(String jsonString, Object baseRule) {
		CtConvertRuleElementDcBinder binder = new CtConvertRuleElementDcBinder();
		DcJsonSerializer serializer = new DcJsonSerializer(binder);
		serializer.setIsLocaleValueFull(true);
		CtConvertRuleElement ruleElement =  (CtConvertRuleElement) serializer.deserializeFromString(jsonString, baseRule);
		// If the full-locale read gives no name, the JSON is read again with full-locale mode off.
		// That second result is returned even if its name is empty as well.
		if (ruleElement.getName() == null || ruleElement.getName().size() == 0) {
			serializer.setIsLocaleValueFull(false);
			ruleElement = (CtConvertRuleElement) serializer.deserializeFromString(jsonString, baseRule);
		}
		
		
		return ruleElement;
	}
	
	public static String serializeToString(CtConvertRuleElement ruleElement, Object baseRule) {
		CtConvertRuleElementDcBinder binder = new CtConvertRuleElementDcBinder();
		DcJsonSerializer serializer = new DcJsonSerializer(binder);
		// Writing always uses full-locale mode, which is the mode deserializeFromString tries
		// first.
		serializer.setIsLocaleValueFull(true);
		
		return serializer.serializeToString(ruleElement, baseRule);
	}
	
}
