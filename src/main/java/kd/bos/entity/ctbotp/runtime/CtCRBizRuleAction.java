/*
 * Serves as the base for a business-rule action that runs against bill data. setContext takes the
 * main type and rule from the context and builds the full precondition formula once.
 * checkPreCondition then evaluates that formula row by row. The two final doAction overloads pass
 * an entity batch to doConvert and a single row to doWriteBack; subclasses override these hooks,
 * which do nothing by default.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.ExtendedDataEntitySet;
import kd.bos.entity.formula.CalcExprParser;
import kd.bos.entity.formula.ExpressionParameter;
import kd.bos.entity.formula.RowDataModel;

public abstract class CtCRBizRuleAction {
	private CtCRBizRuleContext bizRuleContext;
	private BillEntityType mainType;
	private CtCRBizRuleElement bizRule;
	private String preCondition;
	private ExpressionParameter preConditionParam;
	private Map<String, IDataEntityProperty> fieldProps;

	public CtCRBizRuleContext getBizRuleContext() {
		return bizRuleContext;
	}

	public BillEntityType getMainType() {
		return mainType;
	}

	public CtCRBizRuleElement getBizRule() {
		return bizRule;
	}

	public String getPreCondition() {
		return preCondition;
	}

	public Map<String, IDataEntityProperty> getFieldProps() {
		return fieldProps;
	}

	public CtCRBizRuleAction() {
		// The field property map starts empty, and nothing in this class fills it; callers and
		// subclasses use it through getFieldProps.
		this.fieldProps = new HashMap<String, IDataEntityProperty>();
	}

	/**
	 * 
	 * @param bizRuleContext
	 *            规则执行上下文
	 */
	public void setContext(CtCRBizRuleContext bizRuleContext) {
		// The context and its rule must be non-null. A rule without a precondition leaves
		// preCondition unset, so checkPreCondition then accepts every row.
		this.bizRuleContext = bizRuleContext;
		this.mainType = this.bizRuleContext.getMainType();
		this.bizRule = this.bizRuleContext.getBizRule();
		if (this.bizRule.getPreCondition() != null) {
			this.preCondition = this.bizRule.getPreCondition().buildFullFormula(this.mainType);
		}
	}

	/**
	 * 
	 * @return 动作实体标识
	 */
	public abstract String getEntityKey();

	/**
	 * 检查前置条件
	 * 
	 * @param rowDataModel
	 *            取数模型
	 * @param activeRow
	 *            当前数据
	 * @return 是否满足前置条件
	 */
	public boolean checkPreCondition(RowDataModel rowDataModel, DynamicObject activeRow) {
		// A blank or missing formula counts as satisfied, which also holds when setContext has not
		// been called.
		if (StringUtils.isBlank(this.preCondition))
			return true;

		// The expression parameter is built once, from the first row data model passed in; later
		// calls reuse it and only change the active row.
		if (this.preConditionParam == null) {
			this.preConditionParam = new ExpressionParameter(this.preCondition, rowDataModel);
			this.preConditionParam.setFcunLib(this.bizRuleContext.getFuncLib());
		}

		this.preConditionParam.setActiveRow(activeRow);
		// The formula must evaluate to a Boolean: another type fails the cast, and null fails on
		// unboxing.
		return (Boolean) CalcExprParser.getExpressionValue(this.preConditionParam);
	}

	/**
	 * 
	 * @param extDataSet
	 *            调用执行的迭代累计集合
	 * @param rowDataModel
	 *            取数模型
	 * @param extDataEntities
	 *            执行数据集合
	 */
	public final void doAction(ExtendedDataEntitySet extDataSet, RowDataModel rowDataModel, ExtendedDataEntity[] extDataEntities) {
		// Batch form: it forwards the accumulated set, the data model and the entities to
		// doConvert unchanged.
		this.doConvert(extDataSet, rowDataModel, extDataEntities);
	}

	/**
	 * 
	 * @param extDataSet
	 *            调用执行的迭代累计集合
	 * @param rowDataModel
	 *            取数模型
	 * @param extDataEntities
	 *            执行数据集合
	 */
	protected void doConvert(ExtendedDataEntitySet extDataSet, RowDataModel rowDataModel, ExtendedDataEntity[] extDataEntities) {
	}

	/**
	 * 
	 * @param rowDataModel
	 *            取数模型
	 * @param activeRow
	 *            当前数据
	 */
	public final void doAction(RowDataModel rowDataModel, DynamicObject activeRow) {
		// Single-row form: it forwards the data model and the current row to doWriteBack.
		this.doWriteBack(rowDataModel, activeRow);
	}

	/**
	 * 
	 * @param rowDataModel
	 *            取数模型
	 * @param activeRow
	 *            当前数据
	 */
	protected void doWriteBack(RowDataModel rowDataModel, DynamicObject activeRow) {
	}
}
