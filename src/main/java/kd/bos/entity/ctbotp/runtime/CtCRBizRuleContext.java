/*
 * Holds what one business rule needs at run time: the main bill entity type, the rule itself, and
 * either a conversion rule or a write-back rule. Each constructor fills only one of those two, so
 * the other stays null. The function library is not set by either constructor and stays null until
 * setFuncLib is called.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.entity.function.FunctionManage;

/**
 * @Title: CtCRBizRuleContext
 * @Description: 业务规则上下文信息
 *
 */
public class CtCRBizRuleContext {
	private BillEntityType mainType;
	private CtConvertRuleElement convertRule;
	/**
	 * Set only by the write-back constructor; null when the conversion-rule constructor was used,
	 * and convertRule is null in the opposite case.
	 */
	private CtWriteBackRuleElement writebackRule;
	private CtCRBizRuleElement bizRule;
	/**
	 * Null until setFuncLib is called.
	 */
	private FunctionManage funcLib;

	public CtCRBizRuleContext(BillEntityType mainType, CtConvertRuleElement convertRule, CtCRBizRuleElement bizRule) {
		this.mainType = mainType;
		this.convertRule = convertRule;
		this.bizRule = bizRule;
	}

	public CtCRBizRuleContext(BillEntityType mainType, CtWriteBackRuleElement writebackRule,
			CtCRBizRuleElement bizRule) {
		this.mainType = mainType;
		this.writebackRule = writebackRule;
		this.bizRule = bizRule;
	}

	public BillEntityType getMainType() {
		return mainType;
	}

	public CtConvertRuleElement getConvertRule() {
		return convertRule;
	}

	public CtWriteBackRuleElement getWritebackRule() {
		return writebackRule;
	}

	public CtCRBizRuleElement getBizRule() {
		return bizRule;
	}

	public FunctionManage getFuncLib() {
		return funcLib;
	}

	public void setFuncLib(FunctionManage funcLib) {
		this.funcLib = funcLib;
	}
}
