/*
 * Tests how CtBizAppTreeBuilder groups dev-portal apps under their clouds. Each test registers
 * clouds and apps whose ids end in a freshly generated suffix, builds the tree, then walks it with
 * small lookup helpers. In design mode, set with setRuntime(false), an extension in its master's
 * cloud is expected to fold into the master. The builder also records an extension-to-master map
 * and a master-to-members map. The default runtime build is expected to return its stored root
 * node and to leave extensions out of the tree.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import kd.bos.entity.tree.TreeNode;
import kd.bos.id.ID;
import kd.bos.servicehelper.devportal.BizAppServiceHelp;
import kd.bos.servicehelper.devportal.BizCloudServiceHelp;

/** CtBizAppTreeBuilder over the clouds and apps of the dev portal. */
public class CtBizAppTreeBuilderTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own suffix and
     * cannot collide with apps registered by another test.
     */
    private final String u = ID.genStringId();

    /**
     * Searches only direct children and returns null when no child has the id.
     */
    private static TreeNode child(TreeNode parent, String id) {
        for (TreeNode node : parent.getChildren()) {
            if (id.equals(node.getId())) {
                return node;
            }
        }
        return null;
    }

    /**
     * A null child list gives an empty set, so a leaf compares equal to set().
     */
    private static Set<String> childIds(TreeNode node) {
        Set<String> ids = new HashSet<>();
        if (node.getChildren() != null) {
            node.getChildren().forEach(n -> ids.add(n.getId()));
        }
        return ids;
    }

    private static Set<String> set(String... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    @Test
    public void designTreeMergesExtensionIntoItsMaster() {
        BizCloudServiceHelp.addBizCloud("c" + u, "Cloud");
        BizAppServiceHelp.addBizApp("a" + u, "Master", "c" + u, "1", null);
        BizAppServiceHelp.addBizApp("b" + u, "Extension", "c" + u, "2", "a" + u);

        CtBizAppTreeBuilder builder = new CtBizAppTreeBuilder();
        builder.setRuntime(false);
        TreeNode root = builder.buildTree();

        assertEquals("0", root.getId());
        TreeNode cloud = child(root, "c" + u);
        assertEquals("Cloud", cloud.getText());
        // The extension b shares cloud c with its master a, so only a is listed under the cloud.
        assertEquals(set("a" + u), childIds(cloud));
        assertEquals("Master", cloud.getChildren().get(0).getText());
        assertEquals("a" + u, builder.getAppMasterIds().get("b" + u));
        // The master maps to itself as well, and getAppExtIds lists the master together with its
        // extension.
        assertEquals("a" + u, builder.getAppMasterIds().get("a" + u));
        assertEquals(set("a" + u, "b" + u), new HashSet<>(builder.getAppExtIds().get("a" + u)));
    }

    @Test
    public void extensionsInOtherCloudsStayAppsWithoutMasterGoAndRuntimeTreeComesFromThePortal() {
        BizCloudServiceHelp.addBizCloud("c1" + u, "One");
        BizCloudServiceHelp.addBizCloud("c2" + u, "Two");
        BizAppServiceHelp.addBizApp("a" + u, "Master", "c1" + u, "1", null);
        BizAppServiceHelp.addBizApp("d" + u, "Elsewhere", "c2" + u, "2", "a" + u);
        // e has an empty master id and is expected to vanish from c1 entirely, while f with a null
        // master stays under c2.
        BizAppServiceHelp.addBizApp("e" + u, "NoMaster", "c1" + u, "2", "");
        BizAppServiceHelp.addBizApp("f" + u, "Other", "c2" + u, "1", null);

        CtBizAppTreeBuilder design = new CtBizAppTreeBuilder();
        design.setRuntime(false);
        TreeNode root = design.buildTree();
        assertEquals(set("a" + u), childIds(child(root, "c1" + u)));
        // d sits under c2 because its master a lives in c1, yet it still counts among a's members
        // and gets no member list of its own.
        assertEquals(set("d" + u, "f" + u), childIds(child(root, "c2" + u)));
        assertEquals(set("a" + u, "d" + u), new HashSet<>(design.getAppExtIds().get("a" + u)));
        assertEquals(set("f" + u), new HashSet<>(design.getAppExtIds().get("f" + u)));
        assertNull(design.getAppExtIds().get("d" + u));

        CtBizAppTreeBuilder runtime = new CtBizAppTreeBuilder();
        // No setRuntime call here, so this is the builder's default runtime mode.
        root = runtime.buildTree();
        assertEquals(root, runtime.getRootNode());
        assertEquals(set("a" + u), childIds(child(root, "c1" + u)));
        // The runtime tree shows only f under c2, dropping d, yet d's master mapping is still
        // recorded.
        assertEquals(set("f" + u), childIds(child(root, "c2" + u)));
        assertEquals("a" + u, runtime.getAppMasterIds().get("d" + u));
    }
}
