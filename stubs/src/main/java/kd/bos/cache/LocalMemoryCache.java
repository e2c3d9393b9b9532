// Stand-in for the host platform's type kd.bos.cache.LocalMemoryCache: a cache of objects in this JVM.
package kd.bos.cache;

import java.util.Map;

public interface LocalMemoryCache {
    void clear();

    Object get(String key);

    /** The entries found, by key. */
    Map<String, Object> get(String[] keys);

    void put(String key, Object value);

    void remove(String[] keys);
}
