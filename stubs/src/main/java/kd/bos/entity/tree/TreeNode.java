// Stand-in for the host platform's type kd.bos.entity.tree.TreeNode: a node of a tree view.
package kd.bos.entity.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeNode implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String parentid;
    private String text;
    private Boolean isOpened;
    private List<TreeNode> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIsOpened(Boolean isOpened) {
        this.isOpened = isOpened;
    }

    /** Null until a child is added. */
    public List<TreeNode> getChildren() {
        return children;
    }

    public void addChild(TreeNode node) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(node);
    }

    /** The nodes from a child of this node down to the descendant with this id; empty when there is none. */
    public List<TreeNode> getChildPath(String id) {
        List<TreeNode> path = new ArrayList<>();
        if (children != null) {
            for (TreeNode child : children) {
                List<TreeNode> below = child.getChildPath(id);
                if (child.id != null && child.id.equals(id) || !below.isEmpty()) {
                    path.add(child);
                    path.addAll(below);
                    break;
                }
            }
        }
        return path;
    }
}
