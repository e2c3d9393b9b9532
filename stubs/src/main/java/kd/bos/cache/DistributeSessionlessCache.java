// Stand-in for the host platform's type kd.bos.cache.DistributeSessionlessCache: a shared cache of strings, grouped by type (region).
package kd.bos.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface DistributeSessionlessCache {
    String get(String type, String key);

    /** One value per key, in the order of the keys; null where a key is missing. */
    List<String> get(String type, String[] keys);

    void put(String type, String key, String value);

    void put(String type, String key, String value, int timeout, TimeUnit unit);

    void put(String type, Map<String, String> values);

    /** Drops the whole type. */
    void remove(String type);

    void remove(String type, String key);

    void removeType(String type);
}
