/*
 * Serializable carrier for a link search between a source and a target entity number. Per its
 * field comments, it holds the main-table ids that already have links, plus per-side maps from
 * main-table id to bill id, tenant and account id. Every collection starts null and is set from
 * outside. Getters hand back the stored references, so a caller that changes a returned collection
 * changes this object's state.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;

public class CtSearchLinkBill implements Serializable {

	/**
	 * Fixed so that serialized instances still deserialize after the class changes.
	 */
	private static final long serialVersionUID = 8408941651795985994L;

	private String srcEntityNumber;

	private String tarEntityNumber;

	// 已有关系主表ids
	private HashSet<Long> billLinkIds;

	// <主表id,billnoid>
	private Map<Long, Long> srcBillIds;

	// <主表id,billnoid>
	private Map<Long, Long> tarBillIds;

	// <主表id,租户>
	private Map<Long, String> sTenantCodes;

	// <主表id,accountid>
	private Map<Long, String> sAccountId;

	// <主表id,租户>
	private Map<Long, String> tTenantCode;

	// <主表id,accountid>
	private Map<Long, String> tAccountId;

	public String getSrcEntityNumber() {
		return srcEntityNumber;
	}

	public void setSrcEntityNumber(String srcEntityNumber) {
		this.srcEntityNumber = srcEntityNumber;
	}

	public String getTarEntityNumber() {
		return tarEntityNumber;
	}

	public void setTarEntityNumber(String tarEntityNumber) {
		this.tarEntityNumber = tarEntityNumber;
	}

	/**
	 * Declared as the concrete HashSet, so the setter only accepts a HashSet and not any Set.
	 */
	public HashSet<Long> getBillLinkIds() {
		return billLinkIds;
	}

	public void setBillLinkIds(HashSet<Long> billLinkIds) {
		this.billLinkIds = billLinkIds;
	}

	public Map<Long, Long> getSrcBillIds() {
		return srcBillIds;
	}

	public void setSrcBillIds(Map<Long, Long> srcBillIds) {
		this.srcBillIds = srcBillIds;
	}

	public Map<Long, Long> getTarBillIds() {
		return tarBillIds;
	}

	public void setTarBillIds(Map<Long, Long> tarBillIds) {
		this.tarBillIds = tarBillIds;
	}

	/**
	 * These four maps are keyed by main-table id, like srcBillIds and tarBillIds, so lookups
	 * across them use the same key.
	 */
	public Map<Long, String> getsTenantCodes() {
		return sTenantCodes;
	}

	public void setsTenantCodes(Map<Long, String> sTenantCodes) {
		this.sTenantCodes = sTenantCodes;
	}

	public Map<Long, String> getsAccountId() {
		return sAccountId;
	}

	public void setsAccountId(Map<Long, String> sAccountId) {
		this.sAccountId = sAccountId;
	}

	public Map<Long, String> gettTenantCode() {
		return tTenantCode;
	}

	public void settTenantCode(Map<Long, String> tTenantCode) {
		this.tTenantCode = tTenantCode;
	}

	public Map<Long, String> gettAccountId() {
		return tAccountId;
	}

	public void settAccountId(Map<Long, String> tAccountId) {
		this.tAccountId = tAccountId;
	}

}
