/*
 * Empty argument type for a before-execute-data-service event; it holds no state.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.script.annotations.KSObject;

@KSObject
public class CtBeforeExecuteDataServiceEventArgs {
	

}
