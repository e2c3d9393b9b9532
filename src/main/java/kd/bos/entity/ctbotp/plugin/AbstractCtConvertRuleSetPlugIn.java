/*
 * Base rule-set plug-in that keeps the source and target BillEntityType passed to setContext and
 * returns them from its getters.
 */
package kd.bos.entity.ctbotp.plugin;

import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtLoadFuncTypesEventArgs;

public class AbstractCtConvertRuleSetPlugIn implements ICtConvertRuleSetPlugIn{

	private BillEntityType srcMainType;
	private BillEntityType tgtMainType;
	
	@Override
	public void setContext(BillEntityType srcMainType, BillEntityType tgtMainType) {
		
		this.srcMainType = srcMainType;
		this.tgtMainType = tgtMainType;
	}

	@Override
	public BillEntityType getSrcMainType() {
		
		return this.srcMainType;
	}

	@Override
	public BillEntityType getTgtMainType() {
		
		return this.tgtMainType;
	}

	/**
	 * Empty on purpose, so subclasses override only the events they need.
	 */
	@Override
	public void loadFuncTypes(CtLoadFuncTypesEventArgs e) {
		
	}

	

}
