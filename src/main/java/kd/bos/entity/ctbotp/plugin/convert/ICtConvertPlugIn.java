package kd.bos.entity.ctbotp.plugin.convert;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.entity.ctbotp.plugin.convert.args.CtAfterConvertEventArgs;
import kd.sdk.annotation.SdkPublic;

/**
 * 数据协同-插件接口
 */
@SdkPublic
public interface ICtConvertPlugIn {
	
	/**
	 * 获取数据协同规则的来源对象
	 * 
	 * @return 数据协同规则的来源对象
	 */
	default BillEntityType getSrcMainType() {
		// Defaults let a plugin implement only ctAfterConvert. The context getters return null
		// until overridden.
		return null;
	};
	/**
	 * 获取数据协同规则元素
	 * 
	 * @return 数据协同规则元素
	 */
	default CtConvertRuleElement getRule() {
		return null;
	};
	
	/**
	 * 获取操作参数
	 * 
	 * @return 操作参数
	 */
	default OperateOption getOption() {
		// A new option is created on every call, and the default setOption keeps nothing. A plugin
		// that needs a lasting option must override both methods.
		return OperateOption.create();
	}
	
	/**
	 * 设置操作参数
	 * 
	 * @param option
	 */
	default void setOption(OperateOption option) {

	}
	
	/**
	 * 协同上下文
	 * @param srcMainType
	 * @param rule
	 */
	default void setContext(BillEntityType srcMainType, CtConvertRuleElement rule) {

	};

	/**
	 * 数据协同转换完成后触发
	 * 
	 * @param e 参数{@link CtAfterConvertEventArgs}
	 */
	default void ctAfterConvert(CtAfterConvertEventArgs e) {

    }

}
