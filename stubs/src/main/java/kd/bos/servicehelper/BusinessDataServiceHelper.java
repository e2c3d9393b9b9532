// Stand-in for the host platform's type kd.bos.servicehelper.BusinessDataServiceHelper: reads rows of an entity from the
// in-memory tables (see BusinessDataWriter) through the entity type the host registered in EntityMetadataCache.
package kd.bos.servicehelper;

import java.util.Map;

import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntityType;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    /** The first row that meets every filter, or null. */
    public static DynamicObject loadSingle(String entityNumber, QFilter[] filters) {
        EntityType type = (EntityType) EntityMetadataCache.getDataEntityType(entityNumber);
        for (Map<String, Object> row : BusinessDataWriter.table(type.getAlias()).values()) {
            DynamicObject entity = toEntity(type, row);
            boolean match = true;
            for (QFilter filter : filters) {
                match &= filter.match(entity);
            }
            if (match) {
                return entity;
            }
        }
        return null;
    }

    public static DynamicObject loadSingleFromCache(Object pk, String entityNumber) {
        EntityType type = (EntityType) EntityMetadataCache.getDataEntityType(entityNumber);
        Map<String, Object> row = BusinessDataWriter.table(type.getAlias()).get(String.valueOf(pk));
        return row == null ? null : toEntity(type, row);
    }

    private static DynamicObject toEntity(EntityType type, Map<String, Object> row) {
        DynamicObject entity = new DynamicObject(type);
        for (IDataEntityProperty property : type.getProperties()) {
            String column = ((DynamicProperty) property).getAlias();
            if (column != null) {
                entity.set(property.getName(), row.get(column));
            }
        }
        return entity;
    }
}
