/*
 * Holds the source sub-main entity type and the array of source bill data packets for an event
 * raised before source bills are saved, plus a flag a handler can set to ask for a save on a new
 * thread.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeSaveSourceBillEventArgs extends CtWriteBackEventArgs {
    private BillEntityType srcSubMainType;
    private DynamicObject[] srcDataEntities;
    /**
     * Starts false, so isNewThread reports the current thread until setNewThread(true) is called.
     */
    private boolean newThread;

    /**
     * 构造函数
     *
     * @param srcSubMainType 源单子主实体类型
     * @param srcDataEntities 需要保存的源单插件数据包
     */
    public CtBeforeSaveSourceBillEventArgs(BillEntityType srcSubMainType, DynamicObject[] srcDataEntities) {
        this.srcSubMainType = srcSubMainType;
        // Keeps the caller's array itself, so edits to its elements through the getter reach the
        // caller's objects.
        this.srcDataEntities = srcDataEntities;
    }

    /**
     * 返回源单子主实体类型
     */
    @KSMethod
    public BillEntityType getSrcSubMainType() {
        return srcSubMainType;
    }

    /**
     * 返回需要保存的源单插件数据包数组
     */
    @KSMethod
    public DynamicObject[] getSrcDataEntities() {
        return this.srcDataEntities;
    }

    /**
     * 是否在新线程中保存源单
     *
     * @return true 新线程执行
     */
    public boolean isNewThread() {
        return newThread;
    }

    public void setNewThread(boolean newThread) {
        this.newThread = newThread;
    }
}
