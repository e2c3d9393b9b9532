/*
 * Holds the source-side inputs of a link query (tenant code, data center id, entity key and a list
 * of source bill ids) as a serializable API model with plain accessors and no checks.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 
 * 目标单关联信息查询参数（增量数据回流参数）
 *
 */
@ApiModel
public class CtLkDownQueryArgs implements Serializable {

	private static final long serialVersionUID = -2705368316043370938L;
	// 源单
	@ApiParam(value = "源单租户id")
	private String sTenantCode;
	@ApiParam(value = "源数据中心id")
	private String sAccountId;
	@ApiParam(value = "源实体标识")
	private String sEntityKey;
	@ApiParam(value = "源单据id集合")
	private List<Long> sBillIds;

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

	/**
	 * Returns the stored list itself, so changes made through it show up in this object; it is
	 * null until set.
	 */
	public List<Long> getsBillIds() {
		return sBillIds;
	}

	public void setsBillIds(List<Long> sBillIds) {
		this.sBillIds = sBillIds;
	}

}
