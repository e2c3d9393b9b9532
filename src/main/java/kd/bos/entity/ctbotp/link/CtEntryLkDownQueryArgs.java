/*
 * Gathers query arguments keyed on s-prefixed values: a tenant and data center, a main entity key
 * with an entry key, the bill ids and entry ids to look up, and the flag onlyDirtTarget. Every
 * value is stored and returned exactly as given, with no checks.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;

@ApiModel
public class CtEntryLkDownQueryArgs implements Serializable {

	private static final long serialVersionUID = 2393034120846226680L;
	private String sTenantCode;
	private String sAccountId;
	private String sMainEntityKey;
	private String sEntryKey;
	/**
	 * Both id lists are kept by reference, so later edits to the caller's list show through the
	 * getters.
	 */
	private List<Long> sBillIds;
	private List<Long> sEntryIds;
	/**
	 * A primitive boolean, so it stays false unless setOnlyDirtTarget(true) is called.
	 */
	private boolean onlyDirtTarget;

	public String getsTenantCode() {
		return sTenantCode;
	}

	public void setsTenantCode(String sTenantCode) {
		this.sTenantCode = sTenantCode;
	}

	public String getsAccountId() {
		return sAccountId;
	}

	public void setsAccountId(String sAccountId) {
		this.sAccountId = sAccountId;
	}

	public List<Long> getsBillIds() {
		return sBillIds;
	}

	public void setsBillIds(List<Long> sBillIds) {
		this.sBillIds = sBillIds;
	}

	public String getsMainEntityKey() {
		return sMainEntityKey;
	}

	public void setsMainEntityKey(String sMainEntityKey) {
		this.sMainEntityKey = sMainEntityKey;
	}

	public String getsEntryKey() {
		return sEntryKey;
	}

	public void setsEntryKey(String sEntryKey) {
		this.sEntryKey = sEntryKey;
	}

	public List<Long> getsEntryIds() {
		return sEntryIds;
	}

	public void setsEntryIds(List<Long> sEntryIds) {
		this.sEntryIds = sEntryIds;
	}

	public boolean isOnlyDirtTarget() {
		return onlyDirtTarget;
	}

	public void setOnlyDirtTarget(boolean onlyDirtTarget) {
		this.onlyDirtTarget = onlyDirtTarget;
	}

}
