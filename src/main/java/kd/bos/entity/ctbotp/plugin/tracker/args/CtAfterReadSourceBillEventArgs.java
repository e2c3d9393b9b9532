/*
 * Pairs a source sub-main bill type with the source data entities for a write-back event after the
 * source bill is read, and both are fixed at construction.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtAfterReadSourceBillEventArgs extends CtWriteBackEventArgs {

    private BillEntityType srcSubMainType;
    private DynamicObject[] srcDataEntities;

    public CtAfterReadSourceBillEventArgs(BillEntityType srcSubMainType, DynamicObject[] srcDataEntities) {
        super();
        this.srcSubMainType = srcSubMainType;
        // The array is kept by reference, not cloned, so edits made through getSrcDataEntities
        // change the caller's array too.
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
}
