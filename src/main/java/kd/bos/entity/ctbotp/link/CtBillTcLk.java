/*
 * Holds one record tying a source bill to a target bill. For each side it keeps a tenant, a data
 * center, an entity key, a second entity key and table id on the fields with Lk in their names, a
 * table id, a bill id and a separate id. It also keeps its own id, a creation time, a sync model
 * and a rule version id. It is a plain mutable holder with no annotations, checks, equals or
 * hashCode. Instances compare by identity, so hash-based collections cannot match two records by
 * content.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.Date;

public class CtBillTcLk implements Serializable {

	private static final long serialVersionUID = -375067471795912908L;
	/**
	 * Every id field here is a primitive long, unlike the Long fields of the other link classes.
	 * An unset id therefore reads as 0 rather than null and cannot be told apart from a stored 0.
	 */
	private long id;
	private String sTenantCode;
	private String sAccountId;
	private String sEntityKey;
	private String sLkEntityKey;
	private long sLkTableId;
	private long sTableId;
	private long sBillId;
	private String tTenantCode;
	private String tAccountId;
	private long tTableId;
	private String tEntityKey;
	private String tLkEntityKey;
	private long tLkTableId;
	private long tBillId;
	/**
	 * The Date is kept by reference in both the setter and the getter, so a caller that mutates it
	 * afterwards changes this record's value as well.
	 */
	private Date createTime;
	private long sId;
	private long tId;
	private String syncModel;
	private long ruleVerPkId;

	public long getsId() {
		return sId;
	}

	public void setsId(long sId) {
		this.sId = sId;
	}

	public long gettId() {
		return tId;
	}

	public void settId(long tId) {
		this.tId = tId;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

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

	public String getsEntityKey() {
		return sEntityKey;
	}

	public void setsEntityKey(String sEntityKey) {
		this.sEntityKey = sEntityKey;
	}

	public String getsLkEntityKey() {
		return sLkEntityKey;
	}

	public void setsLkEntityKey(String sLkEntityKey) {
		this.sLkEntityKey = sLkEntityKey;
	}

	public long getsTableId() {
		return sTableId;
	}

	public void setsTableId(long sTableId) {
		this.sTableId = sTableId;
	}

	public long getsBillId() {
		return sBillId;
	}

	public void setsBillId(long sBillId) {
		this.sBillId = sBillId;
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

	public long gettTableId() {
		return tTableId;
	}

	public void settTableId(long tTableId) {
		this.tTableId = tTableId;
	}

	public String gettEntityKey() {
		return tEntityKey;
	}

	public void settEntityKey(String tEntityKey) {
		this.tEntityKey = tEntityKey;
	}

	public String gettLkEntityKey() {
		return tLkEntityKey;
	}

	public void settLkEntityKey(String tLkEntityKey) {
		this.tLkEntityKey = tLkEntityKey;
	}

	public long gettBillId() {
		return tBillId;
	}

	public void settBillId(long tBillId) {
		this.tBillId = tBillId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public long getsLkTableId() {
		return sLkTableId;
	}

	public void setsLkTableId(long sLkTableId) {
		this.sLkTableId = sLkTableId;
	}

	public long gettLkTableId() {
		return tLkTableId;
	}

	public void settLkTableId(long tLkTableId) {
		this.tLkTableId = tLkTableId;
	}

	public String getSyncModel() {
		return syncModel;
	}

	public void setSyncModel(String syncModel) {
		this.syncModel = syncModel;
	}

	public long getRuleVerPkId() {
		return ruleVerPkId;
	}

	public void setRuleVerPkId(long ruleVerPkId) {
		this.ruleVerPkId = ruleVerPkId;
	}

}
