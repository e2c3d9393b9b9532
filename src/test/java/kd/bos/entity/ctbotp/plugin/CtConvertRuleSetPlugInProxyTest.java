/*
 * Builds a rule-set plug-in proxy from class (type 0) and script (type 1) entries, including
 * disabled and repeated ones, and checks which plug-ins load. setContext opens a Rhino context on
 * the thread and destory closes it. fireLoadFuncTypes lets each plug-in, in load order, append its
 * function groups and types to those already in the event.
 */
package kd.bos.entity.ctbotp.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.mozilla.javascript.Context;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtLoadFuncTypesEventArgs;
import kd.bos.entity.function.FunctionTypes;

public class CtConvertRuleSetPlugInProxyTest {

    /** Type-0 plug-in: adds its own function group and function type. */
    public static class JavaFuncPlugIn extends AbstractCtConvertRuleSetPlugIn {
        @Override
        public void loadFuncTypes(CtLoadFuncTypesEventArgs e) {
            // The plug-in fills its own FunctionTypes and hands it to addFuncTypes. The later
            // assertions show its group and type appended after the event's existing ones.
            FunctionTypes types = new FunctionTypes();
            types.getFunctionGroups().add("javaGroup");
            types.getFunctionTypes().add("JAVA_FN");
            e.addFuncTypes(types);
        }
    }

    /**
     * Type 0 entries are read by class name and type 1 entries by script id.
     */
    private static CRPlugin plugin(int type, String className, String scriptId, boolean enabled) {
        CRPlugin plugin = new CRPlugin();
        plugin.setType(type);
        plugin.setClassName(className);
        plugin.setScriptId(scriptId);
        plugin.setEnabled(enabled);
        return plugin;
    }

    /**
     * The "\\A" delimiter matches only at the start of input, so next() returns the whole resource
     * as one string.
     */
    static String resource(Class<?> owner, String name) {
        try (Scanner in = new Scanner(owner.getResourceAsStream(name), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void classAndScriptPlugInsAddTheirFunctionTypes() {
        // The script is registered under the id that the type-1 entries use as scriptId.
        EntityMetadataCache.registerPluginScript("j23.funcs", resource(getClass(), "ruleset-plugin.js"));
        String cls = JavaFuncPlugIn.class.getName();
        // Disabled entries name nothing that exists: loading them would fail.
        List<CRPlugin> plugins = Arrays.asList(plugin(0, cls, null, true), plugin(0, "no.such.PlugIn", null, false),
                plugin(1, null, "j23.funcs", true), plugin(0, cls, null, true), plugin(1, null, "j23.funcs", true),
                plugin(1, null, "j23.none", false));
        // The four enabled entries name one class twice and one script twice, yet only two
        // plug-ins result. The disabled ones, naming a missing class and an unregistered script,
        // load nothing.
        CtConvertRuleSetPlugInProxy proxy = new CtConvertRuleSetPlugInProxy(plugins);
        assertEquals(2, proxy.getPlugIns().size());
        // The script entry becomes a KDCtConvertRuleSetPlugIn and comes second, after the class
        // plug-in listed first.
        assertTrue(proxy.getPlugIns().get(1) instanceof KDCtConvertRuleSetPlugIn);

        BillEntityType src = new BillEntityType("j23_src", new LocaleString("src"), "billno");
        BillEntityType tgt = new BillEntityType("j23_tgt", new LocaleString("tgt"), "billno");
        // setContext leaves a Rhino Context entered on this thread; destory exits it, so the
        // current context is null again.
        proxy.setContext(src, tgt);
        assertNotNull(Context.getCurrentContext());
        proxy.destory();
        assertNull(Context.getCurrentContext());

        // The script's function is called from Java after its executor has ended.
        FunctionTypes funcTypes = new FunctionTypes();
        // A type is already present, so the result shows plug-ins append after existing entries
        // rather than replacing them.
        funcTypes.getFunctionTypes().add("BASE_FN");
        proxy.fireLoadFuncTypes(new CtLoadFuncTypesEventArgs(funcTypes));
        // The order is the existing type, then the class plug-in's, then the script plug-in's,
        // following plug-in load order.
        assertEquals(Arrays.asList("BASE_FN", "JAVA_FN", "SCRIPT_FN"), funcTypes.getFunctionTypes());
        assertEquals(Arrays.asList("javaGroup", "scriptGroup"), funcTypes.getFunctionGroups());
        // Every loaded plug-in, script included, got the source and target types given to
        // setContext.
        for (ICtConvertRuleSetPlugIn plugIn : proxy.getPlugIns()) {
            assertSame(src, plugIn.getSrcMainType());
            assertSame(tgt, plugIn.getTgtMainType());
        }
    }
}
