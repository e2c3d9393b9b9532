/*
 * Loads a save plug-in proxy with the sample AfterBatchSetBaseDataTestPlugin and a recording
 * plug-in. It builds a source bill with two entry rows holding base-data values, plus a target
 * DynamicObject with the same ids, then fires the four save events in order. The recording plug-in
 * shows each fire passes the given args object on unchanged. The sample plug-in, listed first,
 * runs on this data before the recorder, so an exception from it fails the test.
 */
package kd.bos.entity.ctbotp.plugin.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntryType;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.CtDataBaseDataValue;
import kd.bos.entity.ctbotp.CtDataEntity;
import kd.bos.entity.ctbotp.CtDataEntityField;
import kd.bos.entity.ctbotp.CtDataEntityFieldValue;
import kd.bos.entity.ctbotp.plugin.save.args.AfterBatchSetBaseDataEventArg;
import kd.bos.entity.ctbotp.plugin.save.args.AfterTargetBillOperationEventArgs;
import kd.bos.entity.ctbotp.plugin.save.args.BeforeFieldMappingEventArgs;
import kd.bos.entity.ctbotp.plugin.save.args.BeforeSaveEventArgs;
import kd.bos.entity.ctbotp.plugin.save.test.AfterBatchSetBaseDataTestPlugin;
import kd.bos.entity.property.EntryProp;

public class CtSavePlugInProxyTest {

    /** Type-0 plug-in: keeps the args of each hook in call order. */
    public static class RecordingSavePlugIn implements ICtSavePlugIn {
        /**
         * Each hook adds its args here, so the list gives both call order and object identity.
         */
        final List<Object> seen = new ArrayList<>();

        @Override
        public void beforeFieldMapping(BeforeFieldMappingEventArgs e) {
            seen.add(e);
        }

        @Override
        public void beforeSave(BeforeSaveEventArgs e) {
            seen.add(e);
        }

        @Override
        public void afterTargetBillOperation(AfterTargetBillOperationEventArgs e) {
            seen.add(e);
        }

        @Override
        public void afterBatchSetBaseData(AfterBatchSetBaseDataEventArg e) {
            seen.add(e);
        }
    }

    /**
     * Only the class name is set; the type is left at its default.
     */
    private static CRPlugin plugin(String className) {
        CRPlugin plugin = new CRPlugin();
        plugin.setClassName(className);
        return plugin;
    }

    @Test
    public void fourFiresReachClassPlugInAndTheSampleRuns() {
        CtSavePlugInProxy proxy = new CtSavePlugInProxy(Arrays.asList(
                plugin(AfterBatchSetBaseDataTestPlugin.class.getName()), plugin(RecordingSavePlugIn.class.getName())));
        // plugIns is read directly; its order follows the entry list.
        assertEquals(2, proxy.plugIns.size());
        assertTrue(proxy.plugIns.get(0) instanceof AfterBatchSetBaseDataTestPlugin);

        // Bill 100 with entry rows 101 and 102, each with an "account" base-data value.
        CtDataEntity bill = new CtDataEntity();
        // The bill's id 100 and entry ids 101 and 102 are also given to the target object below,
        // so both sides carry the same ids.
        bill.initProp("j26_bill", "j26_bill");
        bill.setId(100L);
        BillEntityType billType = new BillEntityType("j26_bill", new LocaleString("bill"), "billno");
        billType.addProperty(new EntryProp(new EntryType("entries", new LocaleString("entries"))));
        DynamicObject target = new DynamicObject(billType);
        target.set("id", 100L);
        for (long entryId = 101L; entryId <= 102L; entryId++) {
            CtDataEntity entry = new CtDataEntity();
            entry.initProp("entries", "j26_bill.entries");
            entry.setId(entryId);
            CtDataEntityField account = new CtDataEntityField("account", "basedata");
            // Each row's base-data value takes the row id plus 9000 as its first value and "1001."
            // plus the row id as its second. For row 101 these are "9101" and "1001.101".
            account.setValue(CtDataEntityFieldValue.CreateBaseDataValue(
                    CtDataBaseDataValue.create(String.valueOf(entryId + 9000), "1001." + entryId, null)));
            entry.getFields().add(account);
            // The entry is added under "entries", the same key as the target bill's EntryProp.
            bill.addChildEntitys("entries", "j26_bill.entries", entry);
            // addNew appends a target entry row, which gets the same id as the source row.
            target.getDynamicObjectCollection("entries").addNew().set("id", entryId);
        }
        List<CtDataEntity> bills = Collections.singletonList(bill);
        List<DynamicObject> targets = Collections.singletonList(target);

        BeforeFieldMappingEventArgs mapping = new BeforeFieldMappingEventArgs(bills);
        BeforeSaveEventArgs save = new BeforeSaveEventArgs(targets);
        // The first set holds bill id 100, the other two sets and the map are empty, and the last
        // argument is null.
        AfterTargetBillOperationEventArgs operation = new AfterTargetBillOperationEventArgs(
                new HashSet<>(Collections.singleton(100L)), new HashSet<>(), new HashSet<>(), new HashMap<>(), null);
        AfterBatchSetBaseDataEventArg baseData = new AfterBatchSetBaseDataEventArg(bills, targets);
        // Each fire method is called once, in the order the recorder must list them.
        proxy.firebeBoreFieldMapping(mapping);
        proxy.fireBeforeSave(save);
        proxy.fireAfterTargetBillOperation(operation);
        proxy.fireAfterBatchSetBaseData(baseData);
        // The recorder got exactly these four args objects in this order.
        assertEquals(Arrays.asList(mapping, save, operation, baseData), ((RecordingSavePlugIn) proxy.plugIns.get(1)).seen);
    }
}
