/*
 * Carries one request for adding links. The s-prefixed fields give a tenant, data center, entity
 * key and bill type id, which the ApiParam labels mark as the source. The t-prefixed fields give
 * the same four values, labelled as the target. A list of CtLinkItem objects holds the items to
 * link. The class only stores and returns values through plain getters and setters and runs no
 * checks, so every field stays null until a caller sets it.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtAddLinkArgs implements Serializable {

	private static final long serialVersionUID = 3933540605504427758L;
	@ApiParam("源租户id")
	private String sTenantCode;
	@ApiParam("源数据中心id")
	private String sAccountId;
	@ApiParam("源实体标识")
	private String sEntityKey;
	@ApiParam("源单据类型")
	private Long sTableId;
	@ApiParam("目标租户id")
	private String tTenantCode;
	@ApiParam("目标数据中心id")
	private String tAccountId;
	@ApiParam("目标实体标识")
	private String tEntityKey;
	@ApiParam("目标单据类型")
	private Long tTableId;
	@ApiParam("关联对象集合")
	private List<CtLinkItem> ctLinkItems;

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

	public List<CtLinkItem> getCtLinkItems() {
		return ctLinkItems;
	}

	public void setCtLinkItems(List<CtLinkItem> ctLinkItems) {
		this.ctLinkItems = ctLinkItems;
	}

	public Long getsTableId() {
		return sTableId;
	}

	public void setsTableId(Long sTableId) {
		this.sTableId = sTableId;
	}

	public Long gettTableId() {
		return tTableId;
	}

	public void settTableId(Long tTableId) {
		this.tTableId = tTableId;
	}

}
