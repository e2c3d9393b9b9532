/*
 * Checks the validation of write-back parts, which are a write-back formula, a write-back business
 * rule and a business-rule element. Each test builds small entity metadata. The source has a
 * header bill number and a "qty" field inside entry "billentry". The target has only header fields
 * "status" and "amount". Every check appends its messages to a shared CheckResult, prefixed with
 * the check-point path. The tests compare the exact ordered message list, so the wording, the path
 * segments and the order in which faults are reported are all fixed by these assertions.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntryType;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.ctbotp.CtCRCondition;
import kd.bos.entity.property.EntryProp;

/** The checks of the write-back parts: formula, business rule and business-rule element. */
public class CtWriteBackFormulaTest {
    /**
     * Root check point whose name "wb" starts every expected message; nested checks add
     * "/"-separated segments after it, such as "wb/反写[数量]/前置条件".
     */
    private static final CheckPoint WB = new CheckPoint(null, "wb");

    /**
     * The source bill keeps "qty" in its entry, not on the header, so tests that check on the
     * source must still resolve it.
     */
    private static BillEntityType source() {
        BillEntityType type = new BillEntityType("wb_src", new LocaleString("采购订单"), "billno");
        type.addProperty(new DynamicProperty("billno", "fbillno", new LocaleString("单据编号")));
        EntryProp entry = type.addProperty(new EntryProp(new EntryType("billentry", new LocaleString("明细"))));
        entry.getItemType().addProperty(new DynamicProperty("qty", "fqty", new LocaleString("数量")));
        return type;
    }

    /**
     * The target has no entries and only "status" and "amount", so "qty" and "nofield" are unknown
     * variables when a condition or formula is checked here.
     */
    private static BillEntityType target() {
        BillEntityType type = new BillEntityType("wb_tgt", new LocaleString("销售订单"), "billno");
        type.addProperty(new DynamicProperty("status", "fstatus", new LocaleString("状态")));
        type.addProperty(new DynamicProperty("amount", "famount", new LocaleString("金额")));
        return type;
    }

    private static CtCRCondition condition(String expression) {
        CtCRCondition condition = new CtCRCondition();
        condition.setExpression(expression);
        return condition;
    }

    /**
     * A null condition leaves the condition unset; a null expression leaves the CRFormula unset
     * entirely, while a blank expression sets one with blank text (both are reported as a missing
     * formula, see the second case below).
     */
    private static CtWriteBackFormula formula(String sourceField, String condition, String expression) {
        CtWriteBackFormula formula = new CtWriteBackFormula();
        formula.setSourceCommitFieldKey(sourceField);
        formula.setCondition(condition == null ? null : condition(condition));
        if (expression != null) {
            CRFormula crFormula = new CRFormula();
            crFormula.setExpression(expression);
            formula.setFormula(crFormula);
        }
        return formula;
    }

    /**
     * A null precondition leaves the element without a condition, which its check accepts without
     * a message.
     */
    private static CtCRBizRuleElement element(String preCondition) {
        CtCRBizRuleElement element = new CtCRBizRuleElement();
        element.setPreCondition(preCondition == null ? null : condition(preCondition));
        return element;
    }

    @Test
    public void goodWriteBackPartsPassTheirChecks() {
        CheckResult result = new CheckResult();
        // Passes because "qty" resolves on the source and both "status" and "amount" resolve on
        // the target.
        assertTrue(formula("qty", "status == 'A'", "amount * 2").check(source(), target(), WB, result));

        CtWriteBackBizRule bizRule = new CtWriteBackBizRule();
        bizRule.setPreCondition(condition("qty > 0"));
        bizRule.setBizRuleTrue(element("qty > 5"));
        bizRule.setBizRuleFalse(element(null));
        // The business rule checks its precondition against the source, with "billentry" given as
        // the entry, so "qty" is known.
        bizRule.check(source(), "billentry", WB, result);
        bizRule.getBizRuleTrue().check(source(), WB, result);

        assertTrue(result.getErrorMessages().toString(), result.isPass());
    }

    @Test
    public void formulaCheckReportsEachFault() {
        CheckResult result = new CheckResult();
        // A blank source field counts as unset; the field fault is reported before the
        // missing-formula fault.
        assertFalse(formula(" ", null, null).check(source(), target(), WB, result));
        assertEquals(Arrays.asList("wb: 未设置反写源单字段", "wb: 未设置反写值计算公式"), result.getErrorMessages());

        result = new CheckResult();
        // A field key absent from the source gives the "no longer exists" message; a blank
        // expression is still reported as an unset formula.
        assertFalse(formula("gone", null, " ").check(source(), target(), WB, result));
        assertEquals(Arrays.asList("wb: 设置的源单反写字段，已经不存在了", "wb: 未设置反写值计算公式"), result.getErrorMessages());

        // the condition and the formula are checked on the target, under the resolved source field
        result = new CheckResult();
        // Once "qty" resolves, nested messages carry its caption "数量"; "qty" in the condition is
        // unknown because the condition is checked on the target.
        assertFalse(formula("qty", "qty > 0", "amount + nofield").check(source(), target(), WB, result));
        assertEquals(Arrays.asList("wb/反写[数量]/前置条件: 条件包含了未知变量[qty]",
                "wb/反写[数量]/反写公式: 公式包含了未知变量[nofield]"), result.getErrorMessages());

        // the result says only whether this formula passed; its errors join the caller's
        assertTrue(formula("qty", null, "amount").check(source(), target(), WB, result));
        // Still 2: the passing check above added nothing to the messages already in the result.
        assertEquals(2, result.getErrorMessages().size());
    }

    @Test
    public void bizRuleAndElementChecksReportTheirFaults() {
        CheckResult result = new CheckResult();
        CtWriteBackBizRule bizRule = new CtWriteBackBizRule();
        bizRule.setBizRuleFalse(element(null));
        // With no precondition and no true-branch element but a false-branch element, two faults
        // are reported: the true branch is required, and a false branch requires a condition.
        bizRule.check(source(), "billentry", WB, result);
        assertEquals(Arrays.asList("wb: 必须配置条件成立时执行的服务", "wb: 配置了条件失败时执行的服务，则需要配置执行条件"),
                result.getErrorMessages());

        // the precondition is checked on the source
        result = new CheckResult();
        bizRule.setPreCondition(condition("amount > 0"));
        bizRule.setBizRuleTrue(element(null));
        bizRule.check(source(), "billentry", WB, result);
        // Unlike the formula, the rule's precondition messages sit directly under "wb", with no
        // extra path segment.
        assertEquals(Arrays.asList("wb: 条件包含了未知变量[amount]"), result.getErrorMessages());

        result = new CheckResult();
        // "qty" is accepted although it sits in the source entry; only "nofield" is reported.
        CtCRBizRuleElement element = element("qty > 0 and nofield == 1");
        element.setDescription(new LocaleString("超额控制"));
        element.check(source(), WB, result);
        element.setDescription(null);
        element.setSeq(3);
        // Without a description, the element's segment is "规则" followed by its seq, so seq 3 gives
        // "规则3".
        element.check(source(), WB, result);
        element(null).check(source(), WB, result);
        assertEquals(Arrays.asList("wb/超额控制: 条件包含了未知变量[nofield]", "wb/规则3: 条件包含了未知变量[nofield]"),
                result.getErrorMessages());
    }
}
