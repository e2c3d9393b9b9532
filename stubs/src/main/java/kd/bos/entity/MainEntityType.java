// Stand-in for the host platform's type kd.bos.entity.MainEntityType: the header type of a business object, reaching all its entries.
package kd.bos.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.property.EntryProp;

public class MainEntityType extends EntityType {
    public MainEntityType(String name, LocaleString displayName) {
        super(name, displayName);
    }

    /** This type and every entry below it, by name. */
    public Map<String, EntityType> getAllEntities() {
        Map<String, EntityType> entities = new LinkedHashMap<>();
        collect(this, entities);
        return entities;
    }

    private static void collect(EntityType type, Map<String, EntityType> entities) {
        entities.put(type.getName(), type);
        for (IDataEntityProperty property : type.getProperties()) {
            if (property instanceof EntryProp) {
                collect(((EntryProp) property).getItemType(), entities);
            }
        }
    }

    /** Finds a field in the header or in any entry. */
    @Override
    public IDataEntityProperty findProperty(String name) {
        for (EntityType entity : getAllEntities().values()) {
            IDataEntityProperty property = entity.getProperties().get(name);
            if (property != null) {
                return property;
            }
        }
        return null;
    }
}
