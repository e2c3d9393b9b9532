/*
 * Records, for one entity and link entry, the existing link rows, the rows being added and the ids
 * of links to delete.
 */
package kd.bos.entity.ctbotp.log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * 写入关联关系记录表，保存追踪信息 日志详情
 *
 */
@SuppressWarnings("unused")
public class CtTCLogDetailInfo extends AbstractCtDetailLogInfo {

	/*
	 * 源单
	 */
	private String entityKey;
	/*
	 * 源分录
	 */
	private String linkEntryKey;
	/*
	 * 历史关联
	 */
	private List<CtTCLogRow> histRows = new ArrayList<>();
	/*
	 * 增加关联
	 */
	private List<CtTCLogRow> addRows = new ArrayList<>();
	/*
	 * 要删除的关联id
	 */
	private Set<Long> delTcIds = new HashSet<>();

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
	}

	public String getLinkEntryKey() {
		return linkEntryKey;
	}

	public void setLinkEntryKey(String linkEntryKey) {
		this.linkEntryKey = linkEntryKey;
	}

	/**
	 * The collections have no setters; they start empty, and callers fill them through the live
	 * objects these getters return.
	 */
	public List<CtTCLogRow> getHistRows() {
		return histRows;
	}

	public List<CtTCLogRow> getAddRows() {
		return addRows;
	}

	public Set<Long> getDelTcIds() {
		return delTcIds;
	}

}
