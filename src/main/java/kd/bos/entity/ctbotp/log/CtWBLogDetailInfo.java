/*
 * Records the state before write-back values are applied for one entity and link entry: the
 * operation key and type, a source route key, the prior write-back rows, the rows being added and
 * the ids of rows to delete.
 */
package kd.bos.entity.ctbotp.log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.service.botp.track.BFTrackerOpType;

/**
 * 
 * 写入字段值前记录
 *
 */
public class CtWBLogDetailInfo extends AbstractCtDetailLogInfo {

	// 实体标识
	private String entityKey;
	// 关联分录标识
	private String linkEntryKey;
	// 操作标识
	private String opKey;
	// 操作类型
	private BFTrackerOpType opType;
	/*
	 * 源单据表
	 */
	private String sdbRouteKey;
	/*
	 * 历史回写记录
	 */
	private List<CtWBLogRow> histWBs = new ArrayList<>();
	/*
	 * 新增回写记录
	 */
	private List<CtWBLogRow> addWBs = new ArrayList<>();

	/** 需要删除的回写记录id **/
	private Set<Long> delWbIds = new HashSet<>();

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

	public String getOpKey() {
		return opKey;
	}

	public void setOpKey(String opKey) {
		this.opKey = opKey;
	}

	/**
	 * Typed as BFTrackerOpType rather than a string code, unlike opType on CtBOTPLog.
	 */
	public BFTrackerOpType getOpType() {
		return opType;
	}

	public void setOpType(BFTrackerOpType opType) {
		this.opType = opType;
	}

	public String getSdbRouteKey() {
		return sdbRouteKey;
	}

	public void setSdbRouteKey(String sdbRouteKey) {
		this.sdbRouteKey = sdbRouteKey;
	}

	/**
	 * Like the delete set, these lists start empty, have no setters and are filled by changing
	 * what the getters return.
	 */
	public List<CtWBLogRow> getHistWBs() {
		return histWBs;
	}

	public List<CtWBLogRow> getAddWBs() {
		return addWBs;
	}

	public Set<Long> getDelWbIds() {
		return delWbIds;
	}

}
