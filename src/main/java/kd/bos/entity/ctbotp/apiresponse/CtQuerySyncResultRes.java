/*
 * Response body for a sync result query, holding the list of sync log result items as given.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.io.Serializable;
import java.util.List;

import kd.bos.entity.ctbotp.result.CtSyncLogResultItem;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtQuerySyncResultRes extends CtBotpApiRes implements Serializable {


    private static final long serialVersionUID = 5065280160186484456L;

    @ApiParam("同步结果")
    private List<CtSyncLogResultItem> ctSyncLogResultItems;

    /**
     * Accessors are named getCtSyncResultItems and setCtSyncResultItems rather than after the
     * field. JavaBeans introspection therefore exposes the property as ctSyncResultItems, while
     * the field itself is ctSyncLogResultItems.
     */
    public List<CtSyncLogResultItem> getCtSyncResultItems() {
        return ctSyncLogResultItems;
    }

    public void setCtSyncResultItems(List<CtSyncLogResultItem> ctSyncLogResultItems) {
        this.ctSyncLogResultItems = ctSyncLogResultItems;
    }
}
