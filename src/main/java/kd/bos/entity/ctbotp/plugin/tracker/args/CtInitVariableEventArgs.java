/*
 * Wraps the platform service arguments of a tracking run for an init-variable plugin event, so a
 * handler can read values such as the operation info from them.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.entity.ctbotp.runtime.AbstractCtConvertServiceArgs;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据追踪初始化变量事件参数
 * <p>可通过{@link AbstractCtConvertServiceArgs#getOpInfo()}获取本次操作信息。</p>
 */
@KSObject
@SdkPublic
public class CtInitVariableEventArgs extends CtConvertPluginEventArgs {

    /**
     * Stays null when the no-argument constructor is used, so getConvertArgs can return null in
     * that case.
     */
    private AbstractCtConvertServiceArgs convertArgs;


    /**
     * 构造函数
     */
    @SdkInternal
    public CtInitVariableEventArgs() {
    }

    /**
     * 构造函数
     *
     * @param convertArgs 平台接口参数
     */
    public CtInitVariableEventArgs(AbstractCtConvertServiceArgs convertArgs) {
        this.convertArgs = convertArgs;
    }

    /**
     * 返回平台接口参数
     *
     */
    public AbstractCtConvertServiceArgs getConvertArgs() {
        return this.convertArgs;
    }
}
