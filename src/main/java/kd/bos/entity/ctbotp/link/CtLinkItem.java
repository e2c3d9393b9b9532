/*
 * Carries one link between a source bill and a target bill as a serializable API model: four
 * source-side values and four mirrored target-side values, each reached through a plain getter and
 * setter pair. All eight fields are boxed Long or String, so any of them may be null when a caller
 * leaves it unset.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtLinkItem implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after the class changes; keep the value
	 * unless the serialized form is meant to break.
	 */
	private static final long serialVersionUID = 877603530805831274L;
	// 源单
	@ApiParam(value = "源单关联实体标识")
	private String sLkEntityKey;
	@ApiParam(value = "源单关联实体类型")
	private Long sLkTableId;
	@ApiParam(value = "源单id")
	private Long sBillId;
	@ApiParam(value = "源单关联实体id")
	private Long sId;

	// 目标单
	@ApiParam(value = "目标单关联实体")
	private String tLkEntityKey;
	@ApiParam(value = "目标单关联实体类型")
	private Long tLkTableId;
	@ApiParam(value = "目标单id")
	private Long tBillId;
	@ApiParam(value = "目标单关联实体id")
	private Long tId;

	/**
	 * 源单关联实体标识
	 */
	public String getsLkEntityKey() {
		return sLkEntityKey;
	}

	/**
	 * The accessors keep a lowercase letter after get or set, so the JavaBeans property name stays
	 * sLkEntityKey and matches the field; a name such as getSLkEntityKey would expose SLkEntityKey
	 * instead.
	 */
	public void setsLkEntityKey(String sLkEntityKey) {
		this.sLkEntityKey = sLkEntityKey;
	}

	/**
	 * 源单关联实体类型
	 */
	public Long getsLkTableId() {
		return sLkTableId;
	}

	public void setsLkTableId(Long sLkTableId) {
		this.sLkTableId = sLkTableId;
	}

	/**
	 * 源单id
	 */
	public Long getsBillId() {
		return sBillId;
	}

	public void setsBillId(Long sBillId) {
		this.sBillId = sBillId;
	}

	/**
	 * 源单关联实体id
	 */
	public Long getsId() {
		return sId;
	}

	public void setsId(Long sId) {
		this.sId = sId;
	}

	/**
	 * 目标单关联实体标识
	 */
	public String gettLkEntityKey() {
		return tLkEntityKey;
	}

	public void settLkEntityKey(String tLkEntityKey) {
		this.tLkEntityKey = tLkEntityKey;
	}

	/**
	 * 目标单关联实体类型
	 */
	public Long gettLkTableId() {
		return tLkTableId;
	}

	public void settLkTableId(Long tLkTableId) {
		this.tLkTableId = tLkTableId;
	}

	/**
	 * 目标单id
	 */
	public Long gettBillId() {
		return tBillId;
	}

	public void settBillId(Long tBillId) {
		this.tBillId = tBillId;
	}

	/**
	 * 目标单关联实体id
	 */
	public Long gettId() {
		return tId;
	}

	public void settId(Long tId) {
		this.tId = tId;
	}

}
