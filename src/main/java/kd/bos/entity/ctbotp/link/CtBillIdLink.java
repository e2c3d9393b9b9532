/*
 * Pairs a source bill id with a target bill id and gives the pair value semantics through equals
 * and hashCode, so pairs can be compared or used as hash keys.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtBillIdLink implements Serializable {

	private static final long serialVersionUID = -5582768491566438690L;
	@ApiParam("目标单id")
	private Long tBillId;
	@ApiParam("源单id")
	private Long sBillId;

	public Long gettBillId() {
		return tBillId;
	}

	public void settBillId(Long tBillId) {
		this.tBillId = tBillId;
	}

	public Long getsBillId() {
		return sBillId;
	}

	public void setsBillId(Long sBillId) {
		this.sBillId = sBillId;
	}

	public CtBillIdLink() {
		super();
	}

	/**
	 * Takes the source id first and the target id second, which is the reverse of the field order.
	 */
	public CtBillIdLink(Long sBillId, Long tBillId) {
		super();
		this.sBillId = sBillId;
		this.tBillId = tBillId;
	}

	/**
	 * Hashes the target id and then the source id, multiplying by 31 from a start of 1. For
	 * tBillId 2 and sBillId 5 this gives 31*1+2=33, then 31*33+5=1028. Both ids must be non-null.
	 */
	@Override
	public int hashCode() {
		int hashcode = 1;
		hashcode = 31 * hashcode + this.tBillId.hashCode();
		hashcode = 31 * hashcode + this.sBillId.hashCode();
		return hashcode;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtBillIdLink)) {
			return false;
		}

		CtBillIdLink other = (CtBillIdLink) obj;

		// Long.compareTo gives the same result as equals here; all four ids must be non-null or
		// the call throws NullPointerException.
		if (this.sBillId.compareTo(other.getsBillId()) != 0
				|| this.tBillId.compareTo(other.gettBillId()) != 0) {
			return false;
		}
		return true;
	}
}
