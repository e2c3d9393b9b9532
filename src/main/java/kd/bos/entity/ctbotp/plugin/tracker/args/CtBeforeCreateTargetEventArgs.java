/*
 * Empty argument type for a before-create-target event; it holds no fields.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeCreateTargetEventArgs {
}
