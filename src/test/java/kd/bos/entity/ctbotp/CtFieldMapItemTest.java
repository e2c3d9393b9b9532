/*
 * Checks CtFieldMapItem.isValid for each CtFieldConvertType, which requires the target key and the
 * source that belongs to the chosen type. It also checks getConvertType2, which renders the type
 * name and its source as "type,source", with condition items sorted by seq. Finally it checks that
 * CtCRValByConditions.getDescription joins the formula descriptions.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.entity.botp.CRFormula;

public class CtFieldMapItemTest {

    private static CRFormula formula(String expression, String desc) {
        CRFormula formula = new CRFormula();
        formula.setExpression(expression);
        formula.setExprDesc(desc);
        return formula;
    }

    /**
     * A CtCRCondition is attached only when `when` is non-null, so the item can be rendered with
     * an empty condition slot.
     */
    private static CtCRValByCondition item(String id, int seq, String when, CRFormula formula) {
        CtCRValByCondition item = new CtCRValByCondition();
        item.setId(id);
        item.setSeq(seq);
        if (when != null) {
            CtCRCondition condition = new CtCRCondition();
            condition.setExpression(when);
            item.setCtCRCondition(condition);
        }
        item.setFormula(formula);
        return item;
    }

    @Test
    public void isValidNeedsTheSourceOfItsConvertType() {
        CtFieldMapItem item = new CtFieldMapItem();
        item.setSourceFieldKey("srcqty");
        // Under the default type, a source field key alone is not enough; the target key is
        // required as well.
        assertFalse(item.isValid());
        item.setTargetFieldKey("qty");
        assertTrue(item.isValid());

        // After switching to Formula, the source field key no longer makes the item valid until a
        // formula is set.
        item.setCtFieldConvertType(CtFieldConvertType.Formula);
        assertFalse(item.isValid());
        item.setFormula(formula("price * qty", null));
        assertTrue(item.isValid());

        item.setCtFieldConvertType(CtFieldConvertType.CONSTANT);
        // A constant whose expression is only whitespace is invalid.
        item.setConstant(formula(" ", null));
        assertFalse(item.isValid());
        item.setConstant(formula("1", null));
        assertTrue(item.isValid());

        item.setCtFieldConvertType(CtFieldConvertType.ByCondition);
        // ByCondition needs at least one item; an empty CtCRValByConditions fails.
        item.setValByConditions(new CtCRValByConditions());
        assertFalse(item.isValid());
        item.getValByConditions().getItems().add(item("c1", 1, null, formula("1", null)));
        assertTrue(item.isValid());

        // A null convert type is invalid even though every source is set.
        item.setCtFieldConvertType(null);
        assertFalse(item.isValid());
    }

    @Test
    public void convertType2DescribesTheSelectedSource() {
        CtFieldMapItem item = new CtFieldMapItem();
        item.setTargetFieldKey("qty");
        // With no source field key, the default type renders as null.
        assertNull(item.getConvertType2());
        item.setSourceFieldKey("srcqty");
        // The format is the type name, a comma, then the source, for example "Formula,price *
        // qty".
        assertEquals("SourceField,srcqty", item.getConvertType2());
        item.setCtFieldConvertType(CtFieldConvertType.Formula);
        item.setFormula(formula("price * qty", null));
        assertEquals("Formula,price * qty", item.getConvertType2());
        item.setCtFieldConvertType(CtFieldConvertType.CONSTANT);
        item.setConstant(formula("5", null));
        assertEquals("CONSTANT,5", item.getConvertType2());
    }

    @Test
    public void convertType2ListsConditionsBySeq() {
        CtFieldMapItem item = new CtFieldMapItem();
        item.setTargetFieldKey("remark");
        item.setCtFieldConvertType(CtFieldConvertType.ByCondition);
        item.setValByConditions(new CtCRValByConditions());
        CtCRValByCondition second = item("c2", 2, null, formula("'small'", null));
        CtCRValByCondition first = item("c1", 1, "qty > 10", formula("'big'", null));
        // c2 is added before c1, but the output lists c1 first, so the items are ordered by seq.
        item.getValByConditions().getItems().add(second);
        item.getValByConditions().getItems().add(first);

        // Each item renders as id, type, condition, 0, formula and hashCode joined by "_", and the
        // items are joined by ";"; c2 has no condition, which leaves "__" in its text.
        assertEquals("ByCondition,c1_ByCondition_qty > 10_0_'big'_" + first.hashCode() + ";c2_ByCondition__0_'small'_"
                + second.hashCode(), item.getConvertType2());
    }

    @Test
    public void descriptionJoinsTheFormulaDescriptions() {
        CtCRValByConditions conditions = new CtCRValByConditions();
        conditions.getItems().add(item("c1", 1, null, formula("1", "d1")));
        // An item without a formula adds nothing, so the result is "d1", a single backslash, then
        // "d3".
        conditions.getItems().add(item("c2", 2, null, null));
        conditions.getItems().add(item("c3", 3, null, formula("3", "d3")));
        assertEquals("d1\\d3", conditions.getDescription());
    }
}
