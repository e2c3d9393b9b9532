/*
 * Tests CtCRCondition and the value-by-condition classes against an in-memory purchase-order bill
 * type with head fields billno and status and an entry billentry holding qty and price. Helpers
 * build filter rows, filters and formulas. Each check call writes into a CheckResult whose error
 * list is compared as a string, each message prefixed by the check point's label. The tests cover
 * unknown-variable reporting, how filter rows and the free expression are joined into one formula,
 * and how a new filter is merged into the old filter's row objects instead of replacing them.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.entity.filter.FilterValue;
import kd.bos.entity.filter.SimpleFilterRow;
import kd.bos.entity.property.EntryProp;

public class CtCRConditionTest {

    /**
     * Entry fields are reachable by plain name in conditions, as the passing expressions qty > 0
     * and price > 0 show.
     */
    private static MainEntityType order() {
        BillEntityType type = new BillEntityType("pm_order", new LocaleString("采购订单"), "billno");
        type.addProperty(new DynamicProperty("billno", "fbillno", new LocaleString("单号")));
        type.addProperty(new DynamicProperty("status", "fstatus", new LocaleString("状态")));
        EntryType entry = new EntryType("billentry", new LocaleString("明细"));
        entry.addProperty(new DynamicProperty("qty", "fqty", new LocaleString("数量")));
        entry.addProperty(new DynamicProperty("price", "fprice", new LocaleString("单价")));
        type.addProperty(new EntryProp(entry));
        return type;
    }

    /**
     * Each row gets exactly one value; tests that need more append to getValue afterwards.
     */
    private static SimpleFilterRow row(String field, String compare, Object value, String logic) {
        SimpleFilterRow row = new SimpleFilterRow();
        row.setFieldName(field);
        row.setCompareType(compare);
        row.setLogic(logic);
        row.getValue().add(new FilterValue(value));
        return row;
    }

    private static FilterCondition filter(SimpleFilterRow... rows) {
        FilterCondition filter = new FilterCondition();
        for (SimpleFilterRow row : rows) {
            filter.getFilterRow().add(row);
        }
        return filter;
    }

    private static CRFormula formula(String expression) {
        CRFormula formula = new CRFormula();
        formula.setExpression(expression);
        return formula;
    }

    @Test
    public void checkReportsUnknownVariablesOfFilterAndExpression() {
        CtCRCondition condition = new CtCRCondition();
        condition.setFilterCondition(filter(row("status", "=", "A", "and")));
        condition.setExpression("qty > 0 and ghost == 1");
        CheckResult result = new CheckResult();
        condition.check(order(), new CheckPoint(null, "条件"), result);
        // Only ghost is reported, because status and qty are known fields of the head and the
        // entry.
        assertEquals("[条件: 条件包含了未知变量[ghost]]", result.getErrorMessages().toString());

        condition.setFilterCondition(filter(row("nofield", ">", 5, "and")));
        condition.setExpression(null);
        result = new CheckResult();
        condition.check(order(), new CheckPoint(null, "条件"), result);
        // With the expression null, the filter's unknown field nofield is still reported on its
        // own.
        assertEquals("[条件: 条件包含了未知变量[nofield]]", result.getErrorMessages().toString());

        result = new CheckResult();
        condition.setFilterCondition(null);
        condition.check(order(), new CheckPoint(null, "条件"), result);
        // A null filter together with a null expression leaves the result passing.
        assertTrue(result.isPass());
    }

    @Test
    public void buildFullFormulaJoinsFilterRowsAndExpression() {
        CtCRCondition condition = new CtCRCondition();
        condition.setExpression("price > 0");
        // Without a filter, the full formula is the expression text unchanged.
        assertEquals("price > 0", condition.buildFullFormula(order()));

        condition.setFilterCondition(filter(row("qty", ">", 5, "or"), row("status", "=", "A", "and")));
        // The first row's or links it to the second, = is written as == and the string A is
        // quoted; the filter part and the expression are each put in parentheses and joined by
        // and.
        assertEquals("(qty > 5 or status == 'A') and (price > 0)", condition.buildFullFormula(order()));

        condition.setExpression(" ");
        // A blank expression counts as none, so the filter text comes back without parentheses.
        assertEquals("qty > 5 or status == 'A'", condition.buildFullFormula(order()));
    }

    @Test
    public void setFilterConditionMergesRowsIntoTheOldOnes() {
        CtCRCondition condition = new CtCRCondition();
        SimpleFilterRow first = row("qty", ">", 5, "and");
        // This base-data id is what the merge below is expected to clear.
        first.getBaseDataIds().add(new FilterValue(100L));
        condition.setFilterCondition(filter(first, row("status", "=", "A", "and")));
        FilterCondition old = condition.getFilterCondition();

        // fewer rows: the first old row takes the new values, the rest are removed
        SimpleFilterRow changed = row("price", "<", 9, "or");
        // changed now carries two values, 9 then 10.
        changed.getValue().add(new FilterValue(10));
        condition.setFilterCondition(filter(changed));
        // The FilterCondition and its first row stay the same objects, but the field, compare,
        // logic and values now come from changed, and the base-data ids are cleared because
        // changed has none.
        assertSame(old, condition.getFilterCondition());
        List<SimpleFilterRow> rows = old.getFilterRow();
        assertEquals(1, rows.size());
        assertSame(first, rows.get(0));
        assertEquals("price", first.getFieldName());
        assertEquals("<", first.getCompareType());
        assertEquals("or", first.getLogic());
        assertEquals(2, first.getValue().size());
        assertEquals(10, first.getValue().get(1).getValue());
        assertTrue(first.getBaseDataIds().isEmpty());

        // more rows: the extra ones are added
        SimpleFilterRow added = row("status", "!=", "B", "and");
        // Two new rows against one old row: the old row object is reused with its values reset to
        // [1], and added itself, not a copy, is appended.
        condition.setFilterCondition(filter(row("qty", ">", 1, "and"), added));
        // rows is still the old filter's live list, so the merge shows up here without fetching it
        // again.
        assertEquals(2, rows.size());
        assertSame(first, rows.get(0));
        assertEquals(1, first.getValue().size());
        assertEquals(1, first.getValue().get(0).getValue());
        assertSame(added, rows.get(1));
    }

    @Test
    public void valByConditionsCheckTheirConditionsAndFormulas() {
        CtCRValByCondition good = new CtCRValByCondition();
        CtCRCondition when = new CtCRCondition();
        when.setExpression("qty > 10");
        good.setCtCRCondition(when);
        good.setFormula(formula("price * 2"));
        CtCRValByCondition bad = new CtCRValByCondition();
        CtCRCondition badWhen = new CtCRCondition();
        badWhen.setExpression("ghost > 1");
        bad.setCtCRCondition(badWhen);
        bad.setFormula(formula("price + nothing"));
        CtCRValByCondition empty = new CtCRValByCondition();
        // empty has no condition at all and an empty formula expression.
        empty.setFormula(formula(""));

        CheckResult result = new CheckResult();
        good.check(order(), new CheckPoint(null, "amount"), result);
        // The good entry passes alone, so result is still clean when it is reused below.
        assertTrue(result.isPass());

        CtCRValByConditions conditions = new CtCRValByConditions();
        conditions.getItems().add(good);
        conditions.getItems().add(bad);
        conditions.getItems().add(empty);
        // Messages follow the item order: bad's condition and formula are labelled with a suffix
        // on the check point, and empty's missing formula uses the plain label; good adds nothing.
        conditions.check(order(), new CheckPoint(null, "amount"), result);
        assertEquals("[amount/取值条件: 条件包含了未知变量[ghost], amount/取值公式: 公式包含了未知变量[nothing], "
                + "amount: 按条件取值，取值公式不能为空]", result.getErrorMessages().toString());
    }
}
