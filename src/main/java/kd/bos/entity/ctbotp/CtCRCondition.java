/*
 * Holds a conversion condition made of a structured filter plus the expression inherited from
 * CRFormula, and turns both into one formula string. The filter persists as JSON: during loading,
 * beginInit sets the init flag, setFilterString stores the raw text, and endInit parses it into
 * filterCondition and drops the text, so the call order beginInit, setters, endInit matters.
 * getFilterString always re-serializes the live filterCondition. buildFullFormula runs the filter
 * through FilterBuilder and ANDs it with the expression, and check uses that combined formula to
 * find variables the entity type lacks.
 */
package kd.bos.entity.ctbotp;

import java.util.List;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.DefaultValueAttribute;
import kd.bos.dataentity.entity.ISupportInitialize;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.dataentity.utils.Uuid16;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.filter.FilterBuilder;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.entity.filter.FilterValue;
import kd.bos.entity.filter.SimpleFilterRow;
import kd.bos.entity.formula.RowDataModel;
import kd.bos.formula.FormulaEngine;
import kd.bos.script.annotations.KSMethod;
import kd.bos.service.ITimeService;
import kd.bos.service.IUserService;
import kd.bos.service.TimeService;

/**
 * 单据转换条件
 */
public class CtCRCondition extends CRFormula implements ISupportInitialize {

	private static final String BOS_CTBOTP_CORE = "bos-ctbotp-core";
	/**
	 * Transient, so it is not serialized; true only between beginInit and endInit.
	 */
	private transient boolean _isInitialize;
	private FilterCondition filterCondition;
	/**
	 * Raw JSON held only between setFilterString and endInit; getFilterString never reads it.
	 */
	private String filterString;
	private boolean enabled = true;
	private String id;
	private int seq;

	/**
	 * 获取过滤条件对象
	 * 
	 * @return 过滤条件对象
	 */
	@ComplexPropertyAttribute
	@KSMethod
	public FilterCondition getFilterCondition() {
		return filterCondition;
	}

	/**
	 * 设置过滤条件
	 * 
	 * @param newFilterCondition
	 *            过滤条件对象
	 */
	public void setFilterCondition(FilterCondition newFilterCondition) {
		// 如果原来的是空，或者传入是空值，执行原来的替换逻辑
		if (filterCondition == null || newFilterCondition == null) {
			filterCondition = newFilterCondition;
			return;
		}
		// 逐行复制
		int i = 0;
		List<SimpleFilterRow> newRows = newFilterCondition.getFilterRow();
		List<SimpleFilterRow> oldRows = filterCondition.getFilterRow();
		for (SimpleFilterRow newFilterRow : newRows) {
			if (i + 1 > oldRows.size()) {
				oldRows.add(newFilterRow);
			} else {
				SimpleFilterRow oldFilterRow = oldRows.get(i);
				oldFilterRow.setCompareType(newFilterRow.getCompareType());
				oldFilterRow.setCompareTypeDesc(newFilterRow.getCompareTypeDesc());
				oldFilterRow.setEntityNumber(newFilterRow.getEntityNumber());
				oldFilterRow.setFieldName(newFilterRow.getFieldName());
				oldFilterRow.setLeftBracket(newFilterRow.getLeftBracket());
				oldFilterRow.setLogic(newFilterRow.getLogic());
				oldFilterRow.setRightBracket(newFilterRow.getRightBracket());

				List<FilterValue> oldValues = oldFilterRow.getValue();
				List<FilterValue> newValues = newFilterRow.getValue();

				mergeValues(oldValues, newValues);

				// 基础资料id
				List<FilterValue> oldBaseDataIds = oldFilterRow.getBaseDataIds();
				List<FilterValue> newBaseDataIds = newFilterRow.getBaseDataIds();
				
				mergeValues(oldBaseDataIds, newBaseDataIds);
				
				
			}
			i++;
		}
		// 移除多余的
		for (int j = oldRows.size() - 1; j >= i; j--) {
			oldRows.remove(j);
		}

	}

	/**
	 * Copies only the value of each FilterValue into the existing object at the same index,
	 * appends extra new values by reference and trims leftover old ones; a null or empty new list
	 * clears the old list. oldValues must not be null.
	 */
	private void mergeValues(List<FilterValue> oldValues, List<FilterValue> newValues) {
		if (newValues == null || newValues.isEmpty()) {
			oldValues.clear();
		} else {
			int i = 0;
			for (FilterValue newValue : newValues) {
				if (i + 1 > oldValues.size()) {
					oldValues.add(newValue);
				} else {
					FilterValue oldValue = oldValues.get(i);
					oldValue.setValue(newValue.getValue());
				}
				i++;
			}
			// 移除多余的
			for (int j = oldValues.size() - 1; j >= i; j--) {
				oldValues.remove(j);
			}
		}

		
	}

