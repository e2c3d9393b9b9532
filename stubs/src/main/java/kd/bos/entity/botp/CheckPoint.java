// Stand-in for the host platform's type kd.bos.entity.botp.CheckPoint: a named place in a check, under its parent.
package kd.bos.entity.botp;

public class CheckPoint {
    private final CheckPoint parent;
    private final String description;

    public CheckPoint(CheckPoint parent, String description) {
        this.parent = parent;
        this.description = description;
    }

    /** The path from the root check point, e.g. "rule/转换插件". */
    @Override
    public String toString() {
        return parent == null ? description : parent + "/" + description;
    }
}
