/*
 * Collects the outcome of converting one source bill. Row reports arrive through
 * addSourceRowReport and go into transient maps keyed by row identity; a second report for the
 * same row has its messages merged into the first. copyReportToList must then run: it sets
 * failRowCount, moves each group into a list sorted by row number and cut to five rows, and clears
 * the maps. isSuccess, getFailMessage and buildSummary read only those lists and counters. Two
 * reports are equal when their billId values are equal.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityType;
import kd.bos.entity.MainEntityType;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 记录一张单据处理后的运行结果摘要
 */
@KSObject
@SdkPublic
public class CtSourceBillReport implements Serializable {

	private static final long serialVersionUID = 5252102416357098493L;

	/**
	 * Resource project name passed to every ResManager.loadKDString call here when looking up
	 * localized text.
	 */
	private static final String BOS_BOTP_CORE = "bos-botp-core";

	/**
	 * 主单据/创建对象的单据
	 */
	private Object billId;

	private String billNo;

	private String ruleId;

	private String ruleName;

	/**
	 * 对象第1级孙对象标识/主要对象单据体
	 */
	private String entryKey;

	/**
	 * 对象第1级孙对象名字/主要对象单据体
	 */
	private String entryName;

	/**
	 * 对象第2级孙对象标识/建立关联的对象
	 */
	private String subEntryKey;

	/**
	 * 对象第2级孙对象名字/建立关联的对象
	 */
	private String subEntryName;

	/**
	 * 记录关联的实体标识
	 */
	private String linkEntityKey;

	/**
	 * 记录关联的实体名字
	 */
	private String linkEntityName;

	/**
	 * 与单据关联的分录/子分录行数
	 */
	private int rowCount;

	/**
	 * 失败行数
	 */
	private int failRowCount;

	/**
	 * 失败信息，非空时表示失败
	 */
	private List<String> failMessages = new ArrayList<>(1);

	/**
	 * 仅保留5行
	 */
	private static final int KEEPENTRYREPORTCOUNT = 5;

	/**
	 * 关联实体的行报告，最多5行
	 */
	private List<CtSourceRowReport> linkEntityRowReports = new ArrayList<>(1);

	/**
	 * 其他实体的行报告，按实体标识分组，每组最多5行
	 */
	private Map<String, List<CtSourceRowReport>> dependEntityRowReports = new HashMap<>(0);

	/**
	 * 关联实体的全部行报告；
	 * copyReportToList 时按行号排序取前5行转入linkEntityRowReports，再清空本变量
	 */
	private transient Map<CtSourceRowReport, CtSourceRowReport> linkRowsMap = new HashMap<>(1);

	/**
	 * 各其他实体的全部行报告；
	 * copyReportToList 时每组按行号排序取前5行转入dependEntityRowReports，再清空本变量
	 */
	private transient Map<String, Map<CtSourceRowReport, CtSourceRowReport>> dependRowsMap = new HashMap<>(0);

	/**
	 * No-arg constructor; the lists and maps come from their field initializers, so none of them
	 * is null.
	 */
	public CtSourceBillReport() {
	}

	/**
	 * The transient maps are not read back, so they start empty again.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores the non-transient fields first; the transient maps would otherwise be null
		// after deserialization, and addSourceRowReport or isFullSuccess would then throw.
		in.defaultReadObject();
		this.linkRowsMap = new HashMap<>(1);
		this.dependRowsMap = new HashMap<>(0);
	}

	@KSMethod
	public Object getBillId() {
		return billId;
	}

	@KSMethod
	public void setBillId(Object billId) {
		this.billId = billId;
	}

	@KSMethod
	public String getBillNo() {
		return billNo;
	}

	@KSMethod
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * 是否成功：无失败信息、失败行数小于总行数且其他实体无异常
	 */
	@KSMethod
	public boolean isSuccess() {
		// Needs at least one row without failure: rowCount 3 with failRowCount 2 passes, while
		// rowCount 0 never does. failRowCount is only set by copyReportToList, so before that call
		// it is 0.
		return failMessages.isEmpty() && failRowCount < rowCount && dependEntityRowReports.isEmpty();
	}
	
	public boolean isFullSuccess() {
		// Stricter than isSuccess: any kept link row report, or any row still waiting in
		// linkRowsMap, makes it false, as does a rowCount of 0.
		return failMessages.isEmpty() && rowCount > 0 && failRowCount == 0
				&& linkEntityRowReports.isEmpty() && linkRowsMap.isEmpty()
				&& dependEntityRowReports.isEmpty();
	}

