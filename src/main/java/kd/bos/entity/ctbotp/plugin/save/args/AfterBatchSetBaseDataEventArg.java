/*
 * Passes two lists to afterBatchSetBaseData handlers: one of CtDataEntity items and one of
 * DynamicObject items. Both fields keep the references they are given, so a handler that edits a
 * list's contents edits the caller's list.
 */
package kd.bos.entity.ctbotp.plugin.save.args;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ctbotp.CtDataEntity;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class AfterBatchSetBaseDataEventArg extends SavePluginEventArgs {

    private List<CtDataEntity> ctDataEntities;
    private List<DynamicObject> dynamicObjects;

    public List<CtDataEntity> getCtDataEntities() {
        return ctDataEntities;
    }

    public void setCtDataEntities(List<CtDataEntity> ctDataEntities) {
        this.ctDataEntities = ctDataEntities;
    }

    public List<DynamicObject> getDynamicObjects() {
        return dynamicObjects;
    }

    public void setDynamicObjects(List<DynamicObject> dynamicObjects) {
        this.dynamicObjects = dynamicObjects;
    }

    /**
     * This class has no no-arg constructor, so both lists must be given here, though null is not
     * rejected.
     */
    public AfterBatchSetBaseDataEventArg(List<CtDataEntity> ctDataEntities,
                                         List<DynamicObject> dynamicObjects) {
        this.ctDataEntities = ctDataEntities;
        this.dynamicObjects = dynamicObjects;
    }
}
