/*
 * Maps the FORWARD and REVERSE sync types to the string codes "0" and "1", which getValue returns.
 */
package kd.bos.entity.ctbotp.constants;

public enum SyncTypeEnum {
	
	FORWARD("0"),
	REVERSE("1");
	private String value;

	public String getValue() {
		return value;
	}

	SyncTypeEnum(String value) {
		this.value = value;
	}
}
