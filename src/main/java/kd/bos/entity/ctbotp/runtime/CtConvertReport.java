/*
 * Describes the conversion result of one source bill row, optionally down to an entry row and a
 * sub-entry row, and renders it as text. getRowInfo builds the location from the bill number or ID
 * and from the entry and sub-entry names, each with either its sequence or its row ID.
 * getFailMessage joins the detail messages or falls back to message. toString puts the two
 * together with a localized success text. Every user-facing fragment is loaded through ResManager
 * under the bos-botp-core project key.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;

/**
 * 行转换结果
 *
 */
@Deprecated
@KSObject
public class CtConvertReport {
    /**
     * This is the resource project key passed to each ResManager.loadKDString call below.
     */
    private static final String BOS_BOTP_CORE = "bos-botp-core";
	/**
	 * 标记是单据级的转换报告，序列化到前台后走getFailMessage显示；否则走toString显示
	 */
	private Boolean billReport;
	
	/**
	 * 标记是否是子单据的报告，用于一快多或者多快多的转换情况。主要标识的是单据后面跟的字符串是否为数据行<单据1(1001)	明细(2.2)>
	 * 而不是 <单据1(1001)-明细(其他标识)(2.2)>
	 */
	private boolean linkRowReport;
	/**
	 * The ID is typed as Object and is printed with %s only when billNo is blank.
	 */
	private Object billId;
	private String billNo;
	
	/**
	 * 分录标识字段
	 */
	private String entryKey;
	/**
	 * 分录名称
	 */
	private String entryName;
	private Object entryId;
	/**
	 * Zero means no sequence, and getRowInfo then prints entryId instead.
	 */
	private int entrySeq;
	/**
	 * 子分录标识字段
	 */
	private String subEntryKey;
	/**
	 * 子分录名称
	 */
	private String subEntryName;
	private Object subEntryId;
	/**
	 * Zero means no sequence, and getRowInfo then prints subEntryId instead.
	 */
	private int subEntrySeq;
	
	private String ruleId;
	private String ruleName;
	
	
	private boolean success;
	private String message;
	/**
	 * The list starts empty, and getFailMessage joins its entries when it is not empty.
	 */
	private List<CtConvertReportDetail> details = new ArrayList<CtConvertReportDetail>();

	@KSMethod
	public Boolean isBillReport() {
		return billReport;
	}

	public void setBillReport(Boolean billReport) {
		this.billReport = billReport;
	}

	@KSMethod
	public boolean isLinkRowReport() {
		return linkRowReport;
	}

	/**
	 * true表示是为子行生成的报告，默认false<br/>
	 * 这个属性主要标识的是单据后面跟的字符串是否为数据行：<br/>
	 * 默认：<单据1(1001)-明细(2.2)> -> <单据1(1001)-明细(其他标识)(2.2)><br/>
	 * 如果为true：<单据1(1001)	明细(2.2)> <br/>
	 * @param linkRowReport
	 */
	public void setLinkRowReport(boolean linkRowReport) {
		this.linkRowReport = linkRowReport;
	}
	
	@KSMethod
	public Object getBillId() {
		return billId;
	}
	public void setBillId(Object billId) {
		this.billId = billId;
	}
	
	@KSMethod
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	
	@KSMethod
	public String getEntryKey() {
		return entryKey;
	}

	public void setEntryKey(String entryKey) {
		this.entryKey = entryKey;
	}
	
