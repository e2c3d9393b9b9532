/*
 * Maps the two bill sync modes, NORMAL and MIRROR, to the string codes "0" and "1", which getValue
 * returns.
 */
package kd.bos.entity.ctbotp.constants;

/**
 * 单据同步模式
 */
public enum SyncModelEnum {
	
	NORMAL("0"),
	MIRROR("1");
	private String value;

	public String getValue() {
		return value;
	}

	SyncModelEnum(String value) {
		this.value = value;
	}
}
