/*
 * Holds one entry row's changed fields, keyed by field key in a commons-collections HashedMap.
 */
package kd.bos.entity.ctbotp.log;

import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;

public class CtWVLogRow {
    private Map<String, CtWVLogField> flds = new HashedMap<>(1);

    public Map<String, CtWVLogField> getFlds() {
        return flds;
    }

}
