/*
 * Resolves serialized element names to entity types when convert rules are read, and adds a type
 * hint when they are written. An explicit "class" attribute takes precedence; otherwise the
 * element name is looked up in a map that is seeded with only the rule type's name.
 */
package kd.bos.entity.ctbotp;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.serialization.DcBinder;
import kd.bos.dataentity.utils.OrmUtils;
import kd.bos.entity.rule.BR;

public class CtConvertRuleElementDcBinder extends DcBinder {

    protected Map<String, IDataEntityType> _dts;

    public CtConvertRuleElementDcBinder() {
        this._dts = new HashMap<>();
        // Case-sensitive binding: an element name must match the registered type name exactly.
        super.setIgnoreCase(false);
        IDataEntityType rt = OrmUtils.getDataEntityType(CtConvertRuleElement.class);
        _dts.put(rt.getName(), rt);
    }

    @Override
    public IDataEntityType tryBindToType(String elementName, Map<String, String> attributes) {
        String typeName = attributes.get("class");
        // A "class" attribute is registered in `TypesContainer` if needed, so any named type can
        // be bound this way, not only the seeded one.
        if(typeName != null) return OrmUtils.getDataEntityType(TypesContainer.getOrRegister(typeName));
        if(isIgnoreCase()) return _dts.get(elementName.toLowerCase());
        else return _dts.get(elementName);
    }

    @Override
    public Map<String, String> getDataEntityAttributes(Object dataEntity) {
        // Returns null for anything that is not a `BR`, so only `BR` instances are written with a
        // "class" attribute that `tryBindToType` can later use to rebind them.
        Map<String, String> attr = null;
        if(dataEntity instanceof BR){
            attr = new HashMap<>();
            attr.put("class", dataEntity.getClass().getName());
        }
        return attr;
    }
}
