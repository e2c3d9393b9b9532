package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据追踪插件事件参数基类
 */
@KSObject
@SdkPublic
public class CtWriteBackEventArgs {

}
