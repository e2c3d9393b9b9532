/*
 * Orders source-to-target row links so that rows whose source bill is upstream of another row's
 * source bill come first. The constructor turns the links into a bill-level descendant map keyed
 * by "mainTableId,billId", dropping any link that would close a cycle, and compare looks both
 * bills up in that map. The static helpers flatten an up-link or down-link tree into CtBFRow
 * pairs, build a comparator from those same pairs and sort them in place.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 源单单据行和目标单单据行排序规则
 *
 */
public class CtBFRowComparator implements Comparator<CtBFRow> {
	// 父到子的映射关系，含间接下游单据
	private Map<String, Set<String>> childBills = new HashMap<>(8);
	// 最大支持优化多少组带有上下游关系的单据数量
	private static final int MAX_SIZE_SORT = 100;

	/**
	 * Builds childBills once, so every later compare call only looks up sets; the rows passed here
	 * should be the same list that is then sorted.
	 */
	public CtBFRowComparator(List<CtBFRow> rows) {
		// Above 100 rows the map stays empty, so compare returns 0 for every pair and the stable
		// List.sort leaves the input order unchanged.
		if(rows.size() > MAX_SIZE_SORT) {
			return;
		}
		// 判断数据是否存在循环依赖关系
		Map<String, Set<String>> parentBills = new LinkedHashMap<>(rows.size());
		for (CtBFRow row : rows) {
			String sBill = this.billIdToString(row.getSId());
			String tBill = this.billIdToString(row.getId());

			// A link is skipped when its target bill is its own source bill or already an ancestor
			// of it. This keeps parentBills acyclic, which is what lets isCircle's recursion end.
			if (this.isCircle(parentBills, sBill, tBill)) {
				continue;
			}

			if (!parentBills.containsKey(tBill)) {
				parentBills.put(tBill, new HashSet<>(1));
			}
			parentBills.get(tBill).add(sBill);

			Set<String> set = childBills.get(sBill);
			if (set == null) {
				set = new HashSet<>(8);
				childBills.put(sBill, set);
			}
			set.add(tBill);
		}

		// Spreads descendants upward, size-1 times. For example, with links A->B and B->C, one
		// pass adds C to A's set, giving A:{B,C} and B:{C}, so a row sourced from A sorts before a
		// row sourced from B.
		for (int i = 0; i < parentBills.size() - 1; i++) {
			for (Map.Entry<String, Set<String>> item : parentBills.entrySet()) {
				String tBill = item.getKey();
				for (String sBill : item.getValue()) {
					Set<String> parentSet = childBills.get(sBill);
					Set<String> childSet = childBills.get(tBill);

					if (childSet != null && !childSet.contains(sBill)) {
						if (parentSet == null) {
							parentSet = new HashSet<>(8);
							childBills.put(sBill, parentSet);
						}
						parentSet.addAll(childSet);
					}
				}
			}
		}
	}

	@Override
	public int compare(CtBFRow row1, CtBFRow row2) {
		String bill1 = this.billIdToString(row1.getSId());
		String bill2 = this.billIdToString(row2.getSId());

		Set<String> bill1Childs = childBills.get(bill1);
		Set<String> bill2Childs = childBills.get(bill2);
		if (bill1Childs != null && bill1Childs.contains(bill2) && bill2Childs != null && bill2Childs.contains(bill1)) {
			return 0;
		}
		// 父记录
		if (bill1Childs != null && bill1Childs.contains(bill2)) {
			return -1;
		}
		// 子记录
		if (bill2Childs != null && bill2Childs.contains(bill1)) {
			return 1;
		}
		// 默认，无上下游关系，视为相等
		return 0;
	}
	