	@KSMethod
	public String getRuleId() {
		return ruleId;
	}

	@KSMethod
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	@KSMethod
	public String getRuleName() {
		return ruleName;
	}

	@KSMethod
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	@KSMethod
	public String getEntryKey() {
		return entryKey;
	}

	@KSMethod
	public void setEntryKey(String entryKey) {
		this.entryKey = entryKey;
	}

	@KSMethod
	public String getEntryName() {
		return entryName;
	}

	@KSMethod
	public void setEntryName(String entryName) {
		this.entryName = entryName;
	}

	@KSMethod
	public String getSubEntryKey() {
		return subEntryKey;
	}

	@KSMethod
	public void setSubEntryKey(String subEntryKey) {
		this.subEntryKey = subEntryKey;
	}

	@KSMethod
	public String getSubEntryName() {
		return subEntryName;
	}

	@KSMethod
	public void setSubEntryName(String subEntryName) {
		this.subEntryName = subEntryName;
	}

	@KSMethod
	public String getLinkEntityKey() {
		return linkEntityKey;
	}

	@KSMethod
	public void setLinkEntityKey(String linkEntityKey) {
		this.linkEntityKey = linkEntityKey;
	}

	@KSMethod
	public String getLinkEntityName() {
		return linkEntityName;
	}

	@KSMethod
	public void setLinkEntityName(String linkEntityName) {
		this.linkEntityName = linkEntityName;
	}

	@KSMethod
	public int getRowCount() {
		return rowCount;
	}

	@KSMethod
	public void addRowCount(int count) {
		// A count of zero or less still adds one row: from 4, addRowCount(0) gives 5 and
		// addRowCount(3) gives 7.
		if (count <= 0) {
			this.rowCount++;
		} else {
			this.rowCount += count;
		}
	}

	@KSMethod
	public int getFailRowCount() {
		return failRowCount;
	}

	/**
	 * 按实体标识汇总行报告，同一行的失败信息合并到已有报告中
	 */
	public void addSourceRowReport(String entityKey, CtSourceRowReport rowReport) {
		// The entity key is matched against linkEntityKey ignoring case. When entryKey is blank
		// the link entity has no rows to track, so the row's messages go straight into the
		// bill-level list, which getFailMessage and buildSummary check first.
		Map<CtSourceRowReport, CtSourceRowReport> rows = null;
		if (StringUtils.equalsIgnoreCase(entityKey, this.linkEntityKey)) {
			if (StringUtils.isBlank(this.entryKey)) {
				this.getFailMessages().addAll(rowReport.getFailMessages());
				return;
			}
			rows = this.linkRowsMap;
		} else {
			// Each other entity key gets its own group, created on the first report for it, so
			// every group holds at least one row.
			if (!this.dependRowsMap.containsKey(entityKey)) {
				this.dependRowsMap.put(entityKey, new HashMap<CtSourceRowReport, CtSourceRowReport>());
			}
			rows = this.dependRowsMap.get(entityKey);
		}
		// Rows are matched by CtSourceRowReport.equals on entryId, entrySeq, subEntryId and
		// subEntrySeq. For a repeated row the messages are appended to the object stored first,
		// and the incoming object is not kept.
		if (rows.containsKey(rowReport) && Objects.nonNull(rows.get(rowReport))) {
			rows.get(rowReport).getFailMessages().addAll(rowReport.getFailMessages());
		} else {
			rows.put(rowReport, rowReport);
		}
	}

