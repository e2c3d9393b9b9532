package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.sdk.annotation.SdkPublic;

/**
 * 保存事务前事件参数
 */
@SdkPublic
public class CtBeforeSaveTransEventArgs extends CtWriteBackEventArgs {
}