	/**
	 * 算法：收集全部上级节点并反转顺序后排序，如果是递归循环，则输出顺序可能有问题。可执行CtBFRowLinkDownNode下级排序方法
	 * 
	 * @param linkUpNodes
	 *            加载的全节点关系树
	 * @return 排序后的源单单据行和目标单单据行
	 */
	public static List<CtBFRow> compareLinkUpNodes(List<CtBFRowLinkUpNode> linkUpNodes) {
		// step1 获取影响顺序的父链
		List<CtBFRowLinkUpNode> parentNodes = new ArrayList<>();
		// A node reached through several paths is added once per path, so its links can appear
		// more than once in the result.
		for (CtBFRowLinkUpNode node : linkUpNodes) {
			parentNodes.add(node);
			parentNodes.addAll(node.findAllSourceNodes());
		}
		// Reversing puts ancestors, which were appended after the nodes they feed, ahead of their
		// descendants before the comparator refines the order.
		Collections.reverse(parentNodes);

		// step2 获取影响顺序关系的父级处理顺序
		List<CtBFRow> rows = new ArrayList<>(parentNodes.size());
		for (CtBFRowLinkUpNode node : parentNodes) {
			if (node.getSNodes() == null || node.getSNodes().isEmpty()) {
				continue;
			}
			for (Map.Entry<CtBFRowId, CtBFRowLinkUpNode> entry : node.getSNodes().entrySet()) {
				CtBFRow row = new CtBFRow();
				row.setSId(entry.getKey());
				row.setId(node.getRowId());
				rows.add(row);
			}
		}

		// step3 排序
		try {
			// The comparator is not a strict total order, so the sort may report a contract
			// violation. That exception is caught, and the list is returned in the state the sort
			// left it.
			CtBFRowComparator comparator = new CtBFRowComparator(rows);
			rows.sort(comparator);
		} catch (IllegalArgumentException e) {
		}

		return rows;
	}
	
	/**
	 * 算法：从顶层到底层排序
	 * 
	 * @param linkDownNodes
	 *            加载的下游节点
	 * @return 排序后的源单单据行和目标单单据行
	 */
	public static List<CtBFRow> compareLinkDownNodes(List<CtBFRowLinkDownNode> linkDownNodes) {
		// step1 获取影响顺序的子链
		List<CtBFRowLinkDownNode> childNodes = new ArrayList<>();
		// Every node is listed after its parent here, so no reversal is needed before emitting
		// links from each node to its direct children.
		for (CtBFRowLinkDownNode node : linkDownNodes) {
			childNodes.add(node);
			childNodes.addAll(node.findAllChildNodes());
		}

		// step2 获取影响顺序关系的子级处理顺序
		List<CtBFRow> rows = new ArrayList<>(childNodes.size());
		for (CtBFRowLinkDownNode node : childNodes) {
			if (node.getTNodes() == null || node.getTNodes().isEmpty()) {
				continue;
			}
			
			for (Map.Entry<CtBFRowId, CtBFRowLinkDownNode> entry : node.getTNodes().entrySet()) {
				CtBFRow row = new CtBFRow();
				row.setSId(node.getRowId());
				row.setId(entry.getKey());
				rows.add(row);
			}
		}

		// step3 排序
		try {
			CtBFRowComparator comparator = new CtBFRowComparator(rows);
			rows.sort(comparator);
		} catch(IllegalArgumentException e) {
		}

		return rows;
	}

	/**
	 * Two rows of the same bill give the same key; for example mainTableId 10 and billId 5 give
	 * "10,5". A null row id fails here with a NullPointerException.
	 */
	private String billIdToString(CtBFRowId rowId) {
		return String.format("%s,%s", rowId.getMainTableId(), rowId.getBillId());
	}

	/**
	 * Returns true when tBillId is sBillId itself or a direct or indirect parent of sBillId in the
	 * edges recorded so far.
	 */
	private boolean isCircle(Map<String, Set<String>> parentBills, String sBillId, String tBillId) {
		// True when source and target lie in the same bill, as when one entry of a bill links to
		// another entry of that bill.
		if (sBillId.equals(tBillId)) {
			return true;
		}
		Set<String> parentBillIds = parentBills.get(sBillId);
		if (parentBillIds == null) {
			return false;
		}

		if (parentBillIds.contains(tBillId)) {
			return true;
		}

		// Recurses through each recorded parent until the target bill is found or no parent
		// remains.
		for (String parentBillId : parentBillIds) {
			boolean circle = this.isCircle(parentBills, parentBillId, tBillId);
			if (circle) {
				return true;
			}
		}

		return false;
	}
}
