/*
 * Holds an ordered list of write-back plug-ins and fans each write-back event out to every one of
 * them in list order. The list constructor fills that list from plug-in configuration records; the
 * register and remove methods let callers change it afterwards. Most fire methods just loop over
 * the list. Several instead wrap each plug-in call in its own trace span tagged with the plug-in
 * name and a bill id. When the list constructor created a script executor, destory ends it after
 * the events are done.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.trace.EntityTraceHint;
import kd.bos.dataentity.trace.EntityTraceSpan;
import kd.bos.dataentity.trace.EntityTracer;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.CtLinkSetItemElement;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterBuildSourceBillIdsEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterCalcWriteValueEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterCloseRowEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterCommitAmountEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterExcessCheckEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterReadSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterSaveSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeCloseRowEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeCreateArticulationRowEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeExcessCheckEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeExecWriteBackRuleEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeReadSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeSaveSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeSaveTransEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeTrackEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtFinishWriteBackEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtPreparePropertysEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtRollbackSaveEventArgs;
import kd.bos.entity.plugin.Plugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.script.ProjectInitializerManager;
import kd.bos.script.ScriptContext;
import kd.bos.script.ScriptExecutor;
import kd.sdk.kingscript.mixture.MixtureFactory;
import kd.sdk.kingscript.mixture.PluginMixtureProxy;

/**
 * 回写插件代理
 *
 */
@SuppressWarnings("rawtypes")
public class CtWriteBackPlugInProxy {
	/**
	 * Used only to record failures while building trace tags.
	 */
	private static final Log log = LogFactory.getLog(CtWriteBackPlugInProxy.class);
	
	/**
	 * Set only by the list constructor, so the no-argument constructor leaves it null and destory
	 * then does nothing.
	 */
	ScriptExecutor scriptExecutor;	
	/**
	 * Registration order is firing order; getPlugIns returns this same list, so changes a caller
	 * makes to it change which plug-ins later events reach.
	 */
	protected List<ICtWriteBackPlugIn> plugIns = new ArrayList<ICtWriteBackPlugIn>();
	
	/**
	 * Trace type passed to every span this class opens.
	 */
	private static final String TYPE = "WriteBackPlugIn";
	/**
	 * Starts with no plug-ins; callers add them through the register methods.
	 */
	public CtWriteBackPlugInProxy() {		
	}
	
