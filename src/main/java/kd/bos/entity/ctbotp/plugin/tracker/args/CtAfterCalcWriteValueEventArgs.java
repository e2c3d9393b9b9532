/*
 * Gives a handler the value computed for one write-back formula on the active row, along with the
 * rule, formula and entity it came from. Every constructor value is read-only. The one thing a
 * handler can add to is the source-row value map, which the getter returns live.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityType;
import kd.bos.entity.ctbotp.runtime.CtBFRowId;
import kd.bos.entity.ctbotp.runtime.CtWriteBackFormula;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@KSObject
public class CtAfterCalcWriteValueEventArgs extends CtWriteBackEventArgs {
    private EntityType entity;
    private DynamicObject activeRow;
    private CtWriteBackRuleElement rule;
    private CtWriteBackFormula ruleItem;
    /**
     * Numeric result. It has no setter, so a handler can read it but not replace it.
     */
    private BigDecimal val;
    /**
     * Non-numeric counterpart of val, typed Object. It is likewise read-only.
     */
    private Object cVal;
    /**
     * Keyed by source row id and filled only through the map returned by getSrcRowVal.
     */
    private Map<CtBFRowId, BigDecimal> srcRowVal;

    public CtAfterCalcWriteValueEventArgs(final EntityType entity, final DynamicObject activeRow, final CtWriteBackRuleElement rule, final CtWriteBackFormula ruleItem, final BigDecimal val, final Object cVal) {
        // Created empty at construction, so getSrcRowVal never returns null.
        this.srcRowVal = new HashMap<CtBFRowId, BigDecimal>();
        this.entity = entity;
        this.activeRow = activeRow;
        this.rule = rule;
        this.ruleItem = ruleItem;
        this.val = val;
        this.cVal = cVal;
    }

    @KSMethod
    public EntityType getEntity() {
        return this.entity;
    }

    @KSMethod
    public DynamicObject getActiveRow() {
        return this.activeRow;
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
    public BigDecimal getVal() {
        return this.val;
    }

    @KSMethod
    public Object getCVal() {
        return this.cVal;
    }

    @KSMethod
    public Map<CtBFRowId, BigDecimal> getSrcRowVal() {
        return this.srcRowVal;
    }
}
