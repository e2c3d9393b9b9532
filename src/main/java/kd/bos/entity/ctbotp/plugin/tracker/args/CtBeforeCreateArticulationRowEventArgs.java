/*
 * Holds the entity type, the active row and its link rows for a write-back event before an
 * articulation row is created, all set at construction. Two independent flags, cancel and
 * cancelReDistributeAmount, start false and change only through their setters.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityType;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeCreateArticulationRowEventArgs extends CtWriteBackEventArgs {

    private EntityType entity;
    private DynamicObject activeRow;
    /**
     * The collection is stored by reference, so changes made through getLinkRows reach the
     * caller's collection.
     */
    private DynamicObjectCollection linkRows;
    private boolean cancel;
    /**
     * Separate from cancel: setting one flag leaves the other unchanged.
     */
    private boolean cancelReDistributeAmount;

    public CtBeforeCreateArticulationRowEventArgs(EntityType entity, DynamicObject activeRow,
            DynamicObjectCollection linkRows) {
        super();
        this.entity = entity;
        this.activeRow = activeRow;
        this.linkRows = linkRows;
    }

    @KSMethod
    public EntityType getEntity() {
        return entity;
    }

    @KSMethod
    public DynamicObject getActiveRow() {
        return activeRow;
    }

    @KSMethod
    public DynamicObjectCollection getLinkRows() {
        return linkRows;
    }

    @KSMethod
    public boolean isCancel() {
        return cancel;
    }

    @KSMethod
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    // 是否取消金额重新分配
    @KSMethod
    public boolean isCancelReDistributeAmount() {
        return cancelReDistributeAmount;
    }

    @KSMethod
    public void setCancelReDistributeAmount(boolean cancelReDistributeAmount) {
        this.cancelReDistributeAmount = cancelReDistributeAmount;
    }
}
