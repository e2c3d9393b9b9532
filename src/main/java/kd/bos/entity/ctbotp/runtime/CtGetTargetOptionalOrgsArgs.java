/*
 * Reuses CtPushArgs under its own type, adding no members, for requests that fetch target optional
 * orgs.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtGetTargetOptionalOrgsArgs extends CtPushArgs {
	
}
