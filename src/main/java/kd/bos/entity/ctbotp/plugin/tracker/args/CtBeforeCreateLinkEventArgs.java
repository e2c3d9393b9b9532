/*
 * Carries the target data entity set and a string-keyed field-property map for a convert-plugin
 * event before links are created, together with a cancel flag that starts false. The entity set
 * can be replaced and the flag toggled, while the map stays a private copy that is changed only in
 * place.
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
public class CtBeforeCreateLinkEventArgs extends CtConvertPluginEventArgs {

    private boolean cancel = false;

    private ExtendedDataEntitySet targetExtDataEntitySet;

    private Map<String, DynamicProperty> fldProperties = new HashMap<>();

    public CtBeforeCreateLinkEventArgs(ExtendedDataEntitySet targetExtDataEntitySet,
            Map<String, DynamicProperty> fldProperties) {
        super();

        this.targetExtDataEntitySet = targetExtDataEntitySet;
        // putAll copies the entries into this object's HashMap, so later edits to the caller's map
        // are not seen; a null map throws NullPointerException.
        this.fldProperties.putAll(fldProperties);
    }

    @KSMethod
    public boolean isCancel() {
        return cancel;
    }

    @KSMethod
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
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
