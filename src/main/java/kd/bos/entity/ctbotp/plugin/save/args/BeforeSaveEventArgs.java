/*
 * Wraps the list of target-bill data objects handed to a before-save plugin event. Both the
 * constructor and the setter store the given list by reference, so edits made through
 * getDynamicObjects reach the caller's list, and a null list is kept as null.
 */
package kd.bos.entity.ctbotp.plugin.save.args;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 目标单保存前事件参数：携带即将保存的目标单数据包
 */
@KSObject
@SdkPublic
public class BeforeSaveEventArgs extends SavePluginEventArgs {

    private List<DynamicObject> dynamicObjects;

    public List<DynamicObject> getDynamicObjects() {
        return dynamicObjects;
    }

    public void setDynamicObjects(List<DynamicObject> dynamicObjects) {
        this.dynamicObjects = dynamicObjects;
    }

    public BeforeSaveEventArgs(List<DynamicObject> dynamicObjects) {
        this.dynamicObjects = dynamicObjects;
    }

}
