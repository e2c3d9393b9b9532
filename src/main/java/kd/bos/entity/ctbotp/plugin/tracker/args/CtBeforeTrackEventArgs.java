/*
 * Passes the data packet being tracked to a before-track plugin event and carries back a cancel
 * flag that the handler may set.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 追踪前插件事件参数
 */
@KSObject
@SdkPublic
public class CtBeforeTrackEventArgs extends CtWriteBackEventArgs {

    private DynamicObject dataEntity;
    /**
     * Starts false, so isCancel reports no cancellation until a handler calls setCancel(true).
     */
    private boolean cancel;//设置是否取消本次追踪

    /**
     * 构造函数
     *
     * @param dataEntity 数据包
     */
    public CtBeforeTrackEventArgs(DynamicObject dataEntity) {
        this.dataEntity = dataEntity;
    }

    /**
     * 返回插件数据包
     */
    @KSMethod
    public DynamicObject getDataEntity() {
        return dataEntity;
    }

    /**
     * 返回是否取消本次追踪。
     */
    @KSMethod
    public boolean isCancel() {
        return cancel;
    }

    /**
     * 设置是否取消本次追踪。
     */
    @KSMethod
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
