/*
 * Builds a tree of business clouds and their apps, and records which master app each app maps to
 * and which apps map to each master. buildTree first fills the two id maps from the full app list
 * when appMasterIds is empty. It then either takes a ready tree from the runtime subsystem
 * service, or assembles cloud and app nodes itself and prunes them with megerExtApp, which reads
 * appMasterIds. The maps and the last built root live on the instance, so later calls reuse the
 * maps.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.tree.TreeNode;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.servicehelper.devportal.BizAppServiceHelp;
import kd.bos.servicehelper.devportal.BizCloudServiceHelp;

/**
 * 业务应用树构造器
 * <pre style="font-size:9.0pt;font-family:'微软雅黑';">
 * Example:
 * CtBizAppTreeBuilder oBuilder = new CtBizAppTreeBuilder();
 * TreeNode oTree = oBuilder.buildTree();
 * for (TreeNode cloudNode: oTree.getChildren()) {
 *     // cloudNode: 业务云节点
 *     for (TreeNode appNode: cloudNode.getChildren()) {
 *         // appNode: 业务应用节点
 *         
 *         // 获取ID为appNode.getId()的扩展应用列表
 *         List&lt;String&gt; appIds = oBuilder.getAppExtIds().get(appNode.getId());
 *         // 如果不是扩展应用，则appIds中仅自己一个应用ID。
 *         // 如果是扩展应用，则appIds中是扩展了这个应用的所有应用ID
 *     }
 * }
 * </pre>
 */
@ApiModel
public class CtBizAppTreeBuilder implements Serializable {
	
	private static final long serialVersionUID = 1661644576803962996L;

	@ApiParam("根节点")
	private TreeNode rootNode;
	
	@ApiParam("原始应用内码")
	private Map<String,String> appMasterIds = new HashMap<String, String>();

	@ApiParam("扩展应用内码")
	private Map<String,List<String>> appExtIds =new HashMap<String, List<String>>();

	public TreeNode getRootNode() {
		return rootNode;
	}

	public void setRootNode(TreeNode rootNode) {
		this.rootNode = rootNode;
	}

	public Map<String, String> getAppMasterIds() {
		return appMasterIds;
	}

	public Map<String, List<String>> getAppExtIds() {
		return appExtIds;
	}

	public boolean isRuntime() {
		return runtime;
	}

	public void setRuntime(boolean runtime) {
		this.runtime = runtime;
	}

	/**
	 * Chooses the tree source in buildTree: true, the default, returns the runtime subsystem tree
	 * and skips megerExtApp.
	 */
	private boolean runtime = true;
	
	public TreeNode buildTree() {
		// The maps are built at most once per instance, and they are filled in both modes before
		// the tree source is chosen.
		if (appMasterIds.isEmpty())
			buildAppMasterIdMap();
		if (isRuntime()) {
			rootNode = (TreeNode) BizAppServiceHelp.getRuntimeSubsysTree(null, null,null,"app");
			return rootNode;
		}
		rootNode = this.buildDesignTreeNodes();
		rootNode = megerExtApp(rootNode);
		return rootNode;
	}

	private TreeNode megerExtApp(TreeNode root) {
		List<TreeNode> clouds = root.getChildren();
		if (clouds == null)
			return root;

		if (root.getChildren() == null || root.getChildren().isEmpty())
			return root;
		
		Iterator<TreeNode> cloudIterator = root.getChildren().iterator();
		while (cloudIterator.hasNext()) {
			TreeNode cloudNode = cloudIterator.next();
			
			if (cloudNode.getChildren() == null || cloudNode.getChildren().isEmpty())
				continue;

			Iterator<TreeNode> appIterator = cloudNode.getChildren().iterator();
			while (appIterator.hasNext()) {
				TreeNode appNode = appIterator.next();
				
				// Apps missing from appMasterIds, or mapped to a blank master id, are dropped from
				// the tree. Removal goes through the iterator so the child list can change during
				// the walk.
				String masterId = getAppMasterIds().get(appNode.getId());
				if (StringUtils.isBlank(masterId)) {
					appIterator.remove();
					continue;
				}

				// A master app, whose id maps to itself, always stays.
				if (StringUtils.equals(appNode.getId(), masterId))
					continue;

				/** 如果主应用在本云中，则删除扩展应用节点 */
				if (cloudNode.getChildPath(masterId).isEmpty()) {
					continue;
				}
				appIterator.remove();
			}
		}
		return root;
	}

