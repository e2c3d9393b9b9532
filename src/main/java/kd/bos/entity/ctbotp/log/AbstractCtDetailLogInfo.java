/*
 * Gives each log detail subclass JSON output of its own fields, without zipping.
 */
package kd.bos.entity.ctbotp.log;

import kd.bos.dataentity.serialization.SerializationUtils;

/**
 * 
 * 日志详情抽象类
 *
 */
public abstract class AbstractCtDetailLogInfo {	
	public String toJsonString() {
		return SerializationUtils.toJsonString(this);
	}
}
