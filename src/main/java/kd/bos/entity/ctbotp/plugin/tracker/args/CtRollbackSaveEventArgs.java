package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 保存失败后事件参数
 */
@KSObject
@SdkPublic
public class CtRollbackSaveEventArgs  extends CtWriteBackEventArgs {
}
