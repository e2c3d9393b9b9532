/*
 * Carries the inputs of one conversion operation: tenant and account, app, entity, operation type
 * and info, the bills and rows chosen on the source, default target, source bill and rule, rights
 * flags, fields to clear, and extra parameters. It only stores values; the conversion code that
 * reads them decides what each one means.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.ctbotp.CtConvertBill;
import kd.bos.entity.ctbotp.CtConvertOpType;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.script.annotations.KSObject;

@KSObject
public class CtConvertOpParameter {
	private String tTenantCode;
	private String tAccountId;
	private String appId;
	private String entityNumber;
	private CtConvertOpType opType;
	private CtOpInfo opInfo;
	private List<CtConvertBill> bills;
	private ListSelectedRowCollection selectedRows;
	private String targetBillPageId;
	private String defTargetBill;
	private String defSourceBill;
	private String defRuleId;
	private String srcDefSourceBill;
	private String srcDefRuleId;
	/**
	 * Both flags default to false until set.
	 */
	private boolean hasRight;
	private boolean mustSelectRule;
	/**
	 * Starts as an empty list and the custom parameters as an empty map, so readers get a non-null
	 * collection unless a setter passes null.
	 */
	private List<String> clearEntrys = new ArrayList<>(0);
	private Map<String, String> customParams = new HashMap<>(0);
	/**
	 * 解析参数
	 */
	private String defRuleIdPara;

	/**
	 * A new parameter defaults to a push operation with an empty, modifiable bill list.
	 */
	public CtConvertOpParameter() {
		this.opType = CtConvertOpType.Push;
		this.bills = new ArrayList<>();
	}

	/**
	 * 当前作用的应用id
	 * @return 应用编码
	 */
	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String gettTenantCode() {
		return tTenantCode;
	}

	public void settTenantCode(String tTenantCode) {
		this.tTenantCode = tTenantCode;
	}

	public String gettAccountId() {
		return tAccountId;
	}

	public void settAccountId(String tAccountId) {
		this.tAccountId = tAccountId;
	}

	public String getEntityNumber() {
		return entityNumber;
	}

	public void setEntityNumber(String entityNumber) {
		this.entityNumber = entityNumber;
	}

	public CtConvertOpType getOpType() {
		return opType;
	}

	public void setOpType(CtConvertOpType opType) {
		this.opType = opType;
	}

	/**
	 * Returns the held list itself, so adding to it changes this parameter; the same holds for the
	 * clear-field list and the custom parameter map.
	 */
	public List<CtConvertBill> getBills() {
		return bills;
	}

	public void setBills(List<CtConvertBill> bills) {
		this.bills = bills;
	}

	/**
	 * 源单当前手工操作选择的行
	 *
	 * @return 列表选择行集合
	 */
	public ListSelectedRowCollection getSelectedRows() {
		return selectedRows;
	}

	public void setSelectedRows(ListSelectedRowCollection selectedRows) {
		this.selectedRows = selectedRows;
	}

	public String getTargetBillPageId() {
		return targetBillPageId;
	}

	public void setTargetBillPageId(String targetBillPageId) {
		this.targetBillPageId = targetBillPageId;
	}

	/**
	 * 目标单界面下推 目标单默认的单据类型
	 *
	 * @return 单据类型id
	 */
	public String getDefTargetBill() {
		return defTargetBill;
	}

	public void setDefTargetBill(String defTargetBill) {
		this.defTargetBill = defTargetBill;
	}

	public String getDefSourceBill() {
		return defSourceBill;
	}

	public void setDefSourceBill(String defSourceBill) {
		this.defSourceBill = defSourceBill;
	}

	public String getDefRuleId() {
		return defRuleId;
	}

	public void setDefRuleId(String defRuleId) {
		this.defRuleId = defRuleId;
	}

	public String getSrcDefSourceBill() {
		return srcDefSourceBill;
	}

	public void setSrcDefSourceBill(String srcDefSourceBill) {
		this.srcDefSourceBill = srcDefSourceBill;
	}

	public String getSrcDefRuleId() {
		return srcDefRuleId;
	}

	public void setSrcDefRuleId(String srcDefRuleId) {
		this.srcDefRuleId = srcDefRuleId;
	}

	public boolean isHasRight() {
		return hasRight;
	}

	public void setHasRight(boolean hasRight) {
		this.hasRight = hasRight;
	}

	/**
	 * 是否强制要求选择规则
	 *
	 * @return 操作布尔
	 */
	public boolean isMustSelectRule() {
		return mustSelectRule;
	}

	public void setMustSelectRule(boolean mustSelectRule) {
		this.mustSelectRule = mustSelectRule;
	}

	/**
	 * 清理字段 目标单某些字段需要清理，而不复制默认赋值
	 *
	 * @return 清理字段集合
	 */
	public List<String> getClearEntrys() {
		return clearEntrys;
	}

	public void setClearEntrys(List<String> clearEntrys) {
		this.clearEntrys = clearEntrys;
	}

	/**
	 * 需要传递到其他环节的补充参数
	 *
	 * @return 自定义参数
	 */
	public Map<String, String> getCustomParams() {
		return customParams;
	}

	public void setCustomParams(Map<String, String> customParams) {
		this.customParams = customParams;
	}

	/**
	 * Stored separately from defRuleId; nothing here keeps the two in step.
	 */
	public String getDefRuleIdPara() {
		return defRuleIdPara;
	}

	public void setDefRuleIdPara(String defRuleIdPara) {
		this.defRuleIdPara = defRuleIdPara;
	}

	public CtOpInfo getOpInfo() {
		return opInfo;
	}

	public void setOpInfo(CtOpInfo opInfo) {
		this.opInfo = opInfo;
	}

}
