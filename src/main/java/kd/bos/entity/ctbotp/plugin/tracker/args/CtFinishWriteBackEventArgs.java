package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 结束反写事件参数
 */
@KSObject
@SdkPublic
public class CtFinishWriteBackEventArgs  extends CtWriteBackEventArgs {
}
