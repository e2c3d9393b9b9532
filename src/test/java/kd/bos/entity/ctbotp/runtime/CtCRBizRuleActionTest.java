/*
 * Checks that a write-back action runs only on rows that pass its precondition. The action helper
 * wraps a condition in a biz rule and a context that holds the shared bill type and a function
 * library. The model helper builds a row data model whose field map holds every property of that
 * type, and row fills the three fields. The first test pairs checkPreCondition with doAction on
 * three rows, and the second shows that a null or empty condition passes any row.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.CtCRCondition;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.entity.filter.FilterValue;
import kd.bos.entity.filter.SimpleFilterRow;
import kd.bos.entity.formula.RowDataModel;
import kd.bos.entity.function.FunctionManage;

public class CtCRBizRuleActionTest {
    /** A write-back action as the platform would write one: it notes the rows it ran on. */
    private static class NoteRowsAction extends CtCRBizRuleAction {
        /**
         * Rows in the order doAction received them, so the first test can compare this list with a
         * sublist of its input.
         */
        final List<DynamicObject> rows = new ArrayList<>();

        @Override
        public String getEntityKey() {
            return "wb_tgt";
        }

        @Override
        protected void doWriteBack(RowDataModel rowDataModel, DynamicObject activeRow) {
            rows.add(activeRow);
        }
    }

    /**
     * Every helper builds on this one type, so the three properties the constructor adds are the
     * only fields a precondition can name.
     */
    private final BillEntityType type = new BillEntityType("wb_tgt", new LocaleString("销售订单"), "billno");

    public CtCRBizRuleActionTest() {
        type.addProperty(new DynamicProperty("billno", "fbillno", new LocaleString("单据编号")));
        type.addProperty(new DynamicProperty("qty", "fqty", new LocaleString("数量")));
        type.addProperty(new DynamicProperty("status", "fstatus", new LocaleString("状态")));
    }

    private NoteRowsAction action(CtCRCondition preCondition) {
        CtCRBizRuleElement bizRule = new CtCRBizRuleElement();
        bizRule.setPreCondition(preCondition);
        CtCRBizRuleContext context = new CtCRBizRuleContext(type, new CtWriteBackRuleElement(), bizRule);
        context.setFuncLib(new FunctionManage());
        NoteRowsAction action = new NoteRowsAction();
        // The context is handed to the action only after the precondition and the function library
        // are set on it.
        action.setContext(context);
        return action;
    }

    private RowDataModel model() {
        CtCRExpressionContext context = new CtCRExpressionContext(null, type, null);
        Map<String, DynamicProperty> fields = new HashMap<>();
        // Maps each property by its name; the cast holds because the constructor adds only
        // DynamicProperty instances.
        for (IDataEntityProperty property : type.getProperties()) {
            fields.put(property.getName(), (DynamicProperty) property);
        }
        context.setFldProperties(fields);
        return new RowDataModel(context);
    }

    private DynamicObject row(String billNo, int qty, String status) {
        DynamicObject row = new DynamicObject(type);
        row.set("billno", billNo);
        row.set("qty", qty);
        row.set("status", status);
        return row;
    }

    @Test
    public void theActionRunsOnRowsThatMeetItsPreCondition() {
        // filter rows and the hand-written expression join into "(status == 'A') and (qty > 5)"
        SimpleFilterRow filterRow = new SimpleFilterRow();
        filterRow.setFieldName("status");
        filterRow.setCompareType("=");
        filterRow.getValue().add(new FilterValue("A"));
        FilterCondition filter = new FilterCondition();
        filter.getFilterRow().add(filterRow);
        CtCRCondition preCondition = new CtCRCondition();
        preCondition.setFilterCondition(filter);
        preCondition.setExpression("qty > 5");
        NoteRowsAction action = action(preCondition);
        assertEquals("(status == 'A') and (qty > 5)", action.getPreCondition());

        RowDataModel model = model();
        // SO-1 has status A and qty 8, so it passes both parts; SO-2 fails the status filter, and
        // SO-3 fails qty > 5 with qty 2.
        List<DynamicObject> rows = Arrays.asList(row("SO-1", 8, "A"), row("SO-2", 8, "B"), row("SO-3", 2, "A"));
        List<Boolean> passes = new ArrayList<>();
        for (DynamicObject row : rows) {
            boolean pass = action.checkPreCondition(model, row);
            passes.add(pass);
            // doAction is called only for passing rows, so action.rows should end up holding SO-1
            // alone.
            if (pass) {
                action.doAction(model, row);
            }
        }
        assertEquals(Arrays.asList(true, false, false), passes);
        assertEquals(rows.subList(0, 1), action.rows);
    }

    @Test
    public void withoutPreConditionEveryRowPasses() {
        NoteRowsAction action = action(null);
        // A row with qty 0 and status Z would fail the first test's condition, but it passes here.
        assertTrue(action.checkPreCondition(model(), row("SO-4", 0, "Z")));

        // a condition with neither filter rows nor an expression is no precondition either
        assertTrue(action(new CtCRCondition()).checkPreCondition(model(), row("SO-5", 0, "Z")));
    }
}
