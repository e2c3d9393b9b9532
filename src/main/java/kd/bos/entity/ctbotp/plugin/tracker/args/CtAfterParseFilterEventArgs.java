/*
 * Empty argument type for an after-parse-filter event; it carries no data.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;

@KSObject
@SdkInternal
public class CtAfterParseFilterEventArgs {
}
