/*
 * Holds one entry row and a map from each direct upstream row id to that row's own node, forming
 * an upstream link tree. findAllSourceNodes flattens the ancestors for the comparator, and
 * findSourceNodes walks up to the nearest rows of a given source main table.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据行上游关系
 *
 */
@KSObject
@SdkPublic
public class CtBFRowLinkUpNode implements Serializable {
	private static final long serialVersionUID = -5203447650652113945L;

	// 当前节点行id
	private CtBFRowId rowId;
	// 当前节点的上级节点
	private Map<CtBFRowId, CtBFRowLinkUpNode> sNodes = new HashMap<>();

	@SdkInternal
	public CtBFRowLinkUpNode() {
	}

	/**
	 * 构造方法
	 * 
	 * @param rowId
	 *            当前节点
	 */
	public CtBFRowLinkUpNode(CtBFRowId rowId) {
		this.rowId = rowId;
	}

	/**
	 * 返回当前节点
	 */
	@KSMethod
	public CtBFRowId getRowId() {
		return this.rowId;
	}

	/**
	 * 设置当前节点
	 * 
	 * @param rowId
	 *            当前节点
	 */
	public void setRowId(CtBFRowId rowId) {
		this.rowId = rowId;
	}

	/**
	 * 上游节点
	 * 
	 * @return 上游节点
	 */
	@KSMethod
	public Map<CtBFRowId, CtBFRowLinkUpNode> getSNodes() {
		return this.sNodes;
	}

	/**
	 * 上游节点
	 * 
	 * @param sNodes
	 *            上游节点
	 */
	public void setSNodes(Map<CtBFRowId, CtBFRowLinkUpNode> sNodes) {
		this.sNodes = sNodes;
	}

	/**
	 * 返回所有的上级树节点
	 * 
	 * @return 所有树节点
	 */
	@KSMethod
	public List<CtBFRowLinkUpNode> findAllSourceNodes() {
		// Direct sources come first, followed by each source's ancestors, so every ancestor
		// appears after the node it feeds. A shared ancestor is listed once per path, and the
		// links must not form a cycle.
		List<CtBFRowLinkUpNode> list = new ArrayList<>();
		list.addAll(sNodes.values());
		for (CtBFRowLinkUpNode node : this.sNodes.values()) {
			list.addAll(node.findAllSourceNodes());
		}
		return list;
	}

	/**
	 * 返回源单据分录所在的树节点
	 * 
	 * @param sMainTableId
	 *            源单据主实体表格内码
	 * @return 所有源单据分录所在的树节点
	 */
	@KSMethod
	public List<CtBFRowLinkUpNode> findSourceNodes(Long sMainTableId) {
		List<CtBFRowLinkUpNode> nodes = new ArrayList<>();
		// The search stops at the first node on each upward path whose main table matches, and
		// that node can be this node itself. The mainTableId must be non-null for compareTo.
		if (this.getRowId().getMainTableId().compareTo(sMainTableId) == 0) {
			// 自身符合条件
			nodes.add(this);
			return nodes;
		}
		for (CtBFRowLinkUpNode sNode : this.sNodes.values()) {
			nodes.addAll(sNode.findSourceNodes(sMainTableId));
		}
		return nodes;
	}
}
