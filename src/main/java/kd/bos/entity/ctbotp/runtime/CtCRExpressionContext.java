/*
 * Implements ExpressionContext for conversion-rule formulas, resolving each variable name to a
 * field value on the current row. The caller sets the field property map and moves activeRow from
 * row to row, and each lookup reads the named property from whatever row is active at that moment.
 * The context also holds the source and target entity types, the rule, the operation options, a
 * per-context local cache, and an optional map of results already computed by batch function
 * calls.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.entity.formula.ExpressionContext;
import kd.bos.entity.formula.OutValue;
import kd.bos.entity.function.BatchFuncRunParam;

/**
 * @Title: CtCRExpressionContext
 * @Description:规则表达式运行的上下文信息
 * 
 * 
 */
public class CtCRExpressionContext implements ExpressionContext {
	private BillEntityType srcMainType;
	private BillEntityType tgtMainType;
	private AbstractCtConvertServiceArgs convertServiceArgs;
	private CtConvertRuleElement rule;
	private OperateOption option;
	private DynamicObject activeRow;
	private Map<String, DynamicProperty> fldProperties;
	private CtCRExpressionLocalCache localCache;
	private Map<BatchFuncRunParam, Object> batchCallResult;
	/**
	 * Defaults to 10000 and is only stored and returned here.
	 */
	private int batchResultMaxCount = 10000;

	public CtCRExpressionContext(BillEntityType srcMainType, BillEntityType tgtMainType, CtConvertRuleElement rule) {
		this.srcMainType = srcMainType;
		this.tgtMainType = tgtMainType;
		this.rule = rule;
		// Each context starts with its own cache; setLocalCache can replace it so that several
		// contexts share one.
		localCache = new CtCRExpressionLocalCache();
	}

	/**
	 * 来源单的主实体类型
	 */
	public BillEntityType getSrcMainType() {
		return srcMainType;
	}

	/**
	 * 目标单的主实体类型
	 */
	public BillEntityType getTgtMainType() {
		return tgtMainType;
	}

	public AbstractCtConvertServiceArgs getConvertServiceArgs() {
		return convertServiceArgs;
	}

	public void setConvertServiceArgs(AbstractCtConvertServiceArgs convertServiceArgs) {
		this.convertServiceArgs = convertServiceArgs;
	}

	/**
	 * 来源单对接规则信息
	 */
	public CtConvertRuleElement getRule() {
		return rule;
	}

	/**
	 * 当前表达式作用的单据数据包 有来源抬头和目标单表头/表体概念，通过当前业务实体名称可以区分
	 */
	public DynamicObject getActiveRow() {
		return activeRow;
	}

	public void setActiveRow(DynamicObject activeRow) {
		this.activeRow = activeRow;
	}

	/**
	 * 当前表达式中所有的字段属性定义
	 */
	public Map<String, DynamicProperty> getFldProperties() {
		return fldProperties;
	}

	public void setFldProperties(Map<String, DynamicProperty> fldProperties) {
		this.fldProperties = fldProperties;
	}

	public OperateOption getOption() {
		return option;
	}

	public void setOption(OperateOption option) {
		this.option = option;
	}
	
	/**
	 * 缓存信息
	 */
	public CtCRExpressionLocalCache getLocalCache() {
		return localCache;
	}

	public void setLocalCache(CtCRExpressionLocalCache localCache) {
		this.localCache = localCache;
	}

	/**
	 * 主要的取值逻辑，根据变量取其实际的值
	 * 
	 * @param var   变量名
	 * @param value 返回的具体值
	 * @return 操作是否成功
	 */
	public Boolean tryGetValue(String var, OutValue<Object> value) {
		// setFldProperties must have been called first, because the map is read without a null
		// check. A name not in the map returns false and leaves value untouched.
		DynamicProperty prop = getFldProperties().get(var);
		if (prop == null)
			return false;

		// The value comes from activeRow as it is at the time of the call, so the caller must set
		// the row before evaluating.
		Object varValue = prop.getValueFast(this.activeRow);
		value.set(varValue);
		return true;
	}

	/**
	 * 添加对基础资料版本化的取值逻辑，取到值后再用传入的函数按当前行转换
	 */
	public Boolean tryGetValue(String var, OutValue<Object> value,
			Function<DynamicObject, Optional<Object>> getValueFunction) {
		// The conversion function receives the active row, not the raw value. If it returns an
		// empty Optional, the raw field value stays; for example raw 5 with Optional.of(7) yields
		// 7, and with Optional.empty() yields 5. The function is not called when the variable is
		// unknown.
		Boolean found = tryGetValue(var, value);
		if (found) {
			Optional<Object> converted = getValueFunction.apply(activeRow);
			value.set(converted.orElse(value.get()));
		}
		return found;
	}

	public boolean tryGetBatchRunResult(BatchFuncRunParam funcParams, OutValue<Object> value) {
		// Returns false when no batch results were set or the key is absent. containsKey is used,
		// so a key stored with a null result still returns true with null.
		if (batchCallResult == null) {
			return false;
		} else if (!batchCallResult.containsKey(funcParams)) {
			return false;
		} else {
			value.set(batchCallResult.get(funcParams));
			return true;
		}
	}

	public void setBatchRunResult(Map<BatchFuncRunParam, Object> batchRunResult) {
		this.batchCallResult = batchRunResult;
	}

	public void setBatchResultMaxCount(int maxCount) {
		this.batchResultMaxCount = maxCount;
	}

	public int getBatchResultMaxCount() {
		return this.batchResultMaxCount;
	}
}
