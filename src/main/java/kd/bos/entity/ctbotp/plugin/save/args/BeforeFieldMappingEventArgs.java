/*
 * Gives beforeFieldMapping handlers one list of CtDataEntity items. The setter lets a handler
 * replace that list, and because the field is the caller's own reference, edits to the list are
 * visible to the caller.
 */
package kd.bos.entity.ctbotp.plugin.save.args;

import java.util.List;

import kd.bos.entity.ctbotp.CtDataEntity;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class BeforeFieldMappingEventArgs extends SavePluginEventArgs {

    private List<CtDataEntity> ctDataEntities;

    public List<CtDataEntity> getCtDataEntities() {
        return ctDataEntities;
    }

    public void setCtDataEntities(List<CtDataEntity> ctDataEntities) {
        this.ctDataEntities = ctDataEntities;
    }

    public BeforeFieldMappingEventArgs(List<CtDataEntity> ctDataEntities) {
        this.ctDataEntities = ctDataEntities;
    }

}
