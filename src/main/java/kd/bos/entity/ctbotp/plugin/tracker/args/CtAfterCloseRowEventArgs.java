/*
 * Describes one source row and the target row it pairs with, together with the rule and entity
 * types involved. It passes these to a handler after a row-close step. The handler's only output
 * is the closeRow flag, which starts false and is changed through setCloseRow.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityType;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@KSObject
public class CtAfterCloseRowEventArgs extends CtWriteBackEventArgs {
    private CtWriteBackRuleElement rule;
    private BillEntityType srcSubMainType;
    private EntityType srcEntity;
    private DynamicObject srcActiveRow;
    private EntityType targetEntity;
    private DynamicObject targetActiveRow;
    /**
     * Not set by the constructor, so it starts at the boolean default, false.
     */
    private boolean closeRow;

    /**
     * Source values come before target values, and the constructor does not take the closeRow
     * flag.
     */
    public CtAfterCloseRowEventArgs(final CtWriteBackRuleElement rule, final BillEntityType srcSubMainType, final EntityType srcEntity, final DynamicObject srcActiveRow, final EntityType targetEntity, final DynamicObject targetActiveRow) {
        this.rule = rule;
        this.srcSubMainType = srcSubMainType;
        this.srcEntity = srcEntity;
        this.srcActiveRow = srcActiveRow;
        this.targetEntity = targetEntity;
        this.targetActiveRow = targetActiveRow;
    }

    @KSMethod
    public CtWriteBackRuleElement getRule() {
        return this.rule;
    }

    @KSMethod
    public BillEntityType getSrcSubMainType() {
        return this.srcSubMainType;
    }

    @KSMethod
    public EntityType getSrcEntity() {
        return this.srcEntity;
    }

    @KSMethod
    public DynamicObject getSrcActiveRow() {
        return this.srcActiveRow;
    }

    @KSMethod
    public EntityType getTargetEntity() {
        return this.targetEntity;
    }

    @KSMethod
    public DynamicObject getTargetActiveRow() {
        return this.targetActiveRow;
    }

    @KSMethod
    public boolean isCloseRow() {
        return this.closeRow;
    }

    /**
     * Overwrites the flag. If several handlers call it, only the last value stands.
     */
    @KSMethod
    public void setCloseRow(final boolean closeRow) {
        this.closeRow = closeRow;
    }
}
