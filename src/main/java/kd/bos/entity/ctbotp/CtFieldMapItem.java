/*
 * Holds one target-field mapping: where the target field's value comes from and how several source
 * values are combined into one. The convert type picks which one of sourceFieldKey, formula,
 * constant or valByConditions counts, and isValid checks only that one. Between beginInit and
 * endInit the setters for convertType2 and valByCondiionsString only buffer raw text. endInit then
 * turns that text into the convert type and the conditions object and clears the buffers. The
 * matching getters build the same text from the live values, so writing and reading an item form a
 * round trip.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.ISupportInitialize;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.botp.CRFormula;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * &#x5355;&#x636E;&#x5B57;&#x6BB5;&#x6620;&#x5C04;&#x89C4;&#x5219;
 * Maps one target field to its value source: a source field, a formula, a constant or a list
 * of conditions, picked by ctFieldConvertType.
 **/
@KSObject
@SdkPublic
public class CtFieldMapItem implements ISupportInitialize {
	private static final String BOS_BOTP_CORE = "bos-botp-core";
	private String targetFieldKey;
	private String targetEntityKeys; // 跨实体取值  target 实体字段
	private String targetFieldType;  // 目标字段类型
	private String targetFieldBaseDataNumber;
	private CtFieldConvertType ctFieldConvertType;
	private CtFieldSumType ctFieldSumType;
	private String convertType2;
	/**
	 * True only between beginInit and endInit; transient, so Java serialization skips it.
	 */
	private transient boolean _isInitialize;
	private String sourceFieldKey;
	private CRFormula formula;
	private CtCRValByConditions valByConditions;
	private CRFormula constant;
	/**
	 * Only the setter fills this buffer; the getter builds its JSON from valByConditions instead
	 * of reading this field.
	 */
	private String valByCondiionsString; // 条件取值的JSON串，初始化结束时反序列化为 valByConditions
	private boolean breakForNoDistribute; // 生成后，取不到值，直接中断执行
	// 仅截取已审核的数据
	private boolean onlyTakeApprovedData;
	// 仅截取使用中的基础资料(主基础资料、关联基础资料的内码)
	private boolean onlyTakeUsedData;

	{
		// Defaults give a new item a source-field mapping that takes the first value, so it is
		// valid once targetFieldKey and sourceFieldKey are set.
		this.ctFieldConvertType = CtFieldConvertType.SourceField;
		this.ctFieldSumType = CtFieldSumType.First;
	}

	/**
	 * True only when the target key is non-blank and the part chosen by the convert type is
	 * filled. For example, a Formula item whose expression is blank gives false, and a
	 * sourceFieldKey left on a Formula item is ignored.
	 */
	public boolean isValid() {
		if (StringUtils.isBlank(targetFieldKey))
			return false;
		if (ctFieldConvertType == null)
			return false;
		switch (ctFieldConvertType) {
		case SourceField:
			return StringUtils.isNotBlank(sourceFieldKey);
		case Formula:
			return formula != null && StringUtils.isNotBlank(formula.getExpression());
		case CONSTANT:
			return constant != null && StringUtils.isNotBlank(constant.getExpression());
		case ByCondition:
			return valByConditions != null && !valByConditions.getItems().isEmpty();
		}
		return false;
	}

	/**
	 * The primary key; CtFieldMapPolicy.endInit drops items whose key is blank or repeated.
	 */
	@SimplePropertyAttribute(isPrimaryKey = true)
	@KSMethod
	public String getTargetFieldKey() {
		return targetFieldKey;
	}

	public void setTargetFieldKey(String targetFieldKey) {
		this.targetFieldKey = targetFieldKey;
	}

	@KSMethod
	@SimplePropertyAttribute
	public String getTargetEntityKeys() {
		return targetEntityKeys;
	}

	public void setTargetEntityKeys(String targetEntityKeys) {
		this.targetEntityKeys = targetEntityKeys;
	}

	@KSMethod
	@SimplePropertyAttribute
	public String getTargetFieldType() {
		return targetFieldType;
	}

	public void setTargetFieldType(String targetFieldType) {
		this.targetFieldType = targetFieldType;
	}

