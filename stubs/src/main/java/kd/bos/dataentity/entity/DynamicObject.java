// Stand-in for the host platform's type kd.bos.dataentity.entity.DynamicObject: one row of a dynamic entity type, holding its values by property name.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.property.EntryProp;

public class DynamicObject {
    private final DynamicObjectType type;
    private final Map<String, Object> values = new HashMap<>();
    private Object parent;

    public DynamicObject(DynamicObjectType type) {
        this(type, null);
    }

    public DynamicObject(DynamicObjectType type, Object parent) {
        this.type = type;
        this.parent = parent;
    }

    public IDataEntityType getDataEntityType() {
        return type;
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }

    public Object getParent() {
        return parent;
    }

    /** The value of the property "id". */
    public Object getPkValue() {
        // The platform reads the type's primary-key property, whatever its name; this stub reads
        // "id" only.
        return get("id");
    }

    public Object get(String name) {
        DynamicProperty property = type.getProperty(name);
        if (property instanceof EntryProp) {
            return getDynamicObjectCollection(property);
        }
        // An unknown name is kept as a plain key here; the platform throws for it.
        return values.get(property == null ? name : property.getName());
    }

    public void set(String name, Object value) {
        DynamicProperty property = type.getProperty(name);
        values.put(property == null ? name : property.getName(), value);
    }

    public String getString(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return getDynamicObjectCollection(type.getProperty(name));
    }

    public DynamicObjectCollection getDynamicObjectCollection(IDataEntityProperty property) {
        EntryProp entryProp = (EntryProp) property;
        return (DynamicObjectCollection) values.computeIfAbsent(entryProp.getName(),
                k -> new DynamicObjectCollection(entryProp.getItemType(), this));
    }
}
