/*
 * Rule-set plug-in contract whose methods all have no-op defaults, so its getters return null
 * unless an implementation stores the context.
 */
package kd.bos.entity.ctbotp.plugin;

import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtLoadFuncTypesEventArgs;

public interface ICtConvertRuleSetPlugIn {

	default void setContext(BillEntityType srcMainType, BillEntityType tgtMainType) {};
	
	default BillEntityType getSrcMainType() {
		return null;
	};
	
	default BillEntityType getTgtMainType() {
		return null;
	};
	
	default void loadFuncTypes(CtLoadFuncTypesEventArgs e) {};
}