	@KSMethod
	@SimplePropertyAttribute
	public String getTargetFieldBaseDataNumber() {
		return targetFieldBaseDataNumber;
	}

	public void setTargetFieldBaseDataNumber(String targetFieldBaseDataNumber) {
		this.targetFieldBaseDataNumber = targetFieldBaseDataNumber;
	}

	@KSMethod
	public CtFieldConvertType getCtFieldConvertType() {
		return ctFieldConvertType;
	}

	public void setCtFieldConvertType(CtFieldConvertType ctFieldConvertType) {
		this.ctFieldConvertType = ctFieldConvertType;
	}

	/**
	 * Exposes the convert type as its constant name for the stored property; the setter uses
	 * Enum.valueOf, which throws on a name that no constant has.
	 */
	@SimplePropertyAttribute
	public String getConvertType() {
		return ctFieldConvertType.name();
	}
	
	public void setConvertType(String convertType) {
		this.ctFieldConvertType = CtFieldConvertType.valueOf(convertType);
	}

	/**
	 * Builds "type,detail", where detail is the source key, the formula or constant expression, or
	 * the encoded conditions. It returns null when detail is blank.
	 */
	@SimplePropertyAttribute
	public String getConvertType2() {
		String[] strs = {getCtFieldConvertType().toString(), ""};
		switch (getCtFieldConvertType()) {
		case SourceField:
			if (StringUtils.isNotBlank(getSourceFieldKey())) {
				strs[1] =  getSourceFieldKey();
			}
			break;
		case Formula:
			if (getFormula() != null && StringUtils.isNotBlank(getFormula().getExpression())) {
				strs[1] = getFormula().getExpression();
			}
			break;
		case CONSTANT:
			if (getConstant() != null && StringUtils.isNotBlank(getConstant().getExpression())) {
				strs[1] = getConstant().getExpression();
			} 
			break;
		case ByCondition:
			if (getValByConditions() != null && !getValByConditions().getItems().isEmpty()){
				// Sorting a copy leaves the stored order of the conditions unchanged.
				List<CtCRValByCondition> conObjList = new ArrayList<>(getValByConditions().getItems());
				conObjList.sort(new CRValByConditionComparator());
				List<String> conStrList = new ArrayList<>(conObjList.size());
				for (CtCRValByCondition item : conObjList) {
					// Each condition becomes six parts joined by "_": id, select, condition
					// expression, ifconstant, formula expression and hashCode, with empty text for
					// a missing expression. The conditions are then joined by ";".
					String conStr = String.format("%s_%s_%s_%s_%s_%s", 
											item.getId(),
											item.getSelect(),
											(item.getCtCRCondition()!=null)?item.getCtCRCondition().getExpression():"", 
											item.getIfconstant(),
											(item.getFormula() != null)?item.getFormula().getExpression():"",
					    item.hashCode());
					conStrList.add(conStr);
				}
				strs[1] = StringUtils.join(conStrList.toArray(), ";");
			}
			break;
		default:break;
		}
		
		// With no detail nothing is written, so on reading endInit keeps the type given by
		// setConvertType.
		if (StringUtils.isBlank(strs[1])) {
			return null;
		}
		return StringUtils.join(strs, ",");
	}

	/**
	 * Only buffers the text; endInit parses it.
	 */
	public void setConvertType2(String convertType2) {
		this.convertType2 = convertType2;
	}

	@KSMethod
	public CtFieldSumType getCtFieldSumType() {
		return ctFieldSumType;
	}

	public void setCtFieldSumType(CtFieldSumType ctFieldSumType) {
		this.ctFieldSumType = ctFieldSumType;
	}

	/**
	 * Same pattern as getConvertType, for the sum type.
	 */
	@SimplePropertyAttribute
	public String getSumType() {
		return ctFieldSumType.name();
	}
	
	public void setSumType(String sumType) {
		this.ctFieldSumType = CtFieldSumType.valueOf(sumType);
	}

	@SimplePropertyAttribute
	@KSMethod
	public String getSourceFieldKey() {
		return sourceFieldKey;
	}

	public void setSourceFieldKey(String sourceFieldKey) {
		this.sourceFieldKey = sourceFieldKey;
	}

