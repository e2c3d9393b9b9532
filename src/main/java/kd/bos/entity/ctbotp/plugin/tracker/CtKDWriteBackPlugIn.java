/*
 * Script-visible write-back plugin named CtWriteBackPlugIn that inherits every no-op hook
 * unchanged.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import kd.bos.script.annotations.KSObject;

@KSObject(name = "CtWriteBackPlugIn")
public class  CtKDWriteBackPlugIn extends AbstractCtWriteBackPlugIn {

}
