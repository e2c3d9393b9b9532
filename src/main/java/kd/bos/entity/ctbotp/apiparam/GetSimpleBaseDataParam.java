/*
 * Serializable request bean that holds one string of selected rows and an array of action ids.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class GetSimpleBaseDataParam implements Serializable {

    private static final long serialVersionUID = 3970949002029659335L;

    @ApiParam(value = "选择行")
    private String selectedRows;

    /**
     * The setter keeps the caller's array and the getter returns that same array, so writing into
     * either one changes this object's contents.
     */
    @ApiParam(value = "标识")
    private String[] actionIds;

    public String getSelectedRows() {
        return selectedRows;
    }

    public void setSelectedRows(String selectedRows) {
        this.selectedRows = selectedRows;
    }

    public String[] getActionIds() {
        return actionIds;
    }

    public void setActionIds(String[] actionIds) {
        this.actionIds = actionIds;
    }
}
