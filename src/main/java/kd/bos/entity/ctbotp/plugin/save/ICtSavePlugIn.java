/*
 * Declares the save-stage callbacks that CtSavePlugInProxy passes on. Every method has an empty
 * default body, so an implementation overrides only the events it needs and the rest do nothing.
 */
package kd.bos.entity.ctbotp.plugin.save;

import kd.bos.entity.ctbotp.plugin.save.args.AfterBatchSetBaseDataEventArg;
import kd.bos.entity.ctbotp.plugin.save.args.AfterTargetBillOperationEventArgs;
import kd.bos.entity.ctbotp.plugin.save.args.BeforeFieldMappingEventArgs;
import kd.bos.entity.ctbotp.plugin.save.args.BeforeSaveEventArgs;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public interface ICtSavePlugIn {

    default void beforeFieldMapping(BeforeFieldMappingEventArgs e) {
    }

    default void beforeSave(BeforeSaveEventArgs e) {
    }

    default void afterTargetBillOperation(AfterTargetBillOperationEventArgs e) {
    }

    default void afterBatchSetBaseData(AfterBatchSetBaseDataEventArg e) {
    }
}
