/*
 * Describes one value-by-condition item: an optional CtCRCondition, the CRFormula that supplies
 * the value, a selection type and an int constant flag. Equality and hashing compare content (id,
 * select type, flag, the condition's serialized filter and expression, and the formula expression)
 * instead of object identity. Both read ids through getId, which assigns a new id when blank.
 * check validates the condition and requires a non-blank formula.
 */
package kd.bos.entity.ctbotp;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.dataentity.utils.Uuid16;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.script.annotations.KSMethod;

public class CtCRValByCondition {

	private static final String BOS_CTBOTP_CORE = "bos-ctbotp-core";

	/**
	 * 标识
	 */
	private String id;

	/**
	 * 序号
	 */
	private int seq;

	/**
	 * 是否使用常量
	 */
	private int ifconstant;

	/**
	 * 选择方式
	 * 
	 * @see CtCRValByConditionType
	 */
	private CtCRValByConditionType selectType = CtCRValByConditionType.ByCondition;

	/**
	 * 条件定义
	 */
	private CtCRCondition ctCRCondition;

	/**
	 * 取值公式
	 */
	private CRFormula formula;

	/**
	 * 标识
	 * 
	 * @return 标识
	 */
	@SimplePropertyAttribute(isPrimaryKey = true)
	@KSMethod
	public String getId() {
		if (StringUtils.isBlank(this.id))
			this.id = Uuid16.create().toString();
		return this.id;
	}

	/**
	 * 设置标识
	 * 
	 * @param value
	 *            标识
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * 序号
	 * 
	 * @return 序号
	 */
	@SimplePropertyAttribute
	@KSMethod
	public int getSeq() {
		return this.seq;
	}

	/**
	 * 设置序号
	 * 
	 * @param seq
	 *            序号
	 */
	public void setSeq(int seq) {
		this.seq = seq;
	}

	/**
	 * 选择方式
	 * 
	 * @return 选择方式
	 */
	@KSMethod
	public CtCRValByConditionType getSelectType() {
		return this.selectType;
	}

	/**
	 * 设置选择方式
	 * 
	 * @param selectType
	 *            选择方式
	 */
	public void setSelectType(CtCRValByConditionType selectType) {
		this.selectType = selectType;
	}

	/**
	 * String form of selectType by enum constant name. This is the annotated property;
	 * getSelectType carries no property attribute.
	 */
	@SimplePropertyAttribute
	public String getSelect() {
		return this.selectType.name();
	}

	public void setSelect(String name) {
		// Resolves through the built-in Enum.valueOf(String), so a name other than ByCondition or
		// Others throws IllegalArgumentException and null throws NullPointerException. The int
		// overload in CtCRValByConditionType is not used here.
		this.selectType = CtCRValByConditionType.valueOf(name);
	}
	
	/**
	 * 取值条件对象
	 * 
	 * @return 条件对象
	 */
	@ComplexPropertyAttribute
	public CtCRCondition getCtCRCondition() {
		return this.ctCRCondition;
	}

	/**
	 * 设置取值条件对象
	 * 
	 * @param ctCRCondition
	 *            取值条件对象
	 */
	public void setCtCRCondition(CtCRCondition ctCRCondition) {
		this.ctCRCondition = ctCRCondition;
	}

	/**
	 * 取值公式对象
	 * 
	 * @return 公式对象
	 */
	@ComplexPropertyAttribute
	@KSMethod
	public CRFormula getFormula() {
		return this.formula;
	}

	/**
	 * 设置取值公式对象
	 * 
	 * @param formula
	 *            公式对象
	 */
	public void setFormula(CRFormula formula) {
		this.formula = formula;
	}

	/**
	 * 获取是否使用常量
	 * 
	 * @return 按条件取值，是否使用常量
	 */
	@SimplePropertyAttribute
	@KSMethod
	public int getIfconstant() {
		return this.ifconstant;
	}

