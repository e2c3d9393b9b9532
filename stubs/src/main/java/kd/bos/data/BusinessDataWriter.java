// Stand-in for the host platform's type kd.bos.data.BusinessDataWriter: writes rows into the in-memory tables that stand in
// for the database. A Java data entity goes to its @DataEntityTypeAttribute table, a DynamicObject to the alias of its entity
// type; each value goes to its property's alias (column), and the row is keyed by the primary key.
package kd.bos.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityType;

public class BusinessDataWriter {
    private static final Map<String, Map<String, Map<String, Object>>> TABLES = new ConcurrentHashMap<>();

    /** The rows of a table by primary key (as text), each row by column. */
    public static Map<String, Map<String, Object>> table(String name) {
        return TABLES.computeIfAbsent(name.toLowerCase(), t -> new ConcurrentHashMap<>());
    }

    public static void save(IDataEntityType type, Object[] dataEntities) {
        for (Object entity : dataEntities) {
            Map<String, Object> row = new LinkedHashMap<>();
            Object pk = null;
            String tableName;
            if (type instanceof DataEntityType) {
                tableName = ((DataEntityType) type).getTableName();
                for (DataEntityType.Property property : ((DataEntityType) type).getProperties()) {
                    if (property.simple != null && !property.simple.alias().isEmpty()) {
                        row.put(property.simple.alias(), property.getValue(entity));
                        if (property.simple.isPrimaryKey()) {
                            pk = property.getValue(entity);
                        }
                    }
                }
            } else {
                tableName = ((EntityType) type).getAlias();
                pk = ((DynamicObject) entity).getPkValue();
                for (IDataEntityProperty property : ((EntityType) type).getProperties()) {
                    String column = ((DynamicProperty) property).getAlias();
                    if (column != null) {
                        row.put(column, property.getValue(entity));
                    }
                }
            }
            table(tableName).put(String.valueOf(pk), row);
        }
    }
}
