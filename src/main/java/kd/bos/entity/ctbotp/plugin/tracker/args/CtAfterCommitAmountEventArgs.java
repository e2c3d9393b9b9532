/*
 * Reports one committed amount to a handler. It carries the rule, the formula, the source row and
 * field key, the amount values, and the target row. All of these are read-only after construction.
 * The single output is targetRowId, which starts null and is set with setTargetRowId.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityType;
import kd.bos.entity.ctbotp.runtime.CtBFRowId;
import kd.bos.entity.ctbotp.runtime.CtWriteBackFormula;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@KSObject
public class CtAfterCommitAmountEventArgs extends CtWriteBackEventArgs {
    private CtWriteBackRuleElement rule;
    private CtWriteBackFormula ruleItem;
    private BillEntityType srcSubMainType;
    private EntityType srcEntity;
    private DynamicObject srcActiveRow;
    /**
     * Key of the source field the amount belongs to.
     */
    private String srcFieldKey;
    /**
     * currVal and realVal are separate BigDecimal inputs. The shown code neither combines nor
     * compares them.
     */
    private BigDecimal currVal;
    private BigDecimal realVal;
    /**
     * Object-typed companion to currVal, passed through unchanged.
     */
    private Object currCVal;
    private EntityType targetEntity;
    private DynamicObject targetActiveRow;
    /**
     * Not taken by the constructor, so it stays null until setTargetRowId is called.
     */
    private CtBFRowId targetRowId;

    /**
     * Eleven positional parameters, with source values before target values. currVal and realVal
     * share a type, so swapping them at a call site would still compile.
     */
    public CtAfterCommitAmountEventArgs(final CtWriteBackRuleElement rule, final CtWriteBackFormula ruleItem, final BillEntityType srcSubMainType, final EntityType srcEntity, final DynamicObject srcActiveRow,
        final String srcFieldKey, final BigDecimal currVal, final BigDecimal realVal, final Object currCVal, final EntityType targetEntity, final DynamicObject targetActiveRow) {
        this.rule = rule;
        this.ruleItem = ruleItem;
        this.srcSubMainType = srcSubMainType;
        this.srcEntity = srcEntity;
        this.srcActiveRow = srcActiveRow;
        this.srcFieldKey = srcFieldKey;
        this.currVal = currVal;
        this.realVal = realVal;
        this.currCVal = currCVal;
        this.targetEntity = targetEntity;
        this.targetActiveRow = targetActiveRow;
    }

    @KSMethod
    public CtWriteBackRuleElement getRule() {
        return this.rule;
    }

    @KSMethod
    public CtWriteBackFormula getRuleItem() {
        return this.ruleItem;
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
    public String getSrcFieldKey() {
        return this.srcFieldKey;
    }

    @KSMethod
    public BigDecimal getCurrVal() {
        return this.currVal;
    }

    @KSMethod
    public BigDecimal getRealVal() {
        return this.realVal;
    }

    @KSMethod
    public Object getCurrCVal() {
        return this.currCVal;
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
    public CtBFRowId getTargetRowId() {
        return this.targetRowId;
    }

    @KSMethod
    public void setTargetRowId(final CtBFRowId targetRowId) {
        // Replaces any earlier row id. The last caller's value is the one kept.
        this.targetRowId = targetRowId;
    }
}
