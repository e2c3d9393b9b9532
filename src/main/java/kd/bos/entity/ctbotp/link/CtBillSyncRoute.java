/*
 * Holds one row of table T_CTBOTP_BILLROUTE, declared through the platform's entity annotations
 * with routing key basedata. A row has a primary-key id, a source and a target tenant, data
 * center, entity key and bill id, and a creation time. The column mapping sits on the getters
 * only; the setters carry no annotation. equals and hashCode cover the eight source and target
 * fields and leave out id and createTime. Two rows for the same bill pair are therefore equal
 * whatever their ids or timestamps.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.sql.Types;
import java.util.Date;

import kd.bos.dataentity.entity.DataEntityTypeAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;

@DataEntityTypeAttribute(tableName = "T_CTBOTP_BILLROUTE", dbRouteKey = "basedata")
public class CtBillSyncRoute implements Serializable {

	private static final long serialVersionUID = 3894406257650081621L;
	private Long id;
	private String sTenantCode;
	private String sAccountId;
	private String sEntityKey;
	private Long sBillId;
	private String tTenantCode;
	private String tAccountId;

	private String tEntityKey;
	private Long tBillId;
	private Date createTime;

	@SimplePropertyAttribute(alias = "FSEntityKey", dbType = Types.VARCHAR)
	public String getsEntityKey() {
		return sEntityKey;
	}

	public void setsEntityKey(String sEntityKey) {
		this.sEntityKey = sEntityKey;
	}

	@SimplePropertyAttribute(alias = "FTEntityKey", dbType = Types.VARCHAR)
	public String gettEntityKey() {
		return tEntityKey;
	}

	public void settEntityKey(String tEntityKey) {
		this.tEntityKey = tEntityKey;
	}

	/**
	 * FID is the only property marked as primary key. It is a Long, so it stays null until setId
	 * is called.
	 */
	@SimplePropertyAttribute(isPrimaryKey = true, alias = "FID", dbType = Types.BIGINT)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@SimplePropertyAttribute(alias = "FSBillId", dbType = Types.BIGINT)
	public Long getSBillId() {
		return sBillId;
	}

	public void setSBillId(Long sBillId) {
		this.sBillId = sBillId;
	}

	@SimplePropertyAttribute(alias = "FTBillId", dbType = Types.BIGINT)
	public Long getTBillId() {
		return tBillId;
	}

	public void setTBillId(Long tBillId) {
		this.tBillId = tBillId;
	}

	/**
	 * Mapped as a TIMESTAMP column. The Date is kept by reference, so mutating it after
	 * setCreateTime changes this object's value too.
	 */
	@SimplePropertyAttribute(alias = "FCreateTime", dbType = Types.TIMESTAMP)
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@SimplePropertyAttribute(alias = "FsTenantCode", dbType = Types.VARCHAR)
	public String getsTenantCode() {
		return sTenantCode;
	}

	public void setsTenantCode(String sTenantCode) {
		this.sTenantCode = sTenantCode;
	}

	@SimplePropertyAttribute(alias = "FtTenantCode", dbType = Types.VARCHAR)
	public String gettTenantCode() {
		return tTenantCode;
	}

	public void settTenantCode(String tTenantCode) {
		this.tTenantCode = tTenantCode;
	}

	@SimplePropertyAttribute(alias = "FsAccountId", dbType = Types.VARCHAR)
	public String getsAccountId() {
		return sAccountId;
	}

	public void setsAccountId(String sAccountId) {
		this.sAccountId = sAccountId;
	}

	@SimplePropertyAttribute(alias = "FtAccountId", dbType = Types.VARCHAR)
	public String gettAccountId() {
		return tAccountId;
	}

	public void settAccountId(String tAccountId) {
		this.tAccountId = tAccountId;
	}

	/**
	 * Folds the eight identity fields in the same order, with the same start of 1 and multiplier
	 * of 31, that Objects.hash uses. For non-null values the result therefore equals Objects.hash
	 * of those fields. Unlike Objects.hash, a null field here throws NullPointerException.
	 */
	@Override
	public int hashCode() {
		int hashcode = 1;
		hashcode = 31 * hashcode + this.sTenantCode.hashCode();
		hashcode = 31 * hashcode + this.sAccountId.hashCode();
		hashcode = 31 * hashcode + this.sEntityKey.hashCode();
		hashcode = 31 * hashcode + this.sBillId.hashCode();
		hashcode = 31 * hashcode + this.tTenantCode.hashCode();
		hashcode = 31 * hashcode + this.tAccountId.hashCode();
		hashcode = 31 * hashcode + this.tEntityKey.hashCode();
		hashcode = 31 * hashcode + this.tBillId.hashCode();
		return hashcode;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtBillSyncRoute)) {
			return false;
		}

		CtBillSyncRoute ctBillSyncRoute = (CtBillSyncRoute) obj;

		// Bill ids are compared with compareTo, which for Long agrees with equals. This object's
		// eight fields and the other object's two bill ids must be non-null. A null string on the
		// other side only yields false.
		if (!this.getsTenantCode().equals(ctBillSyncRoute.getsTenantCode())
				|| !this.getsAccountId()
						.equals(ctBillSyncRoute.getsAccountId())
				|| !this.getsEntityKey()
						.equals(ctBillSyncRoute.getsEntityKey())
				|| this.getSBillId()
						.compareTo(ctBillSyncRoute.getSBillId()) != 0
				|| !this.gettTenantCode()
						.equals(ctBillSyncRoute.gettTenantCode())
				|| !this.gettAccountId()
						.equals(ctBillSyncRoute.gettAccountId())
				|| !this.gettEntityKey()
						.equals(ctBillSyncRoute.gettEntityKey())
				|| this.getTBillId()
						.compareTo(ctBillSyncRoute.getTBillId()) != 0) {
			return false;
		}
		return true;
	}
}
