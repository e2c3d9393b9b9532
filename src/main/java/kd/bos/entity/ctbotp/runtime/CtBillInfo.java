/*
 * Carries the source and target bill ids and bill numbers of one link as a plain serializable
 * holder. It has no equality rules or checks of its own.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;

/**
 * 单据编码和内码
 */
public class CtBillInfo implements Serializable {
	private static final long serialVersionUID = -8440655559427511588L;
	/**
	 * 源单据内码
	 */
	private Long sBillId;

	/**
	 * 目标单据内码
	 */
	private Long tBillId;

	/**
	 * 源单据编码
	 */
	private String sBillNo;

	/**
	 * 目标单据编码
	 */
	private String tBillNo;

	public Long getsBillId() {
		return sBillId;
	}

	public void setsBillId(Long sBillId) {
		this.sBillId = sBillId;
	}

	public Long gettBillId() {
		return tBillId;
	}

	public void settBillId(Long tBillId) {
		this.tBillId = tBillId;
	}

	public String getsBillNo() {
		return sBillNo;
	}

	public void setsBillNo(String sBillNo) {
		this.sBillNo = sBillNo;
	}

	public String gettBillNo() {
		return tBillNo;
	}

	public void settBillNo(String tBillNo) {
		this.tBillNo = tBillNo;
	}

}
