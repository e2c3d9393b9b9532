/*
 * Holds one conversion rule as handed to a caller, with its ID and name, visibility, sync type,
 * default bill type, an all-bill-types flag, and lists of valid and invalid bill type IDs.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.ArrayList;
import java.util.List;

import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class CtConvertOpRule {
	private String ruleId;
	private String ruleName;
	private boolean visibled;
	private String syncType;
	private Long defBillType;
	private boolean allBillType;
	
	/**
	 * The list starts empty and has no setter, so callers fill it through the returned reference.
	 */
	private List<Long> billTypeIds = new ArrayList<Long>();
	
	private List<Long> invalidBillTypeIds = new ArrayList<Long>();	// 这个单据类型已经被删除了
	
	@SdkInternal
	public CtConvertOpRule() {}
	
	public CtConvertOpRule(String ruleId, String ruleName) {
		this.ruleId = ruleId;
		this.ruleName = ruleName;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getSyncType() {
		return syncType;
	}

	public void setSyncType(String syncType) {
		this.syncType = syncType;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public boolean isVisibled() {
		return visibled;
	}

	public void setVisibled(boolean visibled) {
		this.visibled = visibled;
	}

	public Long getDefBillType() {
		return defBillType;
	}

	public void setDefBillType(Long defBillType) {
		this.defBillType = defBillType;
	}

	public boolean isAllBillType() {
		return allBillType;
	}

	public void setAllBillType(boolean allBillType) {
		this.allBillType = allBillType;
	}

	public List<Long> getInvalidBillTypeIds() {
		return invalidBillTypeIds;
	}

	public List<Long> getBillTypeIds() {
		return billTypeIds;
	}
	
}
