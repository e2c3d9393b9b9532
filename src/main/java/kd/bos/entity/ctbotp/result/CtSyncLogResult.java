/*
 * Holds the list of push-down and bill-generation log items; the getter returns null until the
 * setter is called.
 */
package kd.bos.entity.ctbotp.result;

import java.util.List;

/**
 * 下推、生单日志
 */
public class CtSyncLogResult {
    private List<CtSyncLogResultItem> ctSyncLogResultItems;

    public List<CtSyncLogResultItem> getCtSyncResultItems() {
        return ctSyncLogResultItems;
    }

    public void setCtSyncResultItems(List<CtSyncLogResultItem> ctSyncLogResultItems) {
        this.ctSyncLogResultItems = ctSyncLogResultItems;
    }

}
