/*
 * Holds one source row's identity (entry id and row number, sub-entry id and row number) and its
 * fail messages. Equality and hashing cover only the four identity fields, so CtSourceBillReport
 * can use a report as a map key and merge later reports for the same row into it. getRowInfo
 * builds a localized location label from a bill report's number and entity names plus this row's
 * numbers or ids.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 源单数据行的运行结果，为CtSourceBillReport的辅助部分；
 */
@KSObject
@SdkPublic
public class CtSourceRowReport implements Serializable {

	private static final long serialVersionUID = -951599353266206735L;

	private static final String BOS_BOTP_CORE = "bos-botp-core";

	/**
	 * 对象/对象单据体数据主键
	 */
	private Object entryId;

	/**
	 * 对象/对象单据体数据行号
	 */
	private int entrySeq;

	/**
	 * 第2级孙对象单据体数据主键
	 */
	private Object subEntryId;

	/**
	 * 第2级孙对象单据体数据行号
	 */
	private int subEntrySeq;

	/**
	 * 失败信息
	 */
	private List<String> failMessages = new ArrayList<>(1);

	public CtSourceRowReport() {
	}

	@KSMethod
	public Object getEntryId() {
		return entryId;
	}

	@KSMethod
	public void setEntryId(Object entryId) {
		this.entryId = entryId;
	}

	@KSMethod
	public int getEntrySeq() {
		return entrySeq;
	}

	@KSMethod
	public void setEntrySeq(int entrySeq) {
		this.entrySeq = entrySeq;
	}

	@KSMethod
	public Object getSubEntryId() {
		return subEntryId;
	}

	@KSMethod
	public void setSubEntryId(Object subEntryId) {
		this.subEntryId = subEntryId;
	}

	@KSMethod
	public int getSubEntrySeq() {
		return subEntrySeq;
	}

	@KSMethod
	public void setSubEntrySeq(int subEntrySeq) {
		this.subEntrySeq = subEntrySeq;
	}

	@KSMethod
	public List<String> getFailMessages() {
		return failMessages;
	}

	@KSMethod
	public String getRowInfo(CtSourceBillReport billReport) {
		// With a null bill report, billId is null and String.valueOf turns it into the text
		// "null". A blank bill number also falls back to billId, and with both names null only the
		// bill label is produced.
		Object billId = billReport == null ? null : billReport.getBillId();
		String billNo = billReport == null || StringUtils.isBlank(billReport.getBillNo()) ? String.valueOf(billId)
				: billReport.getBillNo();
		String entryName = billReport == null ? null : billReport.getEntryName();
		String subEntryName = billReport == null ? null : billReport.getSubEntryName();
		return this.getRowInfo(billNo, entryName, subEntryName);
	}

	@KSMethod
	public String getRowInfo(String billNo, String entryName, String subEntryName) {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append(String.format(ResManager.loadKDString("单据(%s)", "SourceRowReport_0", BOS_BOTP_CORE), billNo));
		if (StringUtils.isNotBlank(entryName)) {
			// A row number of 0 counts as unknown, so the label shows the id instead: entrySeq 3
			// gives "第 3 行", while entrySeq 0 shows entryId in parentheses.
			if(this.entrySeq != 0) {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s第 %2$d 行", "SourceRowReport_5", BOS_BOTP_CORE), entryName, this.entrySeq));
			} else {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s数据行(%2$s)", "SourceRowReport_6", BOS_BOTP_CORE), entryName, this.entryId));
			}
		}
		// The sub-entry part is added whether or not the entry part was, and only when
		// subEntryName is not blank.
		if (StringUtils.isNotBlank(subEntryName)) {
			if(this.subEntrySeq != 0) {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s第 %2$d 行", "SourceRowReport_5", BOS_BOTP_CORE), subEntryName, this.subEntrySeq));
			} else {
				sBuilder.append(", ").append(String.format(ResManager.loadKDString("%1$s数据行(%2$s)", "SourceRowReport_7", BOS_BOTP_CORE), subEntryName, this.subEntryId));
			}
		
		}
		return sBuilder.toString();
	}

	public String getFailMessage() {
		// With no messages this returns localized success text, not an empty string, so callers
		// testing for blank text treat it as a message.
		if (this.failMessages.isEmpty()) {
			return ResManager.loadKDString("转换成功", "SourceRowReport_4", BOS_BOTP_CORE);
		} else {
			return this.failMessages.get(0);
		}
	}

	@Override
	@SdkInternal
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines the same four fields as equals, using a multiplier of 31. failMessages are left
		// out, so the hash of a map key stays stable while messages are appended to it.
		result = prime * result + ((entryId == null) ? 0 : entryId.hashCode());
		result = prime * result + entrySeq;
		result = prime * result + ((subEntryId == null) ? 0 : subEntryId.hashCode());
		result = prime * result + subEntrySeq;
		return result;
	}

	@Override
	@SdkInternal
	public boolean equals(Object obj) {
		// A null argument fails the instanceof test and gives false.
		if (!(obj instanceof CtSourceRowReport)) {
			return false;
		} else {
			CtSourceRowReport other = (CtSourceRowReport) obj;
			return equalsValue(this.entryId, other.getEntryId()) && this.entrySeq == other.getEntrySeq()
					&& equalsValue(this.subEntryId, other.getSubEntryId()) && this.subEntrySeq == other.getSubEntrySeq();
		}
	}

	/**
	 * Null-safe comparison of the id fields: two nulls are equal; otherwise v1.equals decides.
	 */
	private boolean equalsValue(Object v1, Object v2) {
		if (v1 == null) {
			return v2 == null;
		} else {
			return v1.equals(v2);
		}
	}

}
