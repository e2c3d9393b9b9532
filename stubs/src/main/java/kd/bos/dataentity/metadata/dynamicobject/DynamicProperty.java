// Stand-in for the host platform's type kd.bos.dataentity.metadata.dynamicobject.DynamicProperty: a field of a dynamic entity type, read from a DynamicObject.
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;

public class DynamicProperty implements IDataEntityProperty {
    private final String name;
    private final String alias;
    private final LocaleString displayName;

    /** Host side: a field named {@code name}, stored in the column {@code alias} (may be null). */
    public DynamicProperty(String name, String alias, LocaleString displayName) {
        this.name = name;
        this.alias = alias;
        this.displayName = displayName;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public LocaleString getDisplayName() {
        return displayName;
    }

    @Override
    public Object getValue(Object dataEntity) {
        return ((DynamicObject) dataEntity).get(name);
    }

    public Object getValueFast(Object dataEntity) {
        return getValue(dataEntity);
    }
}
