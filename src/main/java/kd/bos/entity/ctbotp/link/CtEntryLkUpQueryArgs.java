/*
 * Gathers query arguments keyed on t-prefixed values: a tenant and data center, a main entity key
 * with an entry key, the bill ids and entry ids to look up, and the flag onlyDirtTarget. Every
 * value is stored and returned exactly as given, with no checks.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;

@ApiModel
public class CtEntryLkUpQueryArgs implements Serializable {

	private static final long serialVersionUID = -595616902315805237L;
	private String tTenantCode;
	private String tAccountId;
	private String tMainEntityKey;
	private String tEntryKey;
	/**
	 * Both id lists are kept by reference, so later edits to the caller's list show through the
	 * getters.
	 */
	private List<Long> tBillIds;
	private List<Long> tEntryIds;
	/**
	 * A primitive boolean, so it stays false unless setOnlyDirtTarget(true) is called.
	 */
	private boolean onlyDirtTarget;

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

	public String gettMainEntityKey() {
		return tMainEntityKey;
	}

	public void settMainEntityKey(String tMainEntityKey) {
		this.tMainEntityKey = tMainEntityKey;
	}

	public String gettEntryKey() {
		return tEntryKey;
	}

	public void settEntryKey(String tEntryKey) {
		this.tEntryKey = tEntryKey;
	}

	public List<Long> gettBillIds() {
		return tBillIds;
	}

	public void settBillIds(List<Long> tBillIds) {
		this.tBillIds = tBillIds;
	}

	public List<Long> gettEntryIds() {
		return tEntryIds;
	}

	public void settEntryIds(List<Long> tEntryIds) {
		this.tEntryIds = tEntryIds;
	}

	public boolean isOnlyDirtTarget() {
		return onlyDirtTarget;
	}

	public void setOnlyDirtTarget(boolean onlyDirtTarget) {
		this.onlyDirtTarget = onlyDirtTarget;
	}

}
