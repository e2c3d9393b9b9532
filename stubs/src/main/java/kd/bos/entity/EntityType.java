// Stand-in for the host platform's type kd.bos.entity.EntityType: an entity (header or entry) of a business object, with its display name.
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class EntityType extends DynamicObjectType {
    private final LocaleString displayName;
    private String alias;

    public EntityType(String name, LocaleString displayName) {
        super(name);
        this.displayName = displayName;
    }

    public LocaleString getDisplayName() {
        return displayName;
    }

    /** The table that stores this entity's rows. */
    public String getAlias() {
        return alias;
    }

    /** Host side. */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public IDataEntityProperty findProperty(String name) {
        return getProperties().get(name);
    }
}
