/*
 * Reads the account id of each target-bill entry from the save data after base data is set, then
 * looks it up again against the matching target bill objects. It first fills a two-level map from
 * the child entities under "entries", then walks each dynamic object's "entries" collection with
 * the same keys. Both sides must therefore carry the same bill and entry ids.
 */
package kd.bos.entity.ctbotp.plugin.save.test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.ctbotp.CtDataBaseDataValue;
import kd.bos.entity.ctbotp.CtDataEntity;
import kd.bos.entity.ctbotp.CtDataEntityField;
import kd.bos.entity.ctbotp.CtDataEntityFieldValue;
import kd.bos.entity.ctbotp.plugin.save.ICtSavePlugIn;
import kd.bos.entity.ctbotp.plugin.save.args.AfterBatchSetBaseDataEventArg;

public class AfterBatchSetBaseDataTestPlugin implements ICtSavePlugIn {
    @Override
    public void afterBatchSetBaseData(AfterBatchSetBaseDataEventArg e) {
        List<CtDataEntity> ctDataEntities = e.getCtDataEntities();
        List<DynamicObject> dynamicObjects = e.getDynamicObjects();

        // The outer key is a target bill id, and each inner map goes from entry id to the
        // account's base data id.
        Map<Long, Map<Long, Long>> billEntryAccountMapping = new HashMap<>(16);

        // 缓存目标单的分录映射关系
        for (CtDataEntity ctDataEntity : ctDataEntities) {
            Long tgtBillPk = ctDataEntity.getId();
            Map<Long, Long> entryAccountMapping = new HashMap<>(16);
            billEntryAccountMapping.put(tgtBillPk, entryAccountMapping);
            Map<String, List<CtDataEntity>> childEntitys = ctDataEntity.getChildEntitys();
            // A bill with no "entries" child list gives null here, and the loop below then throws
            // a NullPointerException.
            List<CtDataEntity> ctEntryDataEntityList = childEntitys.get("entries");
            // 遍历分录
            for (CtDataEntity entryDataEntity : ctEntryDataEntityList) {
                Long tgtEntryPk = entryDataEntity.getId();
                List<CtDataEntityField> entryFieldList = entryDataEntity.getFields();
                // 遍历分录字段，获取会计科目字段
                for (CtDataEntityField entryField : entryFieldList) {
                    if ("account".equals(entryField.getName())) {
                        CtDataEntityFieldValue value = entryField.getValue();
                        CtDataBaseDataValue baseDataValue = value.getBaseDataValue();
                        String number = baseDataValue.getNumber();
                        // The id is a string parsed as a long below, so a non-numeric value throws
                        // NumberFormatException; if an entry has several fields named account, the
                        // last one wins.
                        String id = baseDataValue.getId();
                        // 确定会计科目值
                        entryAccountMapping.put(tgtEntryPk, Long.parseLong(id));
                    }
                }
            }
        }
        // 目标单的动态对象
        for (DynamicObject dynamicObject : dynamicObjects) {
            Object billPk = dynamicObject.getPkValue();
            // HashMap lookup uses equals, so the key matches only when the primary key is a Long;
            // a bill missing from the map gives null, and the entry lookup below then throws.
            Map<Long, Long> entryAccountMapping = billEntryAccountMapping.get(billPk);
            DynamicObjectCollection entries = dynamicObject.getDynamicObjectCollection("entries");
            for (DynamicObject entry : entries) {
                Object entryPkValue = entry.getPkValue();
                Long accountId = entryAccountMapping.get(entryPkValue);
            }
        }
    }
}
