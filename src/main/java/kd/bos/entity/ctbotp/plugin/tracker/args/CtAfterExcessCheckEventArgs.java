/*
 * Carries the context of one excess check during write-back: the rule, the source sub-main bill
 * type, the source and target entity types and their active rows. All six are fixed at
 * construction and have no setters. Only the excess flag and the message can be written, and they
 * stay false and null until a handler calls their setters. The class extends nothing beyond
 * Object.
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
public class CtAfterExcessCheckEventArgs {

    private CtWriteBackRuleElement rule;

    private BillEntityType srcSubMainType;

    private EntityType srcEntity;

    private DynamicObject srcActiveRow;

    private EntityType targetEntity;

    private DynamicObject targetActiveRow;

    /**
     * Starts false, and only setExcess changes it; nothing in this class ties it to the message.
     */
    private boolean excess;
    private String message;

    /**
     * Stores each argument as given, with no null checks and no copies, so the getters return the
     * very objects passed in.
     */
    public CtAfterExcessCheckEventArgs(CtWriteBackRuleElement rule, BillEntityType srcSubMainType,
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
    public boolean isExcess() {
        return excess;
    }

    @KSMethod
    public void setExcess(boolean excess) {
        this.excess = excess;
    }

    @KSMethod
    public String getMessage() {
        return message;
    }

    @KSMethod
    public void setMessage(String message) {
        this.message = message;
    }
}
