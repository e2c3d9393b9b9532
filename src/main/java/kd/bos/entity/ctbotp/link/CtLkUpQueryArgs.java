/*
 * Mirrors the down query arguments on the target side: tenant code, data center id, entity key and
 * a list of target bill ids, held as a serializable API model with unchecked accessors.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 
 * 源单关联信息查询参数（回写源单参数）
 *
 */
@ApiModel
public class CtLkUpQueryArgs implements Serializable {

	private static final long serialVersionUID = -1918589946062073460L;
	// 目标单
	@ApiParam(value = "目标租户id")
	private String tTenantCode;
	@ApiParam(value = "目标数据中心id")
	private String tAccountId;
	@ApiParam(value = "目标单标识")
	private String tEntityKey;
	@ApiParam(value = "目标单id集合")
	private List<Long> tBillIds;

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

	public String gettEntityKey() {
		return tEntityKey;
	}

	public void settEntityKey(String tEntityKey) {
		this.tEntityKey = tEntityKey;
	}

	/**
	 * Returns the held list itself, not a copy, so caller edits change this object; it is null
	 * until settBillIds is called.
	 */
	public List<Long> gettBillIds() {
		return tBillIds;
	}

	public void settBillIds(List<Long> tBillIds) {
		this.tBillIds = tBillIds;
	}

}
