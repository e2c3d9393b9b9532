// Stand-in for the host platform's type kd.bos.dataentity.utils.OrmUtils: the data-entity type of a Java class, built once from its annotated getters.
package kd.bos.dataentity.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityType;

public class OrmUtils {
    private static final Map<Class<?>, DataEntityType> TYPES = new ConcurrentHashMap<>();

    public static IDataEntityType getDataEntityType(Class<?> type) {
        return TYPES.computeIfAbsent(type, DataEntityType::new);
    }
}
