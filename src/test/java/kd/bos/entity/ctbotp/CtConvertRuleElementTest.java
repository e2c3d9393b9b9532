/*
 * Exercises CtConvertRuleElement.check, which validates a conversion rule against source and
 * target MainEntityTypeDto objects and writes error messages into a CheckResult. goodRule builds a
 * rule that passes. eachErrorIsReported breaks fields of that rule and expects the messages in a
 * fixed order. It then shows that a blank source number or a missing target type ends the check
 * after a single message. Messages are prefixed with the checkpoint path, when one is given, and
 * the rule name.
 */
package kd.bos.entity.ctbotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.ctbotp.dto.MainEntityTypeDto;

public class CtConvertRuleElementTest {

    /**
     * Maps the bill number to "head" and the entry key to "entry", so the rule's link-entity entry
     * keys can be matched against the DTO's entity keys.
     */
    private static MainEntityTypeDto entityType(String number, String entry) {
        MainEntityTypeDto dto = new MainEntityTypeDto();
        dto.setName(number);
        Map<String, String> entities = new HashMap<>();
        entities.put(number, "head");
        entities.put(entry, "entry");
        dto.setEntityTypes(entities);
        return dto;
    }

    /**
     * Every field the check reads is filled, and the entry keys match entityType("pm_order",
     * "billentry") and entityType("sm_order", "salentry"); the single plugin names a class.
     */
    private static CtConvertRuleElement goodRule() {
        CtConvertRuleElement rule = new CtConvertRuleElement();
        rule.setId("check_rule");
        rule.setName(new LocaleString("采购转销售"));
        rule.setSourceEntityNumber("pm_order");
        rule.setTargetEntityNumber("sm_order");
        rule.getCtLinkEntityPolicy().setSourceEntryKey("billentry");
        rule.getCtLinkEntityPolicy().setTargetEntryKey("salentry");
        CRPlugin plugin = new CRPlugin();
        plugin.setClassName("demo.SalesPlugin");
        rule.getCtPlugInPolicy().getPlugins().add(plugin);
        return rule;
    }

    @Test
    public void goodRulePasses() {
        CheckResult result = new CheckResult();
        boolean pass = goodRule().check(entityType("pm_order", "billentry"), entityType("sm_order", "salentry"),
                new CheckPoint(null, "rules"), result);
        // The message list is the assertion text, so a failure shows which checks fired.
        assertTrue(result.getErrorMessages().toString(), pass);
        assertTrue(result.getErrorMessages().isEmpty());
    }

    @Test
    public void eachErrorIsReported() {
        CtConvertRuleElement rule = goodRule();
        // A whitespace-only id is reported as empty, just like the empty name below.
        rule.setId(" ");
        rule.setName(new LocaleString(""));
        // An entry key that is absent from the source DTO's map yields the source link-entity
        // message; the null target key yields the target one.
        rule.getCtLinkEntityPolicy().setSourceEntryKey("noentry");
        rule.getCtLinkEntityPolicy().setTargetEntryKey(null);
        // The plugin from goodRule keeps its class name, so only this added plugin produces the
        // fifth message.
        rule.getCtPlugInPolicy().getPlugins().add(new CRPlugin());
        CheckResult result = new CheckResult();

        assertFalse(rule.check(entityType("pm_order", "billentry"), entityType("sm_order", "salentry"), null, result));
        List<String> messages = result.getErrorMessages();
        // The order is id, name, source link entity, target link entity, plugin; endsWith skips
        // the prefix, which holds only the rule name because the checkpoint is null.
        assertEquals(messages.toString(), 5, messages.size());
        assertTrue(messages.get(0).endsWith("规则标识(id)不能为空"));
        assertTrue(messages.get(1).endsWith("规则名称(name)不能为空"));
        assertTrue(messages.get(2).endsWith("关联实体: 源单主实体不能为空"));
        assertTrue(messages.get(3).endsWith("关联实体: 目标单主实体不能为空"));
        assertTrue(messages.get(4).endsWith("转换插件: 插件没有指定类名或脚本"));

        // missing source and target: a blank number or a type that cannot be found stop the check early
        rule = goodRule();
        rule.setSourceEntityNumber(null);
        result = new CheckResult();
        // With CheckPoint(null, "r") the prefix becomes "r/" plus the rule name, and only the one
        // message appears, so no later check runs.
        assertFalse(rule.check(null, entityType("sm_order", "salentry"), new CheckPoint(null, "r"), result));
        assertEquals("[r/采购转销售: 转换源单不能为空]", result.getErrorMessages().toString());
        result = new CheckResult();
        // With a null checkpoint the prefix is just the rule name; a null target DTO gives one
        // message even though the source is valid.
        assertFalse(goodRule().check(entityType("pm_order", "billentry"), null, null, result));
        assertEquals("[采购转销售: 转换目标单已经不存在了]", result.getErrorMessages().toString());
    }
}
