/*
 * Records field value changes grouped by entity key, then entry id, then field key, in a tree of
 * CtWVLogRows, CtWVLogRow and CtWVLogField built on demand by addWriteValue, and gathers a set of
 * long ids through addWbLogId. Both mutators are synchronized on this object. The getters return
 * the live collections rather than copies.
 */
package kd.bos.entity.ctbotp.log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CtWVLogDetailInfo extends AbstractCtDetailLogInfo {


    /***
     * 正在写值的目标数据包引用
     */
    private String tNumber;

    private String tdbRouteKey;

    /**
     * 源单据引用
     */
    private String sNumber;

    /**
     * 源实体数据包集合
     */
    private Map<String, CtWVLogRows> srcEntitys = new HashMap<>(1);
    private Set<Long> wbLogIds = new HashSet<>(1);


    public String getTNumber() {
        return tNumber;
    }

    public void setTNumber(String tNumber) {
        this.tNumber = tNumber;
    }

    public String getTdbRouteKey() {
        return tdbRouteKey;
    }

    public void setTdbRouteKey(String tdbRouteKey) {
        this.tdbRouteKey = tdbRouteKey;
    }

    public String getSNumber() {
        return sNumber;
    }

    public void setSNumber(String sNumber) {
        this.sNumber = sNumber;
    }

    public Map<String, CtWVLogRows> getSrcEntitys() {
        return srcEntitys;
    }

    public Set<Long> getWbLogIds() {
        return wbLogIds;
    }

    /**
     * Each missing level is created and stored before descending. The first write to a field keeps
     * its oldValue as oval, and later writes only replace nval and append desc. For example, A to
     * B with "x" and then B to C with "y" leaves oval A, nval C and chgs [x, y].
     */
    public synchronized void addWriteValue(String entityKey, Long entryId, String fldKey, Object oldValue, Object newValue, String desc) {
        CtWVLogRows entityRows = getSrcEntitys().get(entityKey);
        if (entityRows == null) {
            entityRows = new CtWVLogRows();
            getSrcEntitys().put(entityKey, entityRows);
        }

        CtWVLogRow entityRow = entityRows.getRows().get(entryId);
        if (entityRow == null) {
            entityRow = new CtWVLogRow();
            entityRows.getRows().put(entryId, entityRow);
        }

        CtWVLogField srcField = entityRow.getFlds().get(fldKey);
        if (srcField == null) {
            srcField = new CtWVLogField();
            srcField.setOval(oldValue);
            entityRow.getFlds().put(fldKey, srcField);
        }
        srcField.setNval(newValue);
        srcField.getChgs().add(desc);
    }

    /**
     * An id of 0 is ignored, and a repeated id collapses in the set.
     */
    public synchronized void addWbLogId(long logId) {
        if (logId != 0) {
            wbLogIds.add(logId);
        }
    }

}
