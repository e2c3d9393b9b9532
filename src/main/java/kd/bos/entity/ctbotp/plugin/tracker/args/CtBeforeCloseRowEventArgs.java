/*
 * Carries the context of a write-back step before a source row is closed: the write-back rule, the
 * source sub-main bill type, the source and target entity types and their active rows. The
 * constructor fixes these six values, and they have no setters. The only writable state is a
 * cancel flag, which stays false until setCancel is called.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityType;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeCloseRowEventArgs extends CtWriteBackEventArgs {

    private CtWriteBackRuleElement rule;

    private BillEntityType srcSubMainType;

    private EntityType srcEntity;

    private DynamicObject srcActiveRow;

    private EntityType targetEntity;

    private DynamicObject targetActiveRow;

    /**
     * Starts false and is read back only through isCancel.
     */
    private boolean cancel;

    /**
     * Each argument is stored as given, with no null checks and no copies, so the getters hand
     * back the caller's own objects.
     */
    public CtBeforeCloseRowEventArgs(CtWriteBackRuleElement rule, BillEntityType srcSubMainType,
            EntityType srcEntity, DynamicObject srcActiveRow, EntityType targetEntity,
            DynamicObject targetActiveRow) {
        super();
        this.rule = rule;
        this.srcSubMainType = srcSubMainType;
        this.srcEntity = srcEntity;
        this.srcActiveRow = srcActiveRow;
        this.targetEntity = targetEntity;
        this.targetActiveRow = targetActiveRow;
    }

    @KSMethod
    public CtWriteBackRuleElement getRule() {
        return rule;
    }

    @KSMethod
    public BillEntityType getSrcSubMainType() {
        return srcSubMainType;
    }

    @KSMethod
    public EntityType getSrcEntity() {
        return srcEntity;
    }

    @KSMethod
    public DynamicObject getSrcActiveRow() {
        return srcActiveRow;
    }

    @KSMethod
    public EntityType getTargetEntity() {
        return targetEntity;
    }

    @KSMethod
    public DynamicObject getTargetActiveRow() {
        return targetActiveRow;
    }

    @KSMethod
    public boolean isCancel() {
        return cancel;
    }

    @KSMethod
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
