/*
 * Holds one field's first-seen old value, latest new value and the ordered change descriptions.
 * Duplicate descriptions are kept in the order they were added.
 */
package kd.bos.entity.ctbotp.log;

import java.util.ArrayList;
import java.util.List;

public class CtWVLogField {
    /**
     * 字段旧值
     */
    private Object oval;
    /**
     * 字段新值
     */
    private Object nval;
    /**
     * 所写值对回写起过影响的变化描述集合
     */
    private List<String> chgs = new ArrayList<>(1);

    public Object getOval() {
        return oval;
    }

    public void setOval(Object oval) {
        this.oval = oval;
    }

    public Object getNval() {
        return nval;
    }

    public void setNval(Object nval) {
        this.nval = nval;
    }

    public List<String> getChgs() {
        return chgs;
    }

}
