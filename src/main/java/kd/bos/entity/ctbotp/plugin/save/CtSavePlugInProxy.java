/*
 * Builds plugin instances from a list of CRPlugin settings, keeping the enabled ones that
 * implement ICtSavePlugIn, then passes each save-stage event on to them. Every fire method walks
 * plugIns in list order and hands the same event object to each instance, so a change one plugin
 * makes to the args is seen by the next. Each call runs inside its own trace span, which
 * try-with-resources closes even when the plugin throws. Such an exception ends the loop and
 * reaches the caller.
 */
package kd.bos.entity.ctbotp.plugin.save;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.trace.EntityTraceHint;
import kd.bos.dataentity.trace.EntityTraceSpan;
import kd.bos.dataentity.trace.EntityTracer;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.plugin.save.args.AfterBatchSetBaseDataEventArg;
import kd.bos.entity.ctbotp.plugin.save.args.AfterTargetBillOperationEventArgs;
import kd.bos.entity.ctbotp.plugin.save.args.BeforeFieldMappingEventArgs;
import kd.bos.entity.ctbotp.plugin.save.args.BeforeSaveEventArgs;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.script.ScriptExecutor;

/**
 * CtBotp插件代理类<br>
 * 根据传入的已启用插件配置反射创建插件实例<br>
 * 提供 fire 方法以调用实例中的可重写空方法
 *
 */
public class CtSavePlugInProxy {

    private static final Log log = LogFactory.getLog(CtSavePlugInProxy.class);

    ScriptExecutor scriptExecutor;

    /**
     * 处理后插件实例集合
     */
    protected List<ICtSavePlugIn> plugIns = new ArrayList<>();

    private static final String TYPE = "CTSAVE";

    public CtSavePlugInProxy() {

    }

    public CtSavePlugInProxy(List<CRPlugin> plugins) {
        scriptExecutor = ScriptExecutor.getOrCreate();
        for (CRPlugin plugin : plugins) {
            if (!plugin.isEnabled()) {
                continue;
            }
            int type = plugin.getType();
            String className = plugin.getClassName();
            // Only type 0 entries are created by class name here; entries of any other type are
            // passed over.
            if (0 == type) {
                Object instance = TypesContainer.createInstance(className);
                // An object that does not implement ICtSavePlugIn is skipped without any error or
                // log entry.
                if (!(instance instanceof ICtSavePlugIn)) {
                    continue;
                }
                plugIns.add((ICtSavePlugIn) instance);
            }
        }
    }

    public void firebeBoreFieldMapping(BeforeFieldMappingEventArgs e) {
        for (ICtSavePlugIn plugIn : plugIns) {
            try (final EntityTraceSpan span = EntityTracer.create(TYPE,
                    "ConvertPlugInProxy.fireBeforeCreateLink", new EntityTraceHint(false))) {
                // There is no catch here: if a plugin throws, the plugins after it in the list are
                // not called for this event.
                plugIn.beforeFieldMapping(e);
            }
        }
    }

    public void fireBeforeSave(BeforeSaveEventArgs e) {
        for (ICtSavePlugIn plugIn : plugIns) {
            try (final EntityTraceSpan span = EntityTracer.create(TYPE,
                    "ConvertPlugInProxy.fireBeforeCreateLink", new EntityTraceHint(false))) {
                plugIn.beforeSave(e);
            }
        }
    }

    public void fireAfterTargetBillOperation(AfterTargetBillOperationEventArgs e) {
        for (ICtSavePlugIn plugIn : plugIns) {
            try (final EntityTraceSpan span = EntityTracer.create(TYPE,
                    "ConvertPlugInProxy.fireBeforeCreateLink", new EntityTraceHint(false))) {
                plugIn.afterTargetBillOperation(e);
            }
        }
    }

    public void fireAfterBatchSetBaseData(AfterBatchSetBaseDataEventArg e) {
        for (ICtSavePlugIn plugIn : plugIns) {
            try (final EntityTraceSpan span = EntityTracer.create(TYPE,
                    "ConvertPlugInProxy.fireAfterBatchSetBaseData", new EntityTraceHint(false))) {
                plugIn.afterBatchSetBaseData(e);
            }
        }
    }
}
