// Stand-in for the host platform's type kd.bos.servicehelper.devportal.BizAppServiceHelp: the business apps the host has
// added (id, name, bizcloud, type "2" for an extension app, masterid) and the runtime tree of clouds and their apps.
package kd.bos.servicehelper.devportal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.tree.TreeNode;

public class BizAppServiceHelp {
    private static final DynamicObjectType TYPE = new DynamicObjectType("bos_devportal_bizapp");
    private static final DynamicObjectCollection APPS = new DynamicObjectCollection(TYPE, null);

    /** Host side. */
    public static synchronized void addBizApp(String id, String name, String bizCloudId, String type, String masterId) {
        DynamicObject app = APPS.addNew();
        app.set("id", id);
        app.set("name", name);
        app.set("bizcloud", bizCloudId);
        app.set("type", type);
        app.set("masterid", masterId);
    }

    public static synchronized DynamicObjectCollection getAllBizApps() {
        DynamicObjectCollection apps = new DynamicObjectCollection(TYPE, null);
        apps.addAll(APPS);
        return apps;
    }

    /** Root "0", then each cloud, then its apps; at run time an extension app shows as its master, so only masters are listed. */
    public static Object getRuntimeSubsysTree(String cloudId, String appId, String filter, String level) {
        TreeNode root = new TreeNode();
        root.setId("0");
        for (DynamicObject cloud : BizCloudServiceHelp.getAllBizClouds()) {
            TreeNode cloudNode = node(cloud, "0");
            root.addChild(cloudNode);
            for (DynamicObject app : getAllBizApps()) {
                if (cloudNode.getId().equals(app.getString("bizcloud")) && !"2".equals(app.getString("type"))) {
                    cloudNode.addChild(node(app, cloudNode.getId()));
                }
            }
        }
        return root;
    }

    private static TreeNode node(DynamicObject row, String parentId) {
        TreeNode node = new TreeNode();
        node.setId(row.getString("id"));
        node.setText(row.getString("name"));
        node.setParentid(parentId);
        return node;
    }
}
