/*
 * Round-trips a cross-tenant convert rule through CtConvertRuleElementSerializer and checks what
 * each policy does on read-back. The rule helper fills every policy: identity and tenants, a
 * precondition with a filter row and an expression, and five field-map items that include a blank
 * key and a duplicate. It also sets entry links with a mirror, a plugin and push options. The
 * first test checks the values read back, which field-map items were dropped or moved, and that
 * value conditions still load when their JSON text is removed. The second test writes the name as
 * plain text and reads it back.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.serialization.DcJsonSerializer;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.CtCRCondition;
import kd.bos.entity.ctbotp.CtCRValByCondition;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.entity.ctbotp.CtConvertRuleElementDcBinder;
import kd.bos.entity.ctbotp.CtFieldConvertType;
import kd.bos.entity.ctbotp.CtFieldMapItem;
import kd.bos.entity.ctbotp.CtMirrorLinkEntity;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.entity.filter.FilterValue;
import kd.bos.entity.filter.SimpleFilterRow;

public class CtConvertRuleElementSerializerTest {

    /**
     * Wraps an expression in a CRFormula for field-map items and value conditions.
     */
    private static CRFormula formula(String expression) {
        CRFormula formula = new CRFormula();
        formula.setExpression(expression);
        return formula;
    }

    private static CtConvertRuleElement rule() {
        CtConvertRuleElement rule = new CtConvertRuleElement();
        rule.setId("ser_rule");
        // The name holds a default text and an en_US text, so the round trip can check both.
        LocaleString name = new LocaleString("采购转销售");
        name.put("en_US", "purchase to sales");
        rule.setName(name);
        rule.setSourceTenant("ta");
        rule.setSourceDataCenter("dca");
        rule.setSourceEntityNumber("pm_order");
        rule.setTargetTenant("tb");
        rule.setTargetDataCenter("dcb");
        rule.setTargetEntityNumber("sm_order");
        rule.setCurrentVerId(7L);

        CtCRCondition condition = new CtCRCondition();
        condition.setExpression("qty > 0");
        FilterCondition filter = new FilterCondition();
        SimpleFilterRow row = new SimpleFilterRow();
        row.setFieldName("status");
        row.setCompareType("=");
        row.getValue().add(new FilterValue("C"));
        filter.getFilterRow().add(row);
        condition.setFilterCondition(filter);
        rule.setCtCRCondition(condition);

        CtFieldMapItem byField = new CtFieldMapItem();
        byField.setTargetFieldKey("qty");
        byField.setSourceFieldKey("srcqty");
        CtFieldMapItem byFormula = new CtFieldMapItem();
        byFormula.setTargetFieldKey("amount");
        // This formula item has its convert type set, while the plain byField item leaves it
        // unset.
        byFormula.setCtFieldConvertType(CtFieldConvertType.Formula);
        byFormula.setFormula(formula("price * qty"));
        CtFieldMapItem byCondition = new CtFieldMapItem();
        byCondition.setTargetFieldKey("remark");
        byCondition.setCtFieldConvertType(CtFieldConvertType.ByCondition);
        byCondition.setValByConditions(new kd.bos.entity.ctbotp.CtCRValByConditions());
        CtCRValByCondition item = new CtCRValByCondition();
        item.setId("c1");
        item.setSeq(1);
        CtCRCondition when = new CtCRCondition();
        when.setExpression("qty > 10");
        item.setCtCRCondition(when);
        // The formula is the quoted literal 'big', the value given when qty > 10 holds.
        item.setFormula(formula("'big'"));
        byCondition.getValByConditions().getItems().add(item);
        // a second item for the same target key: the field-map policy keeps the last one
        CtFieldMapItem duplicate = new CtFieldMapItem();
        duplicate.setTargetFieldKey("qty");
        duplicate.setSourceFieldKey("baseqty");
        // This item has a source key but no target key.
        CtFieldMapItem blank = new CtFieldMapItem();
        blank.setSourceFieldKey("nokey");
        // Items go in as qty, blank, amount, remark and the duplicate qty, in that order.
        List<CtFieldMapItem> items = rule.getCtFieldMapPolicy().getCtFieldMapItems();
        items.add(byField);
        items.add(blank);
        items.add(byFormula);
        items.add(byCondition);
        items.add(duplicate);

        rule.getCtLinkEntityPolicy().setSourceEntryKey("billentry");
        rule.getCtLinkEntityPolicy().setTargetEntryKey("salentry");
        CtMirrorLinkEntity mirror = new CtMirrorLinkEntity();
        mirror.setSourceEntryKey("subentry");
        mirror.setTargetEntryKey("mirrorentry");
        rule.getCtLinkEntityPolicy().getMirrorLinkEntitys().add(mirror);

        CRPlugin plugin = new CRPlugin();
        plugin.setClassName("demo.SalesPlugin");
        plugin.setType(0);
        rule.getCtPlugInPolicy().getPlugins().add(plugin);

        rule.getCtOptionPolicy().setBatchPush(true);
        rule.getCtOptionPolicy().setTargetBillOp("submit");
        return rule;
    }

    @Test
    public void roundTripGivesBackTheRule() throws Exception {
        // The rule is written to a JSON string and read back with the same serializer, both calls
        // taking null as the second argument.
        String json = CtConvertRuleElementSerializer.serializeToString(rule(), null);
        CtConvertRuleElement back = CtConvertRuleElementSerializer.deserializeFromString(json, null);

        assertEquals("ser_rule", back.getId());
        assertEquals("purchase to sales", back.getName().get("en_US"));
        // toString of the read-back name gives the default text.
        assertEquals("采购转销售", back.getName().toString());
        assertEquals("ta", back.getSourceTenant());
        assertEquals("dca", back.getSourceDataCenter());
        assertEquals("pm_order", back.getSourceEntityNumber());
        assertEquals("tb", back.getTargetTenant());
        assertEquals("dcb", back.getTargetDataCenter());
        assertEquals("sm_order", back.getTargetEntityNumber());
        assertEquals(7L, back.getCurrentVerId());

        // CtCRCondition.endInit turned the filter string back into rows
        CtCRCondition condition = back.getCtCRCondition();
        assertEquals("qty > 0", condition.getExpression());
        // The read-back condition reports itself as not initialized.
        assertFalse(condition.isInitialized());
        SimpleFilterRow row = condition.getFilterCondition().getFilterRow().get(0);
        assertEquals("status", row.getFieldName());
        assertEquals("C", row.getValue().get(0).getValue());

        // CtFieldMapPolicy.endInit dropped the blank key and the first duplicate
        List<CtFieldMapItem> items = back.getCtFieldMapPolicy().getCtFieldMapItems();
        // Of the five items, the blank key and the first qty are gone. That leaves amount, remark
        // and the second qty in that order, so the kept duplicate sits where the last one was.
        assertEquals(3, items.size());
        assertEquals("amount", items.get(0).getTargetFieldKey());
        assertEquals(CtFieldConvertType.Formula, items.get(0).getCtFieldConvertType());
        assertEquals("price * qty", items.get(0).getFormula().getExpression());
        // CtFieldMapItem.endInit applied the convert type and read the conditions from their JSON
        CtFieldMapItem byCondition = items.get(1);
        assertEquals(CtFieldConvertType.ByCondition, byCondition.getCtFieldConvertType());
        CtCRValByCondition item = byCondition.getValByConditions().getItems().get(0);
        assertEquals("c1", item.getId());
        assertEquals("qty > 10", item.getCtCRCondition().getExpression());
        assertEquals("'big'", item.getFormula().getExpression());
        assertEquals("qty", items.get(2).getTargetFieldKey());
        assertEquals("baseqty", items.get(2).getSourceFieldKey());
        // No convert type was set on this item, and it reads back as SourceField.
        assertEquals(CtFieldConvertType.SourceField, items.get(2).getCtFieldConvertType());

        assertEquals("billentry", back.getCtLinkEntityPolicy().getSourceEntryKey());
        assertEquals("salentry", back.getCtLinkEntityPolicy().getTargetEntryKey());
        assertEquals("mirrorentry", back.getCtLinkEntityPolicy().getMirrorLinkEntitys().get(0).getTargetEntryKey());
        assertEquals("demo.SalesPlugin", back.getCtPlugInPolicy().getPlugins().get(0).getClassName());
        assertTrue(back.getCtOptionPolicy().isBatchPush());
        assertEquals("submit", back.getCtOptionPolicy().getTargetBillOp());

        // the value condition is a property of its own: read back without the items' JSON text
        JsonNode tree = new ObjectMapper().readTree(json);
        // findValue returns the first CtFieldMapItems node in the tree. Each element of it is an
        // item object, so the cast holds, and ValByCondiionsString is removed from every item.
        for (JsonNode mapItem : tree.findValue("CtFieldMapItems")) {
            ((ObjectNode) mapItem).remove("ValByCondiionsString");
        }
        // With that text gone, the value condition of the item at index 1 is still read, so it
        // comes from its own property.
        CtConvertRuleElement fromProperties = CtConvertRuleElementSerializer.deserializeFromString(tree.toString(), null);
        assertEquals("qty > 10", fromProperties.getCtFieldMapPolicy().getCtFieldMapItems().get(1)
                .getValByConditions().getItems().get(0).getCtCRCondition().getExpression());
    }

    @Test
    public void nameStoredAsPlainTextIsReadInTheSecondPass() {
        // A DcJsonSerializer with the rule's binder and isLocaleValueFull turned off writes the
        // name as plain text rather than as locale entries.
        DcJsonSerializer plain = new DcJsonSerializer(new CtConvertRuleElementDcBinder());
        plain.setIsLocaleValueFull(false);
        String json = plain.serializeToString(rule(), null);

        CtConvertRuleElement back = CtConvertRuleElementSerializer.deserializeFromString(json, null);

        assertEquals("采购转销售", back.getName().toString());
        // Only the plain text comes back, so the en_US entry is lost.
        assertNull(back.getName().get("en_US"));
        // The other values still read back normally from this JSON.
        assertEquals("ser_rule", back.getId());
    }
}
