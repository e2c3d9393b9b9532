/*
 * Carries the source sub-main bill type and the source data entities for a write-back event after
 * the source bill is saved. It also holds a writable newThread flag that starts false.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtAfterSaveSourceBillEventArgs extends CtWriteBackEventArgs {

    private BillEntityType srcSubMainType;
    private DynamicObject[] srcDataEntities;

    private boolean newThread;

    public CtAfterSaveSourceBillEventArgs(BillEntityType srcSubMainType, DynamicObject[] srcDataEntities) {
        super();
        this.srcSubMainType = srcSubMainType;
        // The array is stored by reference, without a copy.
        this.srcDataEntities = srcDataEntities;
    }

    @KSMethod
    public BillEntityType getSrcSubMainType() {
        return srcSubMainType;
    }

    @KSMethod
    public DynamicObject[] getSrcDataEntities() {
        return srcDataEntities;
    }

    public boolean isNewThread() {
        return newThread;
    }

    public void setNewThread(boolean newThread) {
        this.newThread = newThread;
    }
}