	/**
	 * 设置是否使用常量
	 * 
	 * @param ifconstant
	 *            按条件设置，是否使用常量
	 */
	public void setIfconstant(int ifconstant) {
		this.ifconstant = ifconstant;
	}

	/**
	 * 哈希值
	 * 
	 * @return 哈希值
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The condition's filter string is freshly serialized JSON, so equal filters held in
		// different FilterCondition objects contribute the same value.
		String filterString = null;
		String filterExp = null;
		String formulaExp = null;
		if (getCtCRCondition() != null) {
			filterString = getCtCRCondition().getFilterString();
			filterExp = getCtCRCondition().getExpression();
		}
		if (getFormula() != null) {
			formulaExp = getFormula().getExpression();
		}
		// Calling getId here can assign a new random id to an item whose id is blank.
		result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
		result = prime * result + ((getSelectType() == null) ? 0 : getSelectType().hashCode());
		result = prime * result + ((filterString == null) ? 0 : filterString.hashCode());
		result = prime * result + ((filterExp == null) ? 0 : filterExp.hashCode());
		result = prime * result + getIfconstant();
		result = prime * result + ((formulaExp == null) ? 0 : formulaExp.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtCRValByCondition))
			return false;
		CtCRValByCondition other = (CtCRValByCondition) obj;
		if (!equalsValue(getId(), other.getId()))
			return false;
		if (!equalsValue(getSelectType(), other.getSelectType()))
			return false;
		// The int flag is boxed to Integer for equalsValue.
		if (!equalsValue(getIfconstant(), other.getIfconstant()))
			return false;

		// A missing condition or formula leaves its strings null, so two items that both lack the
		// same part compare equal on it.
		String filter1 = null;
		String expression1 = null;
		String formula1 = null;

		String filter2 = null;
		String expression2 = null;
		String formula2 = null;

		if (this.getCtCRCondition() != null) {
			filter1 = this.getCtCRCondition().getFilterString();
			expression1 = this.getCtCRCondition().getExpression();
		}

		if (this.getFormula() != null)
			formula1 = this.getFormula().getExpression();

		if (other.getCtCRCondition() != null) {
			filter2 = other.getCtCRCondition().getFilterString();
			expression2 = other.getCtCRCondition().getExpression();
		}

		if (other.getFormula() != null) {
			formula2 = other.getFormula().getExpression();
		}

		if (!equalsValue(filter1, filter2))
			return false;
		if (!equalsValue(expression1, expression2))
			return false;
		if (!equalsValue(formula1, formula2))
			return false;
		return true;
	}

	/**
	 * Two nulls are equal; a null and a non-null are not.
	 */
	private boolean equalsValue(Object value1, Object value2) {
		if (value1 == null)
			return value2 == null;
		return value1.equals(value2);
	}

	public void check(MainEntityType mainType, CheckPoint parentPoint, CheckResult checkResult) {
		if (ctCRCondition != null) {
			// The condition is optional; when present, its errors are reported under a child check
			// point.
			ctCRCondition.check(mainType, new CheckPoint(parentPoint,
					ResManager.loadKDString("取值条件", "CtCRValByCondition_0", BOS_CTBOTP_CORE, new Object[0])), checkResult);
		}
		// A missing formula or blank expression is reported directly under parentPoint; otherwise
		// the formula checks itself under its own child point.
		if (formula == null || StringUtils.isBlank(formula.getExpression())) {
			checkResult.addErrorMessage(parentPoint, ResManager
					.loadKDString("按条件取值，取值公式不能为空", "CtCRValByCondition_1", BOS_CTBOTP_CORE, new Object[0]));
		} else {
			formula.check(mainType, new CheckPoint(parentPoint,
					ResManager.loadKDString("取值公式", "CtCRValByCondition_2", BOS_CTBOTP_CORE, new Object[0])), checkResult);
		}
	}
}
