/*
 * Hands the target-side CtExtendedDataEntitySet to after-convert handlers, and the setter lets a
 * handler swap in another set.
 */
package kd.bos.entity.ctbotp.plugin.convert.args;

import kd.bos.entity.ctbotp.CtExtendedDataEntitySet;

public class CtAfterConvertEventArgs {

    /**
     * Holds the constructor argument as given, null included.
     */
    private CtExtendedDataEntitySet ctExtendedDataEntitySet;

    public CtAfterConvertEventArgs(CtExtendedDataEntitySet targetExtDataEntitySet) {
        this.ctExtendedDataEntitySet = targetExtDataEntitySet;
    }

    public CtExtendedDataEntitySet getCtExtendedDataEntitySet() {
        return ctExtendedDataEntitySet;
    }

    public void setCtExtendedDataEntitySet(CtExtendedDataEntitySet ctExtendedDataEntitySet) {
        this.ctExtendedDataEntitySet = ctExtendedDataEntitySet;
    }

}