	/**
	 * Builds one plug-in per enabled record whose type is 0, 1 or 4; records of any other type are
	 * skipped without error.
	 */
	public CtWriteBackPlugInProxy(List<CRPlugin> plugins) {
		scriptExecutor = ScriptExecutor.getOrCreate();
		for (CRPlugin plugin : plugins) {
			// Disabled records produce no instance and take no place in the firing order.
			if(!plugin.isEnabled()) {
				continue; 
			}
			int type = plugin.getType();
			String className = plugin.getClassName();			
			// Type 0 is instantiated directly from the class name.
			if(0 == type) {
				plugIns.add((ICtWriteBackPlugIn)TypesContainer.createInstance(className));
			}
			else if(1 == type){
				try {
					ICtWriteBackPlugIn scriptPlugIn = createScriptPlugin1(className);
					plugIns.add(scriptPlugIn);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			else if (4 == plugin.getType() && Plugin.enableKingScript("ScriptInitial")) {
                try {
                    ICtWriteBackPlugIn mixturePlugIn = (ICtWriteBackPlugIn) MixtureFactory
                            .createMixtureProxy(new PluginMixtureProxy(plugin.getClassName(),
                                    x -> ProjectInitializerManager.getEngineAutoDebug(x)));
                    // A null proxy is left out rather than added, so the list never holds null
                    // from this branch.
                    if (null != mixturePlugIn) {
                    	plugIns.add(mixturePlugIn);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
			}
		}
	}		
	
	/**
	 * Public entry to script creation; it uses the executor that the list constructor created.
	 */
	public ICtWriteBackPlugIn createScriptPlugin(String className) {
		return createScriptPlugin1(className);
	}
	
	/**
	 * Looks up the script text for the class name, runs it on the shared executor and reads the
	 * plug-in object the script stored under the name plugin.
	 */
	private ICtWriteBackPlugIn createScriptPlugin1(String className) {
		String script = EntityMetadataCache.getPluginScripts(className);
		// Makes the write-back plug-in base class available to the script before it runs.
		scriptExecutor.init(c -> {
			return c.require(new String[] { CtKDWriteBackPlugIn.class.getName()});
		});
		// begin must come before exec; the matching end is issued once by destory, not per script.
		scriptExecutor.begin();		
		scriptExecutor.exec(script);
		ScriptContext context = scriptExecutor.getContext();
		// The script must put an object implementing the plug-in interface under this key,
		// otherwise the cast throws.
		return (ICtWriteBackPlugIn)context.get("plugin");
	}	
	
	/**
	 * 获取所有插件实例。
	 * 
	 * @return 插件实例集合。
	 */
	public final List<ICtWriteBackPlugIn> getPlugIns() {
		return plugIns;
	}

	/**
	 * 注册回写插件。
	 */
	public final void registerPlugins(List<ICtWriteBackPlugIn> list) {
		// Added plug-ins go after the existing ones; nothing stops duplicates, and a plug-in added
		// twice is called twice per event.
		plugIns.addAll(list);
	}

	/**
	 * 注册回写插件。
	 */
	public final void registerPlugin(ICtWriteBackPlugIn  plugin) {
		plugIns.add(plugin);
	}
	
	/**
	 * 移除回写插件。
	 */
	public final void removePlugIn(ICtWriteBackPlugIn plugIn) {
		// List.remove drops only the first equal entry, so a plug-in registered twice stays
		// registered once.
		plugIns.remove(plugIn);
	}
	
	/**
	 * Call once after all events have fired; it closes the script session opened during
	 * construction.
	 */
	public void destory() {
		if(scriptExecutor != null) {
			scriptExecutor.end();
		}
	}
	
	/**
	 * Passes the same target type, operation type and link item to each plug-in in order.
	 */
	public void setContext(BillEntityType targetSubMainType, String opType,CtLinkSetItemElement linkSetItem) {
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.setContext(targetSubMainType, opType, linkSetItem);
		}
	}

	/**
	 * 动态属性准备
	 */
	public void firePreparePropertys(CtPreparePropertysEventArgs e) {
		// Plain loops like this one let an exception from a plug-in propagate at once, so plug-ins
		// later in the list do not see the event.
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.preparePropertys(e);
		}
	}
	
	public void fireBeforeTrack(CtBeforeTrackEventArgs e) {
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.beforeTrack(e);
		}
	}

	/**
	 * 开始创建协同行前
	 */
	public void fireBeforeCreateArticulationRow(CtBeforeCreateArticulationRowEventArgs e) {
		int hashCode = 0;

		for (ICtWriteBackPlugIn plugIn : plugIns) {

			// Each plug-in gets its own span, closed by try-with-resources even when the plug-in
			// throws.
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireBeforeCreateArticulationRow",new EntityTraceHint(false))) {
				if (span.isRealtime()) {
					try {
						span.addTag("pluginName", plugIn.getClass().getSimpleName());
						if(e.getActiveRow()!=null) {
							// An entry row's parent is the bill, so its key is used; a row with no
							// parent is taken as the bill itself. Example: an entry row whose
							// parent has key 1001 is tagged tBillid 1001.
							Object targetBillId = (e.getActiveRow().getParent()==null?e.getActiveRow().getPkValue():((DynamicObject) e.getActiveRow().getParent()).getPkValue());
							span.addTag("tBillid", String.valueOf(targetBillId));
						}
						
					} catch (Exception exception) {
						// Tag failures are logged and swallowed so that tracing never stops the
						// plug-in call below.
						log.error(exception);
					}
				}				
	            // Runs outside the tag handling, so exceptions from the plug-in still propagate
	            // and stop the loop.
	            plugIn.beforeCreateArticulationRow(e);
			}
		}
	}