	@KSMethod
	public String getEntryName() {
		return entryName;
	}
	
	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}
	
	@KSMethod
	public Object getEntryId() {
		return entryId;
	}
	
	public void setEntryId(Object entryId) {
		this.entryId = entryId;
	}
	
	@KSMethod
	public int getEntrySeq() {
		return entrySeq;
	}
	
	public void setEntrySeq(int entrySeq) {
		this.entrySeq = entrySeq;
	}
	
	@KSMethod
	public String getSubEntryKey() {
		return subEntryKey;
	}

	public void setSubEntryKey(String subEntryKey) {
		this.subEntryKey = subEntryKey;
	}

	@KSMethod
	public String getSubEntryName() {
		return subEntryName;
	}
	
	public void setSubEntryName(String subEntryName) {
		this.subEntryName = subEntryName;
	}
	
	@KSMethod
	public Object getSubEntryId() {
		return subEntryId;
	}
	
	public void setSubEntryId(Object subEntryId) {
		this.subEntryId = subEntryId;
	}
	
	@KSMethod
	public int getSubEntrySeq() {
		return subEntrySeq;
	}
	
	public void setSubEntrySeq(int subEntrySeq) {
		this.subEntrySeq = subEntrySeq;
	}
	
	@KSMethod
	public String getRuleId() {
		return ruleId;
	}
	
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	
	@KSMethod
	public String getRuleName() {
		return ruleName;
	}
	
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}
	
	@KSMethod
	public boolean isSuccess() {
		return success;
	}
	
	public void setSuccess(boolean success) {
		this.success = success;
	}
	
	@KSMethod
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}

	@KSMethod
	public List<CtConvertReportDetail> getDetails() {
		return details;
	}

	public void setDetails(List<CtConvertReportDetail> details) {
		this.details = details;
	}

	@KSMethod
	public String getRowInfo() {
		StringBuilder sBuilder = new StringBuilder();
		// The bill number is preferred, and a blank number falls back to the ID, which %s prints
		// as "null" when the ID is null.
		if (StringUtils.isNotBlank(billNo)) {
			sBuilder.append(String.format(ResManager.loadKDString("单据(%s)", "ConvertReport_0", BOS_BOTP_CORE), billNo));
		} else {
			sBuilder.append(String.format(ResManager.loadKDString("单据(%s)", "ConvertReport_0", BOS_BOTP_CORE), billId));
		}
		
		// The entry part is added only when an entry name is set. A non-zero seq such as 3 uses
		// the row-number pattern ConvertReport_6, and a zero seq uses the row-ID pattern
		// ConvertReport_5.
		if (StringUtils.isNotBlank(entryName)) {
			if (entrySeq != 0) {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s第 %2$d 行", "ConvertReport_6", BOS_BOTP_CORE), entryName, entrySeq));
			} else {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s数据行(%2$s)", "ConvertReport_5", BOS_BOTP_CORE), entryName, entryId));
			}
		}

		// This is checked apart from the entry part, so a sub-entry part can appear without one.
		// It reuses ConvertReport_6 for sequences and uses ConvertReport_7 for the row-ID form.
		if (StringUtils.isNotBlank(subEntryName)) {
			if (subEntrySeq != 0) {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s第 %2$d 行", "ConvertReport_6", BOS_BOTP_CORE), subEntryName, subEntrySeq));
			} else {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s数据行(%2$s)", "ConvertReport_7", BOS_BOTP_CORE), subEntryName, subEntryId));
			}
		}

		return sBuilder.toString();
	}

	@KSMethod
	public String getFailMessage() {
		StringBuilder sBuilder = new StringBuilder();
		// A successful report yields an empty string.
		if (success) {
			sBuilder.append("");
		} else {
			if (details.isEmpty()) {
				// With no details the top-level message is used as it is, and StringBuilder
				// appends the text "null" when it is unset.
				sBuilder.append(message);
			} else {
				// The counter only decides where the separator goes, so details A, B and C give
				// "A; B; C".
				int i = 0;
				for (CtConvertReportDetail detail : details) {
					if (i > 0) sBuilder.append("; ");
					
					i++;
					sBuilder.append(detail.getFailMessage());
				}
			}
		}
			
		return sBuilder.toString();
	}
	

	/**
	 * rowInfo: 转换成功 / detail1; detail2
	 */
	@Override
	@KSMethod
	public String toString() {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append(getRowInfo());
		
		// The ": " separator is always added, even when the success text or the fail message turns
		// out empty.
		sBuilder.append(": ");
		if (success) {
			sBuilder.append(ResManager.loadKDString("转换成功", "ConvertReport_4", BOS_BOTP_CORE));
		} else {
			sBuilder.append(getFailMessage());
		}
		return sBuilder.toString();
	}
}