	@KSMethod
	public void copyReportToList() {
		// Counts every distinct link row collected, not only the five that are kept, so it must be
		// read before the map is cleared. With 12 rows, failRowCount is 12 and
		// linkEntityRowReports holds 5.
		this.failRowCount = this.linkRowsMap.size();

		//CtSourceRowReport的比较对象
		Comparator<CtSourceRowReport> rowComparator = new CtSourceRowComparator();

		// Clearing first means each call replaces the lists. A second call with no new
		// addSourceRowReport calls in between leaves both lists empty and failRowCount at 0.
		this.linkEntityRowReports.clear();
		List<CtSourceRowReport> linkRows = new ArrayList<>(this.linkRowsMap.values());
		// Sorting by entrySeq, then subEntrySeq, means the rows kept are those with the lowest row
		// numbers.
		Collections.sort(linkRows, rowComparator);
		if (linkRows.size() <= KEEPENTRYREPORTCOUNT) {
			this.linkEntityRowReports.addAll(linkRows);
		} else {
			this.linkEntityRowReports.addAll(linkRows.subList(0, KEEPENTRYREPORTCOUNT));
		}
		this.linkRowsMap.clear();

		this.dependEntityRowReports.clear();
		// Each other-entity group is sorted and cut to five rows on its own.
		for (Entry<String, Map<CtSourceRowReport, CtSourceRowReport>> entry : this.dependRowsMap.entrySet()) {
			List<CtSourceRowReport> list = new ArrayList<>(entry.getValue().values());
			Collections.sort(list, rowComparator);
			if (list.size() <= KEEPENTRYREPORTCOUNT) {
				this.dependEntityRowReports.put(entry.getKey(), list);
			} else {
				// Wrapping the subList in a new ArrayList keeps the stored value from being a view
				// of the temporary sorted list.
				this.dependEntityRowReports.put(entry.getKey(), new ArrayList<>(list.subList(0, KEEPENTRYREPORTCOUNT)));
			}
		}
		this.dependRowsMap.clear();
	}

	@KSMethod
	public List<CtSourceRowReport> getLinkEntityRowReports() {
		return linkEntityRowReports;
	}

	@KSMethod
	public Map<String, List<CtSourceRowReport>> getDependEntityRowReports() {
		return dependEntityRowReports;
	}

	@KSMethod
	public List<String> getFailMessages() {
		return failMessages;
	}

	@KSMethod
	public void addFailMessage(String failMessage) {
		this.failMessages.add(failMessage);
	}

	@KSMethod
	public String getRowInfo() {
		StringBuilder sBuilder = new StringBuilder();
		// The label uses billNo when it is not blank and falls back to billId otherwise.
		if (StringUtils.isNotBlank(billNo)) {// 单号
			sBuilder.append(String.format(ResManager.loadKDString("单据(%s)", "SourceBillReport_0", BOS_BOTP_CORE), billNo));
		} else if (StringUtils.isNotBlank(entryName)) {
			sBuilder.append(String.format(ResManager.loadKDString("单据(%s)", "SourceBillReport_0", BOS_BOTP_CORE), billId));
		} else {
			sBuilder.append(String.format(ResManager.loadKDString("单据(%s)", "SourceBillReport_0", BOS_BOTP_CORE), billId));
		}
		return sBuilder.toString();
	}

	@KSMethod
	public String getFailMessage() {
		// Looks in priority order: the first bill-level message, then the first link row with a
		// non-blank message in row order, then the other-entity groups in HashMap iteration order.
		// Returns an empty string when nothing is found.
		String failMessage = "";
		if (this.failMessages.isEmpty()) {
			for (CtSourceRowReport rowReport : this.linkEntityRowReports) {
				if (rowReport.getFailMessages().isEmpty()) {
					continue;
				}
				String rowMessage = rowReport.getFailMessage();
				if (!StringUtils.isBlank(rowMessage)) {
					failMessage = rowMessage;
					break;
				}
			}
			if (StringUtils.isBlank(failMessage) && !this.dependEntityRowReports.isEmpty()) {
				for (Entry<String, List<CtSourceRowReport>> entry : this.dependEntityRowReports.entrySet()) {
					if (entry.getValue() == null) {
						continue;
					}
					// Rows here are not skipped when their message list is empty, so such a row
					// returns CtSourceRowReport's localized success text.
					for (CtSourceRowReport rowReport : entry.getValue()) {
						String rowMessage = rowReport.getFailMessage();
						if (!StringUtils.isBlank(rowMessage)) {
							failMessage = rowMessage;
							break;
						}
					}
					if (StringUtils.isNotBlank(failMessage)) {
						return failMessage;
					}
				}
			}
		} else {
			// Only the first bill-level message is reported; the rest stay in the list.
			failMessage = this.failMessages.get(0);
		}

		return failMessage;
	}

	public String buildSummary() {
		// Without entity metadata, problems in other entities appear only as a generic notice with
		// no entity names.
		return buildSummary(null);
	}

