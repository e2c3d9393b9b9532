/*
 * Holds changed entry rows of one entity, keyed by the entry id.
 */
package kd.bos.entity.ctbotp.log;

import java.util.HashMap;
import java.util.Map;

public class CtWVLogRows {
    /**
     * 行数据
     */
    private Map<Long, CtWVLogRow> rows = new HashMap<>();

    public Map<Long, CtWVLogRow> getRows() {
        return rows;
    }

}
