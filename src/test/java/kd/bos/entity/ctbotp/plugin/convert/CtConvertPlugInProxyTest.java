/*
 * Checks the convert plug-in proxy. It skips a listed class that does not implement
 * ICtConvertPlugIn. It passes one after-convert args object through the plug-ins in order, so each
 * sees the set the previous one put there, and it leaves one closed trace span per plug-in call.
 */
package kd.bos.entity.ctbotp.plugin.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import kd.bos.dataentity.trace.EntityTracer;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.CtExtendedDataEntitySet;
import kd.bos.entity.ctbotp.plugin.convert.args.CtAfterConvertEventArgs;

public class CtConvertPlugInProxyTest {

    /** Type-0 plug-in: keeps the set it sees and hands on a new one. */
    public static class ReplacingPlugIn extends AbstractCtConvertPlugIn {
        /**
         * Each instance has its own replacement, so the test can tell which plug-in's set ended up
         * where.
         */
        CtExtendedDataEntitySet seen;
        final CtExtendedDataEntitySet replacement = new CtExtendedDataEntitySet();

        @Override
        public void ctAfterConvert(CtAfterConvertEventArgs e) {
            seen = e.getCtExtendedDataEntitySet();
            e.setCtExtendedDataEntitySet(replacement);
        }
    }

    private static CRPlugin plugin(String className) {
        CRPlugin plugin = new CRPlugin();
        plugin.setClassName(className);
        return plugin;
    }

    @Test
    public void eachPlugInSeesAndMayReplaceTheSetInsideASpan() {
        String cls = ReplacingPlugIn.class.getName();
        // Object is no ICtConvertPlugIn: skipped.
        CtConvertPlugInProxy proxy = new CtConvertPlugInProxy(
                Arrays.asList(plugin(cls), plugin(Object.class.getName()), plugin(cls)));
        // Object is dropped, leaving the two ReplacingPlugIn entries in list order.
        assertEquals(2, proxy.getPlugIns().size());
        ReplacingPlugIn first = (ReplacingPlugIn) proxy.getPlugIns().get(0);
        ReplacingPlugIn second = (ReplacingPlugIn) proxy.getPlugIns().get(1);

        CtExtendedDataEntitySet converted = new CtExtendedDataEntitySet();
        CtAfterConvertEventArgs e = new CtAfterConvertEventArgs(converted);
        proxy.fireCtAfterConvert(e);
        // Chain: the first plug-in sees the original set, the second sees the first's replacement,
        // and the args end holding the second's replacement.
        assertSame(converted, first.seen);
        assertSame(first.replacement, second.seen);
        assertSame(second.replacement, e.getCtExtendedDataEntitySet());

        // Span name format: category, proxy method, then the plug-in's simple class name in
        // braces. There is one span for each of the two calls.
        String span = "CtCONVERTPLUGIN/ConvertPlugInProxy.fireCtAfterConvert{pluginName=ReplacingPlugIn}";
        List<String> spans = EntityTracer.getClosedSpans();
        // Only the last two closed spans are compared, because the tracer's list may already hold
        // spans from earlier work.
        assertEquals(Arrays.asList(span, span), spans.subList(spans.size() - 2, spans.size()));
    }
}