	public String buildSummary(MainEntityType mainType) {
		String dependEntitySummary = "";

		if (!this.dependEntityRowReports.isEmpty()) {
			if (mainType == null) {
				dependEntitySummary = ResManager.loadKDString("其他单据体有异常", "SourceBillReport_6", BOS_BOTP_CORE);
			} else {
				List<String> otherEntryNames = new ArrayList<>(dependEntityRowReports.size());
				for (Entry<String, List<CtSourceRowReport>> entry : this.dependEntityRowReports.entrySet()) {
					// Display names are looked up by entity key. Keys with no entity or no display
					// name are skipped, and if none resolve, the summary leaves out the
					// other-entity problems entirely.
					EntityType entityType = mainType.getAllEntities().get(entry.getKey());
					if (entityType == null || entityType.getDisplayName() == null) {
						continue;
					}
					otherEntryNames.add(entityType.getDisplayName().toString());
				}
				if (!otherEntryNames.isEmpty()) {
					dependEntitySummary = String.format(ResManager.loadKDString("【%s】有异常", "SourceBillReport_12", BOS_BOTP_CORE),
							StringUtils.join(otherEntryNames.toArray(), ","));
				}
			}
		}
		// The checks run in order and the first match wins. Example: rowCount 10, failRowCount 3,
		// entryName X and no other-entity problems give "【X】共10行，7行无异常，3行有异常".
		if (!this.failMessages.isEmpty()) {
			return this.failMessages.get(0);
		} else if (this.rowCount <= 0) {
			return ResManager.loadKDString("未取到源单关联主实体数据行", "SourceBillReport_7", BOS_BOTP_CORE);
		} else if (StringUtils.isBlank(this.entryName) && !this.linkEntityRowReports.isEmpty()) {
			return this.linkEntityRowReports.get(0).getFailMessage();
		} else if (this.failRowCount == 0) {
			if (StringUtils.isNotBlank(this.entryName)) {
				// The other-entity summary is added after "; " only when it is not blank.
				return String.format(ResManager.loadKDString("【%1$s】共%2$d行，无异常", "SourceBillReport_16", BOS_BOTP_CORE), 
						this.entryName, this.rowCount) 
						+ (StringUtils.isBlank(dependEntitySummary) ? "" : "; ") + dependEntitySummary;
			} else {
				if (StringUtils.isBlank(dependEntitySummary))
					return ResManager.loadKDString("无异常", "SourceBillReport_11", BOS_BOTP_CORE);
				else
					return dependEntitySummary;
			}
		} else if (this.rowCount > this.failRowCount) {
			return String.format(ResManager.loadKDString("【%1$s】共%2$d行，%3$d行无异常，%4$d行有异常", "SourceBillReport_14", BOS_BOTP_CORE),
					this.entryName, this.rowCount, this.rowCount - this.failRowCount, this.failRowCount) 
					+ (StringUtils.isBlank(dependEntitySummary) ? "" : "; ") + dependEntitySummary;
		} else {
			// Reached when failRowCount is at least rowCount; failRowCount is then shown as the
			// total.
			return String.format(ResManager.loadKDString("【%1$s】共%2$d行，全部有异常", "SourceBillReport_15", BOS_BOTP_CORE), this.entryName, this.failRowCount) 
					+ (StringUtils.isBlank(dependEntitySummary) ? "" : "; ") + dependEntitySummary;
		}
	}

	@Override
	@SdkInternal
	public int hashCode() {
		// Hash and equality use only billId, so reports for the same bill collide in sets and maps
		// whatever their other fields. A null billId hashes to 0 and equals only another null
		// billId.
		if (this.billId == null) {
			return 0;
		} else {
			return this.billId.hashCode();
		}
	}

	@Override
	@SdkInternal
	public boolean equals(Object obj) {
		if (!(obj instanceof CtSourceBillReport)) {
			return false;
		} else {
			return equalsValue(this.billId, ((CtSourceBillReport) obj).getBillId());
		}
	}

	/**
	 * Null-safe comparison: two nulls are equal; otherwise v1.equals decides.
	 */
	private boolean equalsValue(Object v1, Object v2) {
		if (v1 == null) {
			return v2 == null;
		} else {
			return v1.equals(v2);
		}
	}

	@Override
	@SdkInternal
	public String toString() {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append(this.getRowInfo()).append(": ");
		// A report that is not fully successful and has no message anywhere prints the bill label
		// followed by an empty message.
		if(this.isFullSuccess()) {
			sBuilder.append(ResManager.loadKDString("无异常", "SourceBillReport_11", BOS_BOTP_CORE));
		} else {
			sBuilder.append(this.getFailMessage());
		}
		return sBuilder.toString();
	}

}
