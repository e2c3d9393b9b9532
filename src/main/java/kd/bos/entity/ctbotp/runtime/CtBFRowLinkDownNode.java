/*
 * Holds one entry row and a map from each direct downstream row id to that row's own node, forming
 * a downstream link tree. findAllChildNodes flattens the tree for the comparator. findTargetNodes
 * walks down from this node to find the nearest nodes that belong to a given tenant, data center
 * and target main table.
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
 * 单据行下游关系
 *
 */
@KSObject
@SdkPublic
public class CtBFRowLinkDownNode implements Serializable {
	private static final long serialVersionUID = -1958324952706467876L;

	// 当前节点行id
	private CtBFRowId rowId;
	// 当前节点的下级节点
	private Map<CtBFRowId, CtBFRowLinkDownNode> tNodes = new HashMap<>();

	@SdkInternal
	public CtBFRowLinkDownNode() {
	}

	/**
	 * 构造方法
	 * 
	 * @param rowId
	 *            当前节点
	 */
	public CtBFRowLinkDownNode(CtBFRowId rowId) {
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
	 * 影响的目标节点
	 * 
	 * @return 影响的目标节点
	 */
	@KSMethod
	public Map<CtBFRowId, CtBFRowLinkDownNode> getTNodes() {
		return this.tNodes;
	}

	/**
	 * 影响的目标节点
	 * 
	 * @param tNodes
	 *            影响的目标节点
	 */
	public void setTNodes(Map<CtBFRowId, CtBFRowLinkDownNode> tNodes) {
		this.tNodes = tNodes;
	}

	/**
	 * 返回所有的下级树节点
	 * 
	 * @return 所有树节点
	 */
	@KSMethod
	public List<CtBFRowLinkDownNode> findAllChildNodes() {
		// Direct children come first, followed by each child's full subtree, so a node always
		// appears after its parent. A node reachable by several paths is listed once per path, and
		// the links must not form a cycle.
		List<CtBFRowLinkDownNode> list = new ArrayList<>();
		list.addAll(tNodes.values());
		for (CtBFRowLinkDownNode node : this.tNodes.values()) {
			list.addAll(node.findAllChildNodes());
		}
		return list;
	}
	
	/**
	 * 返回目标单据分录所在的树节点(含数据中心)
	 * 
	 * @param tenantId
	 *            租户
	 * @param accountId
	 *            数据中心
	 * @param tMainTableId
	 *            目标单据主实体表格内码
	 * @param sbillid
	 *            源单据内码
	 * @return 所有目标单据分录所在的树节点
	 */
	@KSMethod
	public List<CtBFRowLinkDownNode> findTargetNodes(String tenantId, String accountId, Long tMainTableId, Long sbillid) {
		// When this node belongs to the given source bill, the search starts at its children, so
		// this node is never returned itself. The row's billId and sbillid must both be non-null
		// for compareTo.
		if(this.getRowId().getBillId().compareTo(sbillid) == 0){
			List<CtBFRowLinkDownNode> nodes = new ArrayList<>();
			for (CtBFRowLinkDownNode tNode : this.tNodes.values()) {
				nodes.addAll(tNode.findTargetNodes(tenantId, accountId, tMainTableId));
			}
			return nodes;
		}
		// Otherwise this node is checked as well.
		return findTargetNodes(tenantId, accountId, tMainTableId);
	}

	/**
	 * 返回目标单据分录所在的树节点(含数据中心)
	 * 
	 * @param tenantId
	 *            租户
	 * @param accountId
	 *            数据中心
	 * @param tMainTableId
	 *            目标单据主实体表格内码
	 * @return 所有目标单据分录所在的树节点
	 */
	@KSMethod
	private List<CtBFRowLinkDownNode> findTargetNodes(String tenantId, String accountId, Long tMainTableId) {
		List<CtBFRowLinkDownNode> nodes = new ArrayList<>();
		// A matching node is returned without searching below it, so only the first match on each
		// downward path is collected.
		if (this.getRowId().getTenantId().equals(tenantId) && this.getRowId().getAccountId().equals(accountId) && this.getRowId().getMainTableId().compareTo(tMainTableId) == 0) {
			// 自身符合条件
			nodes.add(this);
			return nodes;
		}
		// Children are searched only when this node does not match, and their results are
		// concatenated in map iteration order.
		for (CtBFRowLinkDownNode tNode : this.tNodes.values()) {
			nodes.addAll(tNode.findTargetNodes(tenantId, accountId, tMainTableId));
		}
		return nodes;
	}
}