	@KSMethod
	@ComplexPropertyAttribute
	public CRFormula getFormula() {
		return formula;
	}

	public void setFormula(CRFormula formula) {
		this.formula = formula;
	}

	@KSMethod
	@ComplexPropertyAttribute
	public CtCRValByConditions getValByConditions() {
		return valByConditions;
	}

	public void setValByConditions(CtCRValByConditions valByConditions) {
		this.valByConditions = valByConditions;
	}

	/**
	 * Serializes the live conditions to JSON; null when there are none, so the setter then gets no
	 * text and endInit leaves valByConditions as it is.
	 */
	@SimplePropertyAttribute
	public String getValByCondiionsString(){
		if (getValByConditions() == null) {
			return null;
		}
		return SerializationUtils.toJsonString(getValByConditions());
	}
	
	public void setValByCondiionsString(String valByCondiionsString) {
		this.valByCondiionsString = valByCondiionsString;
	}

	@KSMethod
	@ComplexPropertyAttribute
	public CRFormula getConstant() {
		return constant;
	}

	public void setConstant(CRFormula constant) {
		this.constant = constant;
	}

	@KSMethod
	@SimplePropertyAttribute
	public boolean isBreakForNoDistribute() {
		return breakForNoDistribute;
	}

	public void setBreakForNoDistribute(boolean breakForNoDistribute) {
		this.breakForNoDistribute = breakForNoDistribute;
	}

	@SimplePropertyAttribute
	@KSMethod
	public boolean isOnlyTakeApprovedData() {
		return onlyTakeApprovedData;
	}

	public void setOnlyTakeApprovedData(boolean onlyTakeApprovedData) {
		this.onlyTakeApprovedData = onlyTakeApprovedData;
	}

	@SimplePropertyAttribute
	@KSMethod
	public boolean isOnlyTakeUsedData() {
		return onlyTakeUsedData;
	}

	public void setOnlyTakeUsedData(boolean onlyTakeUsedData) {
		this.onlyTakeUsedData = onlyTakeUsedData;
	}

	@Override
	public void beginInit() {
		_isInitialize = true;
	}

	@Override
	public void endInit() {
		// The text before the first comma is matched case-insensitively against the four convert
		// types. A match overrides any type set through setConvertType, and unknown text leaves
		// the type unchanged.
		if (StringUtils.isNotBlank(convertType2)) {
			String[] strs = StringUtils.split(convertType2, ",");
			String fldConvType = strs[0];
			if (StringUtils.equalsIgnoreCase(fldConvType, CtFieldConvertType.SourceField.toString())) {
				this.ctFieldConvertType = CtFieldConvertType.SourceField;
			} else if (StringUtils.equalsIgnoreCase(fldConvType, CtFieldConvertType.Formula.toString())) {
				this.ctFieldConvertType = CtFieldConvertType.Formula;
			} else if (StringUtils.equalsIgnoreCase(fldConvType, CtFieldConvertType.ByCondition.toString())) {
				this.ctFieldConvertType = CtFieldConvertType.ByCondition;
			} else if (StringUtils.equalsIgnoreCase(fldConvType, CtFieldConvertType.CONSTANT.toString())) {
				this.ctFieldConvertType = CtFieldConvertType.CONSTANT;
			}
		}
		// Both buffers are cleared, so a later endInit does not apply the same text again.
		convertType2 = null;
		if (StringUtils.isNotBlank(valByCondiionsString)) {
			// Replaces any conditions object set directly before endInit.
			valByConditions = SerializationUtils.fromJsonString(valByCondiionsString, CtCRValByConditions.class);
		}
		valByCondiionsString = null;
		_isInitialize = false;
	}

	@Override
	public boolean isInitialized() {
		return _isInitialize;
	}

	/**
	 * Returns the target key, which may be null.
	 */
	@Override
	public String toString() {
		return this.targetFieldKey;
	}

	/**
	 * 按seq号升序排列
	 */
	static class CRValByConditionComparator implements Comparator<CtCRValByCondition> {
		@Override
		public int compare(CtCRValByCondition o1, CtCRValByCondition o2) {
			return o1.getSeq() - o2.getSeq();
		}
	}
}
