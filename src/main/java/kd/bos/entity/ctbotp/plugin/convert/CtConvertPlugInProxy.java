/*
 * Builds an ordered list of convert plug-ins and relays setContext and the after-convert event to
 * each of them in list order. The list constructor skips disabled entries and ignores every type
 * except 0. It also drops any created instance that does not implement ICtConvertPlugIn, and it
 * does not filter duplicates.
 */
package kd.bos.entity.ctbotp.plugin.convert;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.trace.EntityTraceHint;
import kd.bos.dataentity.trace.EntityTraceSpan;
import kd.bos.dataentity.trace.EntityTracer;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.CtConvertRuleElement;
import kd.bos.entity.ctbotp.plugin.convert.args.CtAfterConvertEventArgs;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.script.ScriptExecutor;

public class CtConvertPlugInProxy {

	private static final Log log = LogFactory.getLog(CtConvertPlugInProxy.class);

    ScriptExecutor scriptExecutor;
    // 插件列表
    protected List<ICtConvertPlugIn> plugIns = new ArrayList<>();
    private static final String TYPE = "CtCONVERTPLUGIN";

    public CtConvertPlugInProxy() {
    }

    public final List<ICtConvertPlugIn> getPlugIns() {

        return plugIns;
    }

    public CtConvertPlugInProxy(List<CRPlugin> plugins) {
        this.scriptExecutor = ScriptExecutor.getOrCreate();
        for (CRPlugin plugin : plugins) {
            if (!plugin.isEnabled()) {
                continue;
            }
            int type = plugin.getType();
			String className = plugin.getClassName();
			if (0 == type) {
				Object instance = TypesContainer.createInstance(className);
				if (!(instance instanceof ICtConvertPlugIn)) {
					continue;
				}
				plugIns.add((ICtConvertPlugIn) instance);
			}
        }
    }

    public void setContext(BillEntityType srcMainType, CtConvertRuleElement rule) {

        for (ICtConvertPlugIn plugIn : this.plugIns) {

            plugIn.setContext(srcMainType, rule);
        }
    }
    
    
    public void fireCtAfterConvert(CtAfterConvertEventArgs e) {

        for (ICtConvertPlugIn plugIn : this.plugIns) {

            // Each plug-in runs inside its own trace span, which try-with-resources closes even if
            // ctAfterConvert throws. An exception from a plug-in stops the remaining plug-ins from
            // running.
            try (EntityTraceSpan span = EntityTracer.create(TYPE, "ConvertPlugInProxy.fireCtAfterConvert", new EntityTraceHint(false))) {
                // The plug-in name is tagged only on realtime spans, and a tagging failure is
                // logged and swallowed so that tracing cannot stop the plug-in call.
                try {
                    if (span.isRealtime()){
                        span.addTag("pluginName", plugIn.getClass().getSimpleName());
                    }
                }catch (Exception exception){
                    log.error(exception);
                }
                plugIn.ctAfterConvert(e);
            }
        }
    }
}