	private void buildAppMasterIdMap() {
		// Both maps are replaced with new instances rather than cleared, so maps previously
		// returned by the getters keep their old content.
		appMasterIds = new HashMap<String, String>();
		appExtIds = new HashMap<String, List<String>>();
		DynamicObjectCollection allApps = BizAppServiceHelp.getAllBizApps();
		for (DynamicObject app : allApps) {
			String type = app.getString("type");
			String id = app.getString("id");
			String masterId = id;
			// Example: rows {id a1, type 1} and {id b1, type 2, masterid a1} give appMasterIds
			// {a1=a1, b1=a1} and appExtIds {a1=[a1, b1]}, list order following the order of
			// allApps.
			if (StringUtils.equals("2", type)) {
				masterId = app.getString("masterid");
			}
			appMasterIds.put(id, masterId);
			if (!appExtIds.containsKey(masterId))
				appExtIds.put(masterId, new ArrayList<String>());
			appExtIds.get(masterId).add(id);
		}
	}

	private TreeNode buildDesignTreeNodes() {
		// The root is never put into allNodes, so nodes whose parent id is "0" or any id not in
		// the map become direct children of the root in the loop below.
		TreeNode root = new TreeNode();
		root.setId("0");
		root.setText(ResManager.loadKDString("业务云", "BizAppTreeBuilder_0", "bos-botp-formplugin",
				new Object[0]));
		root.setParentid("");
		root.setIsOpened(true);

		// Clouds and apps share one id map, so an app whose id equals a cloud id replaces that
		// cloud entry.
		Map<String, TreeNode> allNodes = new HashMap<String, TreeNode>(16);
		List<TreeNode> cloudNodes = getCloudData();
		for (TreeNode node : cloudNodes) {
			allNodes.put(node.getId(), node);
		}

		List<TreeNode> appNodes = getAppData();
		for (TreeNode node : appNodes) {
			allNodes.put(node.getId(), node);
		}

		// Child order follows HashMap value order, not the order the services returned.
		for (TreeNode node : allNodes.values()) {
			TreeNode parentNode = allNodes.get(node.getParentid());
			if (parentNode != null)
				parentNode.addChild(node);
			else {
				root.addChild(node);
			}
		}
		return root;
	}

	private List<TreeNode> getCloudData() {
		List<TreeNode> cloudNodes = new ArrayList<TreeNode>();
		DynamicObjectCollection clouds = BizCloudServiceHelp.getAllBizClouds();
		for (DynamicObject cloud : clouds) {
			TreeNode node = new TreeNode();
			String nodeID = cloud.getString("id");
			node.setText(cloud.getString("name"));
			// "0" is the root id; in buildDesignTreeNodes these nodes attach to the root because
			// no node with id "0" is in the lookup map.
			node.setParentid("0");
			node.setId(nodeID);
			cloudNodes.add(node);
		}
		return cloudNodes;
	}

	private List<TreeNode> getAppData() {
		List<TreeNode> appNodes = new ArrayList<TreeNode>();
		DynamicObjectCollection apps = BizAppServiceHelp.getAllBizApps();
		for (DynamicObject app : apps) {
			TreeNode node = new TreeNode();
			// Each app is parented by its bizcloud column. The app list is fetched again here,
			// separately from buildAppMasterIdMap.
			String parentId = app.getString("bizcloud");
			String nodeID = app.getString("id");
			node.setId(nodeID);
			node.setParentid(parentId);
			node.setText(app.getString("name"));
			appNodes.add(node);
		}
		return appNodes;
	}
}
