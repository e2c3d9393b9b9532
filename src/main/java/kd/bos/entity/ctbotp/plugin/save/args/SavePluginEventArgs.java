/*
 * Common base for the save-plugin event args; it holds no state of its own.
 */
package kd.bos.entity.ctbotp.plugin.save.args;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 系列插件的事件参数父类<br>
 * 其下各事件子类，承载事件处理中需要携带的信息
 */
@KSObject
@SdkPublic
public class SavePluginEventArgs {

    public SavePluginEventArgs() {
    }

}
