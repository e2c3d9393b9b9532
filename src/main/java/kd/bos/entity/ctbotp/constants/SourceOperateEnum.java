/*
 * Gives where an operation plan comes from as the string codes "0", "1" and "2", which callers
 * read through getValue.
 */
package kd.bos.entity.ctbotp.constants;

/**
 * 操作计划来源
 */
public enum SourceOperateEnum {
//  	平台调用0 平台事件1 其他2
	OPERATE("0"),
	EVENT("1"),
	OTHER("2");
	private String value;

	public String getValue() {
		return value;
	}

	SourceOperateEnum(String value) {
		this.value = value;
	}
}
