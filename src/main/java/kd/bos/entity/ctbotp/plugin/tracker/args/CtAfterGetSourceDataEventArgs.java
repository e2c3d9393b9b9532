/*
 * Holds the source rows and a string-keyed field-property map for a convert-plugin event after
 * source data is read. Both are private copies exposed as live collections, and neither has a
 * setter.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtAfterGetSourceDataEventArgs extends CtConvertPluginEventArgs {

    private Map<String, DynamicProperty> fldProperties = new HashMap<>();

    private List<DynamicObject> sourceRows = new ArrayList<>();

    public CtAfterGetSourceDataEventArgs(List<DynamicObject> sourceRows,
    		Map<String, DynamicProperty> fldProperties) {
        super();
        // A null row list leaves sourceRows empty rather than null.
        if (sourceRows != null) {
        	this.sourceRows.addAll(sourceRows);
        }

        // Unlike the row list, the map is not null-checked, so a null map throws
        // NullPointerException.
        this.fldProperties.putAll(fldProperties);
    }

    @KSMethod
    public List<DynamicObject> getSourceRows() {
        return sourceRows;
    }

    @KSMethod
    public Map<String, DynamicProperty> getFldProperties() {
        return fldProperties;
    }
}
