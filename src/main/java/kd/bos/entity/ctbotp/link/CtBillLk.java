/*
 * Describes one link between a source bill and a target bill, as labelled by the ApiParam
 * descriptions. Each side is given by a tenant, data center, entity key, bill type id, bill id and
 * sync model. Identity rests on eight fields only: equals and hashCode read the tenant, data
 * center, bill type id and bill id of each side. They ignore both entity keys and both sync
 * models, so two links that differ only in those count as equal. Getters and setters store values
 * without checks.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.Objects;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtBillLk implements Serializable {

	private static final long serialVersionUID = -6261408907524698317L;
	@ApiParam("源租户id")
	private String sTenantCode;
	@ApiParam("源数据中心id")
	private String sAccountId;
	@ApiParam("源单标识")
	private String sEntityKey;
	@ApiParam("源单据类型id")
	private Long sTableId;
	@ApiParam("源单id")
	private Long sBillId;
	@ApiParam("源同步模式")
	private String sSyncModel;
	@ApiParam("目标租户id")
	private String tTenantCode;
	@ApiParam("目标数据中心")
	private String tAccountId;
	@ApiParam("目标单据类型")
	private Long tTableId;
	@ApiParam("目标单标识")
	private String tEntityKey;
	@ApiParam("目标单id")
	private Long tBillId;
	@ApiParam("目标同步类型")
	private String tSyncModel;

	public String getsEntityKey() {
		return sEntityKey;
	}

	public void setsEntityKey(String sEntityKey) {
		this.sEntityKey = sEntityKey;
	}

	public String gettEntityKey() {
		return tEntityKey;
	}

	public void settEntityKey(String tEntityKey) {
		this.tEntityKey = tEntityKey;
	}

	public Long getSTableId() {
		return sTableId;
	}

	public void setSTableId(Long sTableId) {
		this.sTableId = sTableId;
	}

	public Long getSBillId() {
		return sBillId;
	}

	public void setSBillId(Long sBillId) {
		this.sBillId = sBillId;
	}

	public Long getTTableId() {
		return tTableId;
	}

	public void setTTableId(Long tTableId) {
		this.tTableId = tTableId;
	}

	public Long getTBillId() {
		return tBillId;
	}

	public void setTBillId(Long tBillId) {
		this.tBillId = tBillId;
	}

	public String getsTenantCode() {
		return sTenantCode;
	}

	public void setsTenantCode(String sTenantCode) {
		this.sTenantCode = sTenantCode;
	}

	public String gettTenantCode() {
		return tTenantCode;
	}

	public void settTenantCode(String tTenantCode) {
		this.tTenantCode = tTenantCode;
	}

	public String getsAccountId() {
		return sAccountId;
	}

	public void setsAccountId(String sAccountId) {
		this.sAccountId = sAccountId;
	}

	public String gettAccountId() {
		return tAccountId;
	}

	public void settAccountId(String tAccountId) {
		this.tAccountId = tAccountId;
	}

	public String gettSyncModel() {
		return tSyncModel;
	}

	public void settSyncModel(String tSyncModel) {
		this.tSyncModel = tSyncModel;
	}

	public String getsSyncModel() {
		return sSyncModel;
	}

	public void setsSyncModel(String sSyncModel) {
		this.sSyncModel = sSyncModel;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtBillLk)) {
			return false;
		}
		CtBillLk ctBillLk = (CtBillLk) obj;

		// Every field read on this object must be non-null, since equals is called on its value. A
		// null value on the other object simply makes the result false.
		if (!getsTenantCode().equals(ctBillLk.getsTenantCode())
				|| !getsAccountId().equals(ctBillLk.getsAccountId())
				|| !getSTableId().equals(ctBillLk.getSTableId())
				|| !getSBillId().equals(ctBillLk.getSBillId())
				|| !gettTenantCode().equals(ctBillLk.gettTenantCode())
				|| !gettAccountId().equals(ctBillLk.gettAccountId())
				|| !getTTableId().equals(ctBillLk.getTTableId())
				|| !getTBillId().equals(ctBillLk.getTBillId())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Objects.hash over the same eight fields that equals compares keeps equal links hashing
		// alike; it accepts null values and treats each as 0.
		return Objects.hash(sTenantCode, sAccountId, sTableId, sBillId, tTenantCode, tAccountId, tTableId, tBillId);
	}
}
