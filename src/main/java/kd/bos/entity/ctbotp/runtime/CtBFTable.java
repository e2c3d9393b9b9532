/*
 * Identifies a bill's main entity by tenant, data center and main entity key. Equality compares
 * those three values, and hashCode returns a value cached when the full constructor runs.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据行主实体标识
 */
@KSObject
@SdkPublic
public class CtBFTable implements Serializable {
	private static final long serialVersionUID = -1516059921848661360L;

	private String mainEntityKey;
	/**
	 * Holds the value that hashCode returns. Only the three-argument constructor computes it, so
	 * an instance made with the no-argument constructor hashes to 0 unless setHashcode is called.
	 */
	private int hashcode;
	private String tenantId;
	private String accountId;

	public String getMainEntityKey() {
		return mainEntityKey;
	}

	public void setMainEntityKey(String mainEntityKey) {
		this.mainEntityKey = mainEntityKey;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public int getHashcode() {
		return hashcode;
	}

	public void setHashcode(int hashcode) {
		this.hashcode = hashcode;
	}

	@SdkInternal
	public CtBFTable() {
	}

	/**
	 * All three arguments must be non-null, because their hashCode is folded into the hash with
	 * the multiplier 31.
	 */
	public CtBFTable(String tenantId, String accountId, String mainEntityKey) {
		this.tenantId = tenantId;
		this.accountId = accountId;
		this.mainEntityKey = mainEntityKey;

		this.hashcode = 1;
		this.hashcode = 31 * this.hashcode + this.tenantId.hashCode();
		this.hashcode = 31 * this.hashcode + this.accountId.hashCode();
		this.hashcode = 31 * this.hashcode + this.mainEntityKey.hashCode();
	}

	@SdkInternal
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtBFTable)) {
			return false;
		}

		CtBFTable other = (CtBFTable) obj;
		// Calls equals on this object's own fields, so the receiver's tenant, account and entity
		// key must be non-null.
		if (this.tenantId.equals(other.getTenantId()) && this.accountId.equals(other.getAccountId())
				&& this.mainEntityKey.equals(other.getMainEntityKey())) {
			return true;
		}
		return false;
	}

	@SdkInternal
	@Override
	public int hashCode() {
		return this.hashcode;
	}
}
