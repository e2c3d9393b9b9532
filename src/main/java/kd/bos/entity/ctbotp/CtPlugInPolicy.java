/*
 * Holds the conversion plugins as a list of CRPlugin, and check hands each plugin a child
 * checkpoint and the shared CheckResult so it can record its own errors. The list starts empty and
 * the setter can replace it wholesale.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.botp.CRPlugin;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtPlugInPolicy {
    
    private static final String BOS_CTBOTP_CORE = "bos-ctbotp-core";

    /**
     * 转换插件列表
     */
    private List<CRPlugin> plugins;
    
    public CtPlugInPolicy(){
        this.plugins = new ArrayList<>();
    }

    /**
     * <p>
     * 获取转换插件列表
     * </p>
     */
    @CollectionPropertyAttribute(collectionItemPropertyType = CRPlugin.class)
    @KSMethod
    public List<CRPlugin> getPlugins() {
        return plugins;
    }

    public void setPlugins(List<CRPlugin> plugins) {
        this.plugins = plugins;
    }
    
    /**
     * Plugins are checked in list order, each adding messages under the same "转换插件" checkpoint. An
     * empty list reports nothing. The list must not be null, or the loop throws.
     */
    public void check(CheckPoint parentPoint, CheckResult checkResult) {
        CheckPoint checkPoint = new CheckPoint(parentPoint, ResManager.loadKDString("转换插件", "CtPlugInPolicy_0",
            BOS_CTBOTP_CORE, new Object[0]));
        for (CRPlugin plugin : plugins) {
            plugin.check(checkPoint, checkResult);
        }
    }

}
