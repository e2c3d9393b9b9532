/*
 * Base convert plug-in that keeps the source type, rule and operate option set up by setContext.
 * Its KSMethod-annotated accessors expose these to scripts.
 */
package kd.bos.entity.ctbotp.plugin.convert;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.sdk.annotation.SdkPlugin;

@SdkPlugin(name = "数据协同-插件基类")
public class AbstractCtConvertPlugIn implements ICtConvertPlugIn {

	private BillEntityType srcMainType;
	private CtConvertRuleElement rule;
	private OperateOption option;

	@KSMethod
	@Override
	public BillEntityType getSrcMainType() {
		return srcMainType;
	}

	@KSMethod
	@Override
	public CtConvertRuleElement getRule() {
		return rule;
	}
	
	@KSMethod
	@Override
	public OperateOption getOption() {
		return this.option;
	}
	
	@KSMethod
	@Override
	public void setOption(OperateOption option) {
		this.option = option;
	}
	
	/**
	 * 初始化数据协同插件上下文
	 */
	@Override
	public void setContext(BillEntityType srcMainType,CtConvertRuleElement rule) {
		
		this.srcMainType = srcMainType;
		this.rule = rule;
		// Replaces any option given earlier through setOption, so setOption must be called after
		// setContext for its value to remain.
		this.option = OperateOption.create();
	}
	

}
