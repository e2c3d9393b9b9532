// Stand-in for the host platform's type kd.bos.entity.EntityMetadataCache: the entity types and plug-in scripts the host has registered.
package kd.bos.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.metadata.IDataEntityType;

public class EntityMetadataCache {
    private static final Map<String, IDataEntityType> TYPES = new ConcurrentHashMap<>();
    private static final Map<String, String> SCRIPTS = new ConcurrentHashMap<>();

    /** Host side: registers an entity type under its name. */
    public static void register(IDataEntityType type) {
        TYPES.put(type.getName(), type);
    }

    /** Host side: registers a plug-in script under its id. */
    public static void registerPluginScript(String id, String script) {
        SCRIPTS.put(id, script);
    }

    public static IDataEntityType getDataEntityType(String number) {
        return TYPES.get(number);
    }

    public static String getPluginScripts(String id) {
        return SCRIPTS.get(id);
    }
}
