/*
 * Tests the write-back plug-in proxy end to end. It loads a class plug-in (type 0), a script
 * plug-in (type 1) and a mixture plug-in (type 4), then calls every fire method by reflection. It
 * checks that each call reaches the three plug-ins in list order and that whatever a plug-in sets
 * on the args stays set. A shared static log collects calls from both Java and script. The second
 * test covers a script that defines no plug-in, a script that throws, and a type-4 entry loaded
 * without the kingscript.ScriptInitial property.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.trace.EntityTracer;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntryType;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.plugin.tracker.args.*;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterBuildSourceBillIdsEventArgs.EntryInfo;
import kd.bos.entity.ctbotp.runtime.CtBFRowId;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.entity.property.EntryProp;

public class CtWriteBackPlugInProxyTest {

    /** Calls of all plug-ins, as "<plug-in>:<event args class>"; the script plug-in writes "script:...". */
    public static final List<String> LOG = new ArrayList<>();
    /**
     * One shared instance, so the assertions can check with assertSame that a plug-in stored
     * exactly this id.
     */
    static final CtBFRowId ROW_ID = new CtBFRowId();

    /** Type-0 plug-in: overrides every hook, logs it and sets what the args let it set. */
    public static class RecordingPlugIn extends AbstractCtWriteBackPlugIn {
        /**
         * The runtime class's simple name is used, so the MixturePlugIn subclass logs under its
         * own name although it inherits this method.
         */
        private void log(Object e) {
            LOG.add(getClass().getSimpleName() + ":" + e.getClass().getSimpleName());
        }

        /**
         * Each plug-in appends its name, so the final key list records the order in which the
         * plug-ins were called.
         */
        @Override public void preparePropertys(CtPreparePropertysEventArgs e) { log(e); e.getFieldKeys().add(getClass().getSimpleName()); }
        @Override public void beforeTrack(CtBeforeTrackEventArgs e) { log(e); e.setCancel(true); }
        @Override public void beforeCreateArticulationRow(CtBeforeCreateArticulationRowEventArgs e) { log(e); e.setCancelReDistributeAmount(true); }
        @Override public void beforeExecWriteBackRule(CtBeforeExecWriteBackRuleEventArgs e) { log(e); e.setCancel(true); }
        /**
         * Stores the value the args carry, TEN, under ROW_ID, so the map shows the hook both read
         * and wrote.
         */
        @Override public void afterCalcWriteValue(CtAfterCalcWriteValueEventArgs e) { log(e); e.getSrcRowVal().put(ROW_ID, e.getVal()); }
        /**
         * EntryInfo(100, 101, 1) is later read back through getEntryId as 101.
         */
        @Override public void afterBuildSourceBillIds(CtAfterBuildSourceBillIdsEventArgs e) { log(e); e.addEntryInfo(new EntryInfo(100L, 101L, 1L)); }
        @Override public void beforeReadSourceBill(CtBeforeReadSourceBillEventArgs e) { log(e); e.setSrcBillIds(Collections.singleton(100L)); }
        @Override public void afterReadSourceBill(CtAfterReadSourceBillEventArgs e) { log(e); }
        @Override public void afterCommitAmount(CtAfterCommitAmountEventArgs e) { log(e); e.setTargetRowId(ROW_ID); }
        @Override public void beforeExcessCheck(CtBeforeExcessCheckEventArgs e) { log(e); e.setCancel(true); }
        @Override public void afterExcessCheck(CtAfterExcessCheckEventArgs e) { log(e); e.setExcess(true); e.setMessage("excess"); }
        @Override public void beforeCloseRow(CtBeforeCloseRowEventArgs e) { log(e); e.setCancel(true); }
        @Override public void afterCloseRow(CtAfterCloseRowEventArgs e) { log(e); e.setCloseRow(true); }
        @Override public void beforeSaveTrans(CtBeforeSaveTransEventArgs e) { log(e); }
        @Override public void beforeSaveSourceBill(CtBeforeSaveSourceBillEventArgs e) { log(e); e.setNewThread(true); }
        @Override public void afterSaveSourceBill(CtAfterSaveSourceBillEventArgs e) { log(e); e.setNewThread(true); }
        @Override public void rollbackSave(CtRollbackSaveEventArgs e) { log(e); }
        @Override public void finishWriteBack(CtFinishWriteBackEventArgs e) { log(e); }
    }

    /** Type-4 plug-in: the named class of a script mixture. */
    public static class MixturePlugIn extends RecordingPlugIn {
    }

    /**
     * A type-1 entry passes the registered script id in the class name slot.
     */
    private static CRPlugin plugin(int type, String className) {
        CRPlugin plugin = new CRPlugin();
        plugin.setType(type);
        plugin.setClassName(className);
        return plugin;
    }

    @Test
    public void everyFireReachesClassScriptAndMixturePlugIns() throws Exception {
        LOG.clear();
        // The script text is registered under the id that the type-1 entry names.
        try (Scanner in = new Scanner(getClass().getResourceAsStream("writeback-plugin.js"), "UTF-8")) {
            EntityMetadataCache.registerPluginScript("j25.writeBack", in.useDelimiter("\\A").next());
        }
        CtWriteBackPlugInProxy proxy;
        // The property is set only while the proxy is built, and the finally clears it so it stays
        // out of other tests. The second test shows that without it a type-4 entry loads nothing.
        System.setProperty("kingscript.ScriptInitial", "true");
        try {
            proxy = new CtWriteBackPlugInProxy(Arrays.asList(plugin(0, RecordingPlugIn.class.getName()),
                    plugin(1, "j25.writeBack"), plugin(4, MixturePlugIn.class.getName())));
        } finally {
            System.clearProperty("kingscript.ScriptInitial");
        }
        // One bill, id 100, with one entry row, id 101, serves as both source and target in every
        // args object.
        BillEntityType bill = new BillEntityType("j25_bill", new LocaleString("bill"), "billno");
        EntryType entry = new EntryType("entries", new LocaleString("entries"));
        bill.addProperty(new EntryProp(entry));
        DynamicObject head = new DynamicObject(bill);
        head.set("id", 100L);
        DynamicObject row = head.getDynamicObjectCollection("entries").addNew();
        row.set("id", 101L);
        DynamicObject[] bills = {head};
        CtWriteBackRuleElement rule = new CtWriteBackRuleElement();
        // The op type "audit" is later returned by getOpType on every plug-in.
        proxy.setContext(bill, "audit", null);

        CtPreparePropertysEventArgs prepare = new CtPreparePropertysEventArgs(bill, new ArrayList<>());
        CtBeforeTrackEventArgs track = new CtBeforeTrackEventArgs(head);
        CtBeforeCreateArticulationRowEventArgs articulation = new CtBeforeCreateArticulationRowEventArgs(entry, row,
                head.getDynamicObjectCollection("entries"));
        CtBeforeExecWriteBackRuleEventArgs execRule = new CtBeforeExecWriteBackRuleEventArgs();
        execRule.setContext(rule, null);
        CtAfterCalcWriteValueEventArgs calc = new CtAfterCalcWriteValueEventArgs(entry, row, rule, null, BigDecimal.TEN, null);
        CtAfterBuildSourceBillIdsEventArgs billIds = new CtAfterBuildSourceBillIdsEventArgs(bill,
                Collections.singletonList(rule), new HashSet<>(Collections.singleton(100L)));
        CtBeforeReadSourceBillEventArgs readBefore = new CtBeforeReadSourceBillEventArgs(bill, Collections.singletonList(rule));
        CtAfterCommitAmountEventArgs commit = new CtAfterCommitAmountEventArgs(rule, null, bill, entry, row, "qty",
                BigDecimal.TEN, BigDecimal.TEN, null, entry, row);
        CtBeforeExcessCheckEventArgs excessBefore = new CtBeforeExcessCheckEventArgs(rule, bill, entry, row, entry, row);
        CtAfterExcessCheckEventArgs excessAfter = new CtAfterExcessCheckEventArgs(rule, bill, entry, row, entry, row);
        CtBeforeCloseRowEventArgs closeBefore = new CtBeforeCloseRowEventArgs(rule, bill, entry, row, entry, row);
        CtAfterCloseRowEventArgs closeAfter = new CtAfterCloseRowEventArgs(rule, bill, entry, row, entry, row);
        CtBeforeSaveSourceBillEventArgs saveBefore = new CtBeforeSaveSourceBillEventArgs(bill, bills);
        CtAfterSaveSourceBillEventArgs saveAfter = new CtAfterSaveSourceBillEventArgs(bill, bills);
        Object[] args = {prepare, track, articulation, execRule, calc, billIds, readBefore,
                new CtAfterReadSourceBillEventArgs(bill, bills), commit, excessBefore, excessAfter, closeBefore, closeAfter,
                new CtBeforeSaveTransEventArgs(), saveBefore, saveAfter, new CtRollbackSaveEventArgs(),
                new CtFinishWriteBackEventArgs()};
        // The args array has 18 entries, and this count requires exactly as many public "fire"
        // methods. A newly added fire method fails the test until its args are added here.
        assertEquals(args.length, Arrays.stream(CtWriteBackPlugInProxy.class.getMethods())
                .filter(m -> m.getName().startsWith("fire")).count());

        // Ct<Event>EventArgs goes to fire<Event>, which calls the three plug-ins in their order.
        List<String> expected = new ArrayList<>();
        for (Object e : args) {
            String name = e.getClass().getSimpleName();
            // The fire method name is the args class name without the "Ct" prefix (2 chars) and
            // "EventArgs" suffix (9 chars). For example, CtBeforeTrackEventArgs maps to
            // fireBeforeTrack. getMethod needs the exact args class as the parameter type.
            CtWriteBackPlugInProxy.class.getMethod("fire" + name.substring(2, name.length() - 9), e.getClass())
                    .invoke(proxy, e);
            // Each event should log three lines, in plug-in list order: class, script, mixture.
            for (String plugIn : new String[] {"RecordingPlugIn:", "script:", "MixturePlugIn:"}) {
                expected.add(plugIn + name);
            }
        }
        // destory runs before the log is compared, so it must not remove results already recorded.
        proxy.destory();
        assertEquals(expected, LOG);
        // Three plug-ins each appended a key, so the list shows the class, script and mixture
        // order.
        assertEquals(Arrays.asList("RecordingPlugIn", "script", "MixturePlugIn"), prepare.getFieldKeys());
        assertTrue(track.isCancel() && articulation.isCancelReDistributeAmount() && execRule.isCancel());
        // The value put into the map is BigDecimal.TEN, the one given to the args' constructor.
        assertEquals(BigDecimal.TEN, calc.getSrcRowVal().get(ROW_ID));
        assertEquals(Long.valueOf(101L), billIds.getEntryInfos().get(0).getEntryId());
        assertEquals(Collections.singleton(100L), readBefore.getSrcBillIds());
        assertSame(ROW_ID, commit.getTargetRowId());
        assertTrue(excessBefore.isCancel() && excessAfter.isExcess() && "excess".equals(excessAfter.getMessage()));
        assertTrue(closeBefore.isCancel() && closeAfter.isCloseRow() && saveBefore.isNewThread() && saveAfter.isNewThread());
        for (ICtWriteBackPlugIn plugIn : proxy.getPlugIns()) {
            assertEquals("audit", plugIn.getOpType());
        }
        // An entry row is traced under its bill's id.
        assertTrue(EntityTracer.getClosedSpans().contains("WriteBackPlugIn/WriteBackPlugInProxy"
                + ".fireBeforeCreateArticulationRow{pluginName=RecordingPlugIn, tBillid=100}"));
    }

    @Test
    public void scriptWithoutPlugInFailingScriptAndMixtureSettingOff() {
        // The script builds an adapter but only stores it in a variable named "other", so the
        // proxy finds no plug-in in it.
        EntityMetadataCache.registerPluginScript("j25.noPlugIn", "var other = new JavaAdapter(CtWriteBackPlugIn, {});");
        EntityMetadataCache.registerPluginScript("j25.failing", "throw new Error('broken plug-in');");
        CtWriteBackPlugInProxy proxy = new CtWriteBackPlugInProxy(Collections.singletonList(plugin(1, "j25.noPlugIn")));
        // The entry stays in the list as null rather than being dropped.
        assertEquals(Collections.singletonList(null), proxy.getPlugIns());
        try {
            // A script that throws makes the constructor throw a RuntimeException whose message
            // carries the script's error text.
            new CtWriteBackPlugInProxy(Collections.singletonList(plugin(1, "j25.failing")));
            fail("a failing script must fail the proxy");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("broken plug-in"));
        }
        // Cleared here as well so this check does not depend on the property state left by other
        // tests.
        System.clearProperty("kingscript.ScriptInitial");
        proxy = new CtWriteBackPlugInProxy(Collections.singletonList(plugin(4, MixturePlugIn.class.getName())));
        // Without the property, the type-4 entry gives an empty plug-in list.
        assertTrue(proxy.getPlugIns().isEmpty());
        // destory is called on a proxy with no plug-ins; an exception from it would fail the test.
        proxy.destory();
    }
}
