/*
 * Holds the same three codes as LkSyncStatusEnum: A, S and F return "0", "1" and "2" from
 * getStatus.
 */
package kd.bos.entity.ctbotp.constants;

public enum SyncStatusEnum {
	
	A("0"),
	S("1"),
	F("2");
	private String status;

	public String getStatus() {
		return status;
	}

	SyncStatusEnum(String status) {
		this.status = status;
	}
}
