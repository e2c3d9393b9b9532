/*
 * Two ways to pick a value, each with a fixed int code; valueOf(int) maps 1 to Others and any
 * other int to ByCondition.
 */
package kd.bos.entity.ctbotp;

import kd.sdk.annotation.SdkInternal;

public enum CtCRValByConditionType {

	/** 按条件取值 */
	ByCondition(0),

	/** 其他 */
	Others(1);

	@SdkInternal
	int value;

	CtCRValByConditionType(int value) {
		this.value = value;
	}

	public static CtCRValByConditionType valueOf(int val) {
		CtCRValByConditionType type = CtCRValByConditionType.ByCondition;
		if (val == 1)
			type = Others;

		return type;
	}
}
