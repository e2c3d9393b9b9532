/*
 * Builds an ordered list of rule-set plug-ins and passes context and load-func-types calls to each
 * in list order. The list constructor skips disabled entries. It creates type 0 entries by class
 * name and type 1 entries by running a script from EntityMetadataCache, which must store its
 * object under "plugin". Plug-ins may also be added or removed afterwards.
 */
package kd.bos.entity.ctbotp.plugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.TypesContainer;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtLoadFuncTypesEventArgs;
import kd.bos.script.ScriptExecutor;

public class CtConvertRuleSetPlugInProxy {
	
	ScriptExecutor scriptExecutor;
	// 插件列表
	protected List<ICtConvertRuleSetPlugIn> plugIns = new ArrayList<>();
	
	public CtConvertRuleSetPlugInProxy() {
	}
	public CtConvertRuleSetPlugInProxy(List<CRPlugin> plugins) {
		this.scriptExecutor = ScriptExecutor.getOrCreate();
		Set<String> plugClasses = new HashSet<>();
		for (CRPlugin plugin : plugins) {
			if (!plugin.isEnabled()) {
				continue;
			}
			int type = plugin.getType();
			String className = plugin.getClassName();
			String scriptId = plugin.getScriptId();
			// Class names and script ids share one set, so a repeated key is skipped, and any type
			// other than 0 or 1 is ignored.
			if (0 == type && plugClasses.add(className)) {
				ICtConvertRuleSetPlugIn javaPlugIn = TypesContainer.createInstance(className);
				plugIns.add(javaPlugIn);
			} else if (1 == type && plugClasses.add(scriptId)) {
				try {
					ICtConvertRuleSetPlugIn scriptPlugIn = createScriptPlugin1(scriptId);
					plugIns.add(scriptPlugIn);
				} catch (Exception e) {
					// A script that fails to load aborts the whole construction.
					throw new RuntimeException(e);
				}
			}
		}
		
	}
	
	/**
	 * Relies on the executor set by the list constructor, because the no-arg constructor leaves it
	 * null.
	 */
	public ICtConvertRuleSetPlugIn createScriptPlugin(String scriptId) {
		return createScriptPlugin1(scriptId);
	}
	
	private ICtConvertRuleSetPlugIn createScriptPlugin1(String scriptId) {
		String script = EntityMetadataCache.getPluginScripts(scriptId);
		// Makes KDCtConvertRuleSetPlugIn available to the script context before begin and exec run
		// the script.
		scriptExecutor.init(ctx->{
			ctx.require(new String[]{KDCtConvertRuleSetPlugIn.class.getName()});
		});
		scriptExecutor.begin();
		scriptExecutor.exec(new String[]{script});
		// Returns null if the script set no "plugin", and throws ClassCastException if the value
		// is not a plug-in.
		return (ICtConvertRuleSetPlugIn) scriptExecutor.getContext().get("plugin");
	}
	
	public final List<ICtConvertRuleSetPlugIn> getPlugIns(){
		return plugIns;
	}
	
	/**
	 * 注册插件
	 * @param list
	 */
	public final void registerPlugins(List<ICtConvertRuleSetPlugIn> list) {
		this.plugIns.addAll(list);
	}

    /**
     * 注册插件
     *
     * @param plugIn
     */
	public final void registerPlugin(ICtConvertRuleSetPlugIn plugIn){
		this.plugIns.add(plugIn);
	}

    /**
     * 移除插件
     *
     * @param plugIn
     */
    public final void removePlugIn(ICtConvertRuleSetPlugIn plugIn){
		this.plugIns.remove(plugIn);
	}
    
    /**
     * Ends the executor that the list constructor obtained. A proxy built without plug-in entries
     * has none to end.
     */
    public void destory() {
    	if(this.scriptExecutor != null) {
    		scriptExecutor.end();
    	}
    }
    
	public void setContext(BillEntityType srcMainType, BillEntityType tgtMainType) {
		
		for (ICtConvertRuleSetPlugIn plugIn : this.plugIns) {
			
			plugIn.setContext(srcMainType, tgtMainType);
		}
	}

	public void fireLoadFuncTypes(CtLoadFuncTypesEventArgs e) {
		
		for (ICtConvertRuleSetPlugIn plugIn : this.plugIns) {
			
			plugIn.loadFuncTypes(e);
		}
	}
	
}
