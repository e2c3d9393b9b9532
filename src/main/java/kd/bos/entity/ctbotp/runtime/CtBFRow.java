/*
 * Pairs a source row id with a target row id, so one instance records a single link from an
 * upstream entry row to a downstream entry row. The comparator's static methods build these pairs
 * from link trees and then order them, and equality compares the two ids pair by pair.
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
 * 源单单据行和目标单单据行
 *
 */
@KSObject
@SdkPublic
@ApiModel
public class CtBFRow implements Serializable {
	private static final long serialVersionUID = 3656808218056855830L;

	@ApiParam(value = "源单实体行标识：实体表格编码+实体行内码，可以据此明确到单据、实体、行上")
	private CtBFRowId sid;

	@ApiParam(value = "实体行标识")
	private CtBFRowId id;

	/**
	 * 源单单据行
	 * 
	 * @return 源单单据行id
	 */
	@KSMethod
	public CtBFRowId getSId() {
		return sid;
	}

	/**
	 * 设置源单单据行id
	 * 
	 * @param sid
	 *            源单单据行id
	 */
	public void setSId(CtBFRowId sid) {
		this.sid = sid;
	}

	/**
	 * 目标单据行id
	 * 
	 * @return 目标单据行id
	 */
	@KSMethod
	public CtBFRowId getId() {
		return id;
	}

	/**
	 * 设置目标单据行
	 * 
	 * @param id
	 *            目标单据行id
	 */
	public void setId(CtBFRowId id) {
		this.id = id;
	}

	@SdkInternal
	@Override
	public int hashCode() {
		int hashcode = 1;
		hashcode = 31 * (getSId() == null ? 1 : getSId().hashCode());
		hashcode = 31 * (getId() == null ? 1 : getId().hashCode());
		return hashcode;
	}

	/**
	 * Two rows are equal only when their source ids match and their target ids match, where a null
	 * id matches only another null; id equality itself follows CtBFRowId.equals.
	 */
	@SdkInternal
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CtBFRow)) {
			return false;
		}

		CtBFRow other = (CtBFRow) obj;
		return idEquals(this.getSId(), other.getSId()) && idEquals(this.getId(), other.getId());
	}

	private boolean idEquals(CtBFRowId id1, CtBFRowId id2) {
		if (id1 == null && id2 == null) {
			return true;
		}

		if (id1 == null || id2 == null) {
			return false;
		}

		return id1.equals(id2);
	}

	@SdkInternal
	@Override
	public String toString() {
		// Prints each side as tableId,entryId, leaving out the bill and tenant; for example a
		// source at table 7 entry 3 and a target at table 9 entry 4 gives "7,3 -> 9,4".
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append(getSId() == null ? "null" : String.format("%s,%s", getSId().getTableId(), getSId().getEntryId()));
		sBuilder.append(" -> ");
		sBuilder.append(getId() == null ? "null" : String.format("%s,%s", getId().getTableId(), getId().getEntryId()));
		return sBuilder.toString();
	}
}
