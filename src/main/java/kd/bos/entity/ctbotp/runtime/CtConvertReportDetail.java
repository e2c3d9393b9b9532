/*
 * Holds the failure message of one rule on a converted row, which CtConvertReport.getFailMessage
 * joins with "; " alongside the others.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;

/**
 * 每行转换中规则的转换报告
 *
 */
@KSObject
public class CtConvertReportDetail {
	private String failMessage;

	public CtConvertReportDetail() {}
	
	public CtConvertReportDetail(String failMessage) {
		this.failMessage = failMessage;
	}
	
	@KSMethod
	public String getFailMessage() {
		return failMessage;
	}

	public void setFailMessage(String failMessage) {
		this.failMessage = failMessage;
	}
}
