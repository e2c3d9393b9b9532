/*
 * Operation that triggers write-back, Save or Audit, each carrying its integer code.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public enum CtWriteBackOpType {
	/**
	 *0 = Save,
	 */
	Save(0),
	/**
	 * 1 = Audit
	 */
	Audit(1);

	CtWriteBackOpType(int value) {
		this.value = value;
	}

	/**
	 * Maps 1 to Audit and any other code, for example 2 or -1, to Save.
	 */
	public static CtWriteBackOpType valueOf(int value) {
		CtWriteBackOpType rtn = Save;
		if (value == 1) {
			rtn = Audit;
		}
		return rtn;
	}

	int value;
}
