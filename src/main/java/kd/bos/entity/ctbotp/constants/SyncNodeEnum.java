/*
 * Numbers the sync nodes Source, GROUP and TARGET as the boxed Integers 0, 1 and 2, which getValue
 * returns.
 */
package kd.bos.entity.ctbotp.constants;

public enum SyncNodeEnum {
	
	Source(0),
	GROUP(1),
	TARGET(2);
	private Integer value;

	public Integer getValue() {
		return value;
	}

	SyncNodeEnum(Integer value) {
		this.value = value;
	}
}
