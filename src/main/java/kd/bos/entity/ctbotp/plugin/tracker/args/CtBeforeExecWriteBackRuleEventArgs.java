/*
 * Holds the write-back rule, the formula item being run and a cancel flag. There is no explicit
 * constructor, so rule and ruleItem stay null until setContext fills them.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.entity.ctbotp.runtime.CtWriteBackFormula;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeExecWriteBackRuleEventArgs extends CtWriteBackEventArgs {

    private CtWriteBackRuleElement rule;

    private CtWriteBackFormula ruleItem;

    private boolean cancel;

    @KSMethod
    public void setContext(CtWriteBackRuleElement rule, CtWriteBackFormula ruleItem) {
        this.rule = rule;
        this.ruleItem = ruleItem;
        // Resetting cancel here means a cancel set for an earlier rule item does not carry over
        // into the next context set on the same object.
        this.cancel = false;
    }

    @KSMethod
    public CtWriteBackRuleElement getRule() {
        return rule;
    }

    @KSMethod
    public CtWriteBackFormula getRuleItem() {
        return ruleItem;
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
