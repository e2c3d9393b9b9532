/*
 * Maps the link-query sync states A, S and F to the string codes "0", "1" and "2", returned by
 * getStatus.
 */
package kd.bos.entity.ctbotp.constants;

/**
 * 同步数据和目标单联查状态
 */
public enum LkSyncStatusEnum {
	
	A("0"),
	S("1"),
	F("2");
	private String status;

	public String getStatus() {
		return status;
	}

	LkSyncStatusEnum(String status) {
		this.status = status;
	}
}