	/**
	 * 获取过滤条件转换出的字符串。
	 * 
	 * @return 过滤条件字符串
	 */
	@KSMethod
	@SimplePropertyAttribute
	public String getFilterString() {
		if (filterCondition == null) {
			// A null condition serializes as an empty FilterCondition, so the result is never
			// null.
			return SerializationUtils.toJsonString(new FilterCondition());
		}
		return SerializationUtils.toJsonString(getFilterCondition());
	}

	/**
	 * 设置过滤条件的字符串。
	 * 
	 * @param filterString
	 *            过滤条件的字符串
	 */
	@KSMethod
	public void setFilterString(String filterString) {
		this.filterString = filterString;
	}
	
	/**
	 * 构造完整的条件公式, 并合并Filter和Expression为公式
	 * @param mainType 主实体类型
	 * @return 完整的条件公式
	 */
	public String buildFullFormula(MainEntityType mainType) {
		// Uses no user service and the default TimeService.
		return buildFullFormula(mainType, null, null);
	}
	
	/**
	 * 构造完整的条件公式, 并合并Filter和Expression为公式
	 * @param mainType 主实体类型
	 * @param userService 动态平台用户服务
	 * @param timeService 动态平台时间服务
	 * @return 完整的条件公式
	 */
	public String buildFullFormula(MainEntityType mainType, IUserService userService,
			ITimeService timeService) {
		String filterFormula = "";
		String expression = getExpression();
		// A filter script is built only when the condition has at least one row; otherwise
		// filterFormula stays empty and the result is just the expression.
		if (filterCondition != null && filterCondition.getFilterRow().size() > 0) {
			FilterBuilder builder = new FilterBuilder(mainType, filterCondition);

			if (userService != null)
				builder.setUserService(userService);

			if (timeService == null) {
				builder.setTimeService(new TimeService());
			} else {
				builder.setTimeService(timeService);
			}

			String[] sqls = builder.buildFilterScript();
			// Only the first script in the returned array is used.
			filterFormula = sqls[0];
		}
		return joinFilter(filterFormula, expression);
	}
	
	private String joinFilter(String first, String second) {
		// Example: first "a > 1" and second "b = 2" give "(a > 1) and (b = 2)". A blank first
		// returns second unchanged, even when it is null or blank too.
		if (StringUtils.isBlank(first)) {
			return second;
		}
		if (StringUtils.isBlank(second)) {
			return first;
		}
		return String.format("(%s) and (%s)", first, second);
	}
	
	/**
	 * 检查公式配置是否正确
	 * @param mainType 主实体类型
	 * @param checkPoint 检查点
	 * @param checkResult 检查结果
	 */
	@Override
	public void check(MainEntityType mainType, CheckPoint checkPoint, CheckResult checkResult) {
		String fullExp = buildFullFormula(mainType);
		if (StringUtils.isBlank(fullExp)) {
			return;
		}

		// Each variable name in the combined formula must resolve on mainType; every unresolved
		// name adds one error under checkPoint.
		String[] properties = FormulaEngine.extractVariables(fullExp);
		for (String propertyName : properties) {
			if (RowDataModel.findProperty(mainType, propertyName) == null) {
				String errMessage = String
						.format(ResManager.loadKDString("条件包含了未知变量[%s]", "CtCRCondition_0", BOS_CTBOTP_CORE, new Object[0]), propertyName);
				checkResult.addErrorMessage(checkPoint, errMessage);
			}
		}
	}
	
	@Override
	public void beginInit() {
		_isInitialize = true;
	}

	@Override
	public void endInit() {
		// A blank string leaves filterCondition as it was; the raw text is cleared either way.
		if (StringUtils.isNotBlank(filterString)) {
			filterCondition = SerializationUtils.fromJsonString(filterString, FilterCondition.class);
		}
		filterString = null;
		_isInitialize = false;
	}

	@Override
	public boolean isInitialized() {
		return _isInitialize;
	}

	/**
	 * 是否启用
	 * 
	 * @return true：启用；false：不启用
	 */
	@SimplePropertyAttribute(name = "Enabled")
	@DefaultValueAttribute("true")
	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * 设置是否启用
	 * 
	 * @param enabled
	 *            是否启用
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}	

	/**
	 * ID，必须唯一，GUID
	 * 
	 * @return ID
	 */
	@SimplePropertyAttribute(isPrimaryKey = true)
	@KSMethod
	public String getId() {
		// A blank id is replaced by a new Uuid16 on first read and kept, so later reads return the
		// same value.
		if (StringUtils.isBlank(this.id))
			this.id = Uuid16.create().toString();
		return this.id;
	}

	/**
	 * 设置ID
	 * 
	 * @param value
	 *            ID
	 */
	public void setId(String value) {
		this.id = value;
	}
	
	/**
	 * 获取条件顺序，用于根据条件排序
	 * 
	 * @return 排序号
	 */
	@SimplePropertyAttribute
	@KSMethod
	public int getSeq() {
		return seq;
	}

	/**
	 * 设置条件顺序，用于根据条件排序
	 * 
	 * @param seq 排序号
	 */
	public void setSeq(int seq) {
		this.seq = seq;
	}


}