	/**
	 * 协同时启动回写规则时
	 */
	public void fireBeforeExecWriteBackRule(CtBeforeExecWriteBackRuleEventArgs e) {
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.beforeExecWriteBackRule(e);
		}
	}

	/**
	 *  协同计算出行的对应协同字段的值后的事件。
	 */
	public void fireAfterCalcWriteValue(CtAfterCalcWriteValueEventArgs e) {
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.afterCalcWriteValue(e);
		}
	}
	
	/**
	 * 构建完源单内码后
	 */
	public void fireAfterBuildSourceBillIds(CtAfterBuildSourceBillIdsEventArgs e) {
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.afterBuildSourceBillIds(e);
		}
	}

	/**
	 * 回写操作前获取源单数据之前
	 */
	public void fireBeforeReadSourceBill(CtBeforeReadSourceBillEventArgs e) {
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.beforeReadSourceBill(e);
		}
	}

	/**
	 * 回写操作前获取源单数据之后
	 */
	public void fireAfterReadSourceBill(CtAfterReadSourceBillEventArgs e) {
		
		for (ICtWriteBackPlugIn plugIn : plugIns) {
	
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireAfterReadSourceBill",new EntityTraceHint(false))) {
				// Here the guard also covers the isRealtime check, so any failure while tagging is
				// logged.
				try {
					if (span.isRealtime()) {
							span.addTag("pluginName", plugIn.getClass().getSimpleName());
							if(e.getSrcDataEntities()!=null&&e.getSrcDataEntities().length>0) {
								// Only the first source entity is tagged. Example: with entities
								// keyed 7 and 8, sBillid is 7; an empty array adds no tag.
								Object sourceBillId = e.getSrcDataEntities()[0].getPkValue();
								span.addTag("sBillid", String.valueOf(sourceBillId));
							}
					}
				} catch (Exception exception) {
					log.error(exception);
				}

				plugIn.afterReadSourceBill(e);
			}
		}
	}
	
	/**
	 * Fires after commit amounts, tagging the target bill id from getTargetActiveRow by the same
	 * parent rule.
	 */
	public void fireAfterCommitAmount(CtAfterCommitAmountEventArgs e) {
		
		for (ICtWriteBackPlugIn plugIn : plugIns) {
	
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireAfterCommitAmount",new EntityTraceHint(false))) {
				try {
					if (span.isRealtime()) {
						span.addTag("pluginName", plugIn.getClass().getSimpleName());
						if(e.getTargetActiveRow()!=null) {
							Object targetBillId = (e.getTargetActiveRow().getParent()==null?e.getTargetActiveRow().getPkValue():((DynamicObject) e.getTargetActiveRow().getParent()).getPkValue());
							span.addTag("tBillid", String.valueOf(targetBillId));
						}						
					}
				} catch (Exception exception) {
					log.error(exception);
				}

				plugIn.afterCommitAmount(e);
			}
		}
	}

	/**
	 * Same span and tag pattern as fireAfterCommitAmount, run before the excess check.
	 */
	public void fireBeforeExcessCheck(CtBeforeExcessCheckEventArgs e) {
		
		for (ICtWriteBackPlugIn plugIn : plugIns) {
	
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireBeforeExcessCheck",new EntityTraceHint(false))) {
				try {
					if (span.isRealtime()) {
						span.addTag("pluginName", plugIn.getClass().getSimpleName());
						if(e.getTargetActiveRow()!=null) {
							Object targetBillId = (e.getTargetActiveRow().getParent()==null?e.getTargetActiveRow().getPkValue():((DynamicObject) e.getTargetActiveRow().getParent()).getPkValue());
							span.addTag("tBillid", String.valueOf(targetBillId));
						}	
					}
				} catch (Exception exception) {
					log.error(exception);
				}

				plugIn.beforeExcessCheck(e);
			}
		}
	}

	/**
	 * Same pattern, run after the excess check with the same event target row.
	 */
	public void fireAfterExcessCheck(CtAfterExcessCheckEventArgs e) {
		
		for (ICtWriteBackPlugIn plugIn : plugIns) {
	
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireAfterExcessCheck",new EntityTraceHint(false))) {
				try {
					if (span.isRealtime()) {
						span.addTag("pluginName", plugIn.getClass().getSimpleName());
						if(e.getTargetActiveRow()!=null) {
							Object targetBillId = (e.getTargetActiveRow().getParent()==null?e.getTargetActiveRow().getPkValue():((DynamicObject) e.getTargetActiveRow().getParent()).getPkValue());
							span.addTag("tBillid", String.valueOf(targetBillId));
						}
					}
				} catch (Exception exception) {
					log.error(exception);
				}

				plugIn.afterExcessCheck(e);
			}
		}
	}

	/**
	 * 执行关闭操作时平台回写计算前事件
	 */
	public void fireBeforeCloseRow(CtBeforeCloseRowEventArgs e) {
		// Tags the target bill as above; an exception from a plug-in ends the loop after its span
		// closes.
		for (ICtWriteBackPlugIn plugIn : plugIns) {
				
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireBeforeCloseRow",new EntityTraceHint(false))) {
				try {
					if (span.isRealtime()) {
						span.addTag("pluginName", plugIn.getClass().getSimpleName());
						if(e.getTargetActiveRow()!=null) {
							Object targetBillId = (e.getTargetActiveRow().getParent()==null?e.getTargetActiveRow().getPkValue():((DynamicObject) e.getTargetActiveRow().getParent()).getPkValue());
							span.addTag("tBillid", String.valueOf(targetBillId));
						}						
					}
				} catch (Exception exception) {
					log.error(exception);
				}				
				plugIn.beforeCloseRow(e);
			}
		}
	}
	
	/**
	 * Mirror of fireBeforeCloseRow for the after-close event.
	 */
	public void fireAfterCloseRow(CtAfterCloseRowEventArgs e) {
		
		for (ICtWriteBackPlugIn plugIn : plugIns) {
	
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireAfterCloseRow",new EntityTraceHint(false))) {
				try {
					if (span.isRealtime()) {
						span.addTag("pluginName", plugIn.getClass().getSimpleName());
						if(e.getTargetActiveRow()!=null) {
							Object targetBillId = (e.getTargetActiveRow().getParent()==null?e.getTargetActiveRow().getPkValue():((DynamicObject) e.getTargetActiveRow().getParent()).getPkValue());
							span.addTag("tBillid", String.valueOf(targetBillId));
						}
					}
				} catch (Exception exception) {
					log.error(exception);
				}

				plugIn.afterCloseRow(e);
			}
		}
	}
	
	/**
	 * 开始保存前。
	 */	
	public void fireBeforeSaveTrans(CtBeforeSaveTransEventArgs e) {
		// Plain loop with no span, so a plug-in exception skips the rest.
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.beforeSaveTrans(e);
		}
	}

	/**
	 * 源单保存前。
	 */
	public synchronized void fireBeforeSaveSourceBill(CtBeforeSaveSourceBillEventArgs e) {
		// The method locks on this proxy, so it cannot run at the same time as
		// fireAfterSaveSourceBill on the same instance; the other fire methods take no lock.
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireBeforeSaveSourceBill",new EntityTraceHint(false))) {
				try {
					if (span.isRealtime()) {
							span.addTag("pluginName", plugIn.getClass().getSimpleName());
							if(e.getSrcDataEntities()!=null&&e.getSrcDataEntities().length>0) {
								// First source entity only, as in fireAfterReadSourceBill.
								Object sourceBillId = e.getSrcDataEntities()[0].getPkValue();
								span.addTag("sBillid", String.valueOf(sourceBillId));
							}
					}
				} catch (Exception exception) {
					log.error(exception);
				}

				plugIn.beforeSaveSourceBill(e);
			}			
		}
	}

	/**
	 * 源单保存后。
	 */
	public synchronized void fireAfterSaveSourceBill(CtAfterSaveSourceBillEventArgs e) {
		// Locks the proxy like fireBeforeSaveSourceBill and tags the first source bill key when
		// one exists.
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			try (EntityTraceSpan span = EntityTracer.create(TYPE,
					"WriteBackPlugInProxy.fireAfterSaveSourceBill",new EntityTraceHint(false))) {
				try {
					if (span.isRealtime()) {
							span.addTag("pluginName", plugIn.getClass().getSimpleName());
							if(e.getSrcDataEntities()!=null&&e.getSrcDataEntities().length>0) {
								Object sourceBillId = e.getSrcDataEntities()[0].getPkValue();
								span.addTag("sBillid", String.valueOf(sourceBillId));
							}
					}
				} catch (Exception exception) {
					log.error(exception);
				}

				plugIn.afterSaveSourceBill(e);
			}
		}
	}
	
	/**
	 * 回滚保存。
	 */
	public void fireRollbackSave(CtRollbackSaveEventArgs e) {
		// Every plug-in gets the rollback in list order unless one throws first.
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.rollbackSave(e);
		}
	}

	/**
	 * 完成回写操作。
	 */
	public void fireFinishWriteBack(CtFinishWriteBackEventArgs e) {
		// Last event of a write-back run; plain loop with no span.
		for (ICtWriteBackPlugIn plugIn : plugIns) {
			plugIn.finishWriteBack(e);
		}
	}
}
