/*
 * Holds the target data entity set and a string-keyed map of field properties for a convert-plugin
 * event after field mapping. The entity set can be swapped through its setter, while the map
 * belongs to this object and is changed only in place through its getter.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.ExtendedDataEntitySet;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtAfterFieldMappingEventArgs extends CtConvertPluginEventArgs {

    private ExtendedDataEntitySet targetExtDataEntitySet;

    private Map<String, DynamicProperty> fldProperties = new HashMap<>();

    public CtAfterFieldMappingEventArgs(ExtendedDataEntitySet targetExtDataEntitySet,
            Map<String, DynamicProperty> fldProperties) {
        super();

        this.targetExtDataEntitySet = targetExtDataEntitySet;
        // putAll copies the entries into this object's own HashMap, so later changes to the
        // caller's map don't show here; a null map throws NullPointerException.
        this.fldProperties.putAll(fldProperties);
    }

    @KSMethod
    public ExtendedDataEntitySet getTargetExtDataEntitySet() {
        return targetExtDataEntitySet;
    }

    @KSMethod
    public void setTargetExtDataEntitySet(ExtendedDataEntitySet targetExtDataEntitySet) {
        this.targetExtDataEntitySet = targetExtDataEntitySet;
    }

    @KSMethod
    public Map<String, DynamicProperty> getFldProperties() {
        return fldProperties;
    }
}
