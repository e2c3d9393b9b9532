/*
 * Identifies one entry row by tenant, data center, entity table and entry id, and also carries its
 * main table, bill and display data. Equality and the cached hash use only tenant, account,
 * tableId and entryId, so rows in different bills still collide when those four match. The
 * comparator, by contrast, groups rows by mainTableId and billId.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据行行标识(源单、目标单)
 *
 */
@KSObject
@SdkPublic
@ApiModel
public class CtBFRowId implements Serializable {

	private static final long serialVersionUID = 211358229728340282L;

	/**
	 * mainTableId and billId play no part in equals or hashCode, but the comparator groups rows by
	 * them and the link nodes search by them.
	 */
	@ApiParam(value = "主实体表格内码")
	private Long mainTableId;

	@ApiParam(value = "主实体标识")
	private String mainEntityKey;

	@ApiParam(value = "单据内码")
	private Long billId;

	@ApiParam(value = "实体表格内码")
	private Long tableId;

	@ApiParam(value = "实体标识")
	private String entityKey;

	@ApiParam(value = "分录内码")
	private Long entryId;

	/**
	 * Holds the hash value that hashCode returns. Only the six-argument constructor computes it;
	 * setHashcode overwrites it, and the other setters leave it unchanged.
	 */
	@ApiParam(value = "哈希码")
	private int hashcode;

	@ApiParam(value = "租户")
	private String tenantId;
	
	@ApiParam(value = "数据中心")
	private String accountId;

	@ApiParam(value = "主实体名称")
	private String mainEntityName;
	
	@ApiParam(value = "同步模型")
	private String syncModel;

	public String getMainEntityName() {
		return mainEntityName;
	}

	public void setMainEntityName(String mainEntityName) {
		this.mainEntityName = mainEntityName;
	}

	public String getMainEntityKey() {
		return mainEntityKey;
	}

	public void setMainEntityKey(String mainEntityKey) {
		this.mainEntityKey = mainEntityKey;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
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

	public String getSyncModel() {
		return syncModel;
	}

	public void setSyncModel(String syncModel) {
		this.syncModel = syncModel;
	}

	@SdkInternal
	public CtBFRowId() {
	}

	/**
	 * The tenant, account, table id and entry id must all be non-null here, because their hashCode
	 * is called while the hash is computed.
	 */
	public CtBFRowId(String tenantId, String accountId, Long mainTableId, Long billId, Long tableId, Long entryId) {
		this.mainTableId = mainTableId;
		this.billId = billId;
		this.tableId = tableId;
		this.entryId = entryId;
		this.tenantId = tenantId;
		this.accountId = accountId;

		// Uses the usual 31-multiplier fold over the same four fields that equals compares, so
		// equal ids built through this constructor hash alike.
		this.hashcode = 1;
		this.hashcode = 31 * this.hashcode + this.tenantId.hashCode();
		this.hashcode = 31 * this.hashcode + this.accountId.hashCode();
		this.hashcode = 31 * this.hashcode + this.tableId.hashCode();
		this.hashcode = 31 * this.hashcode + this.entryId.hashCode();
	}

	@KSMethod
	public Long getMainTableId() {
		return mainTableId;
	}

	public void setMainTableId(Long mainTableId) {
		this.mainTableId = mainTableId;
	}

	@KSMethod
	public Long getBillId() {
		return billId;
	}

	public void setBillId(Long billId) {
		this.billId = billId;
	}

	@KSMethod
	public Long getTableId() {
		return tableId;
	}

	public void setTableId(Long tableId) {
		this.tableId = tableId;
	}

	@KSMethod
	public Long getEntryId() {
		return entryId;
	}

	public void setEntryId(Long entryId) {
		this.entryId = entryId;
	}

	@SdkInternal
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtBFRowId)) {
			return false;
		}

		CtBFRowId other = (CtBFRowId) obj;
		// Calls equals on this id's own tenant, account, table and entry values, so each of them
		// must be non-null on the receiver.
		if (getTenantId().equals(other.getTenantId()) && getAccountId().equals(other.getAccountId())
				&& this.tableId.equals(other.getTableId()) && this.entryId.equals(other.getEntryId())) {
			return true;
		}
		return false;
	}

	@SdkInternal
	@Override
	public int hashCode() {
		// Returns the cached value; an id made with the no-argument constructor hashes to 0 unless
		// setHashcode is called.
		return this.hashcode;
	}

	@SdkInternal
	@Override
	public String toString() {
		// Writes a JSON-like text of the four numeric ids, with an empty value wherever one is
		// null; tenant and account are left out.
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append("{");
		sBuilder.append("\"mainTableId\":").append(mainTableId == null ? "" : mainTableId.toString()).append(",");
		sBuilder.append("\"billId\":").append(billId == null ? "" : billId.toString()).append(",");
		sBuilder.append("\"tableId\":").append(tableId == null ? "" : tableId.toString()).append(",");
		sBuilder.append("\"entryId\":").append(entryId == null ? "" : entryId.toString()).append(",");
		sBuilder.append("}");
		return sBuilder.toString();
	}
}
