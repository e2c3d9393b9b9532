// Stand-in for the host platform's type kd.bos.cache.CacheFactory: hands out the local and the distributed caches, both kept
// in this JVM's memory (the distributed one stands in for Redis and is shared by everyone in the process).
package kd.bos.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class CacheFactory {
    private static final CacheFactory COMMON = new CacheFactory();
    private final Map<String, DistributeSessionlessCache> distributed = new ConcurrentHashMap<>();
    private final Map<String, LocalMemoryCache> local = new ConcurrentHashMap<>();

    public static CacheFactory getCommonCacheFactory() {
        return COMMON;
    }

    /**
     * The policy argument is ignored in this stub, and each region gets one in-memory cache on
     * first request, with no failover or replica reads, which the platform's Redis-backed cache
     * takes from that policy.
     */
    public DistributeSessionlessCache getDistributeSessionlessCache(String region, DistributeCacheHAPolicy policy) {
        return distributed.computeIfAbsent(region, r -> new MemoryDistributeCache());
    }

    public LocalMemoryCache $getOrCreateLocalMemoryCache(String region, String type, CacheConfigInfo info) {
        return local.computeIfAbsent(region + "." + type, k -> new MemoryLocalCache(info));
    }

    private static final class MemoryLocalCache implements LocalMemoryCache {
        private final CacheConfigInfo info;
        private final Map<String, Object[]> entries = new LinkedHashMap<>();

        MemoryLocalCache(CacheConfigInfo info) {
            this.info = info;
        }

        @Override
        public synchronized void clear() {
            entries.clear();
        }

        @Override
        public synchronized Object get(String key) {
            Object[] entry = entries.get(key);
            if (entry == null) {
                return null;
            }
            if (info.getTimeout() > 0 && System.currentTimeMillis() - (Long) entry[1] > info.getTimeout() * 1000L) {
                entries.remove(key);
                return null;
            }
            return entry[0];
        }

        @Override
        public synchronized Map<String, Object> get(String[] keys) {
            Map<String, Object> found = new HashMap<>();
            for (String key : keys) {
                Object value = get(key);
                if (value != null) {
                    found.put(key, value);
                }
            }
            return found;
        }

        @Override
        public synchronized void put(String key, Object value) {
            entries.remove(key);
            entries.put(key, new Object[] {value, System.currentTimeMillis()});
            if (info.getMaxItemSize() > 0 && entries.size() > info.getMaxItemSize()) {
                entries.remove(entries.keySet().iterator().next());
            }
        }

        @Override
        public synchronized void remove(String[] keys) {
            for (String key : keys) {
                entries.remove(key);
            }
        }
    }

    private static final class MemoryDistributeCache implements DistributeSessionlessCache {
        private final Map<String, Map<String, String>> types = new ConcurrentHashMap<>();

        private Map<String, String> type(String type) {
            return types.computeIfAbsent(type, t -> new ConcurrentHashMap<>());
        }

        @Override
        public String get(String type, String key) {
            return type(type).get(key);
        }

        @Override
        public List<String> get(String type, String[] keys) {
            List<String> values = new ArrayList<>(keys.length);
            for (String key : keys) {
                values.add(get(type, key));
            }
            return values;
        }

        @Override
        public void put(String type, String key, String value) {
            if (value == null) {
                remove(type, key);
            } else {
                type(type).put(key, value);
            }
        }

        /** The timeout is not enforced: entries of this in-memory cache live until removed. */
        @Override
        public void put(String type, String key, String value, int timeout, TimeUnit unit) {
            put(type, key, value);
        }

        @Override
        public void put(String type, Map<String, String> values) {
            type(type).putAll(values);
        }

        @Override
        public void remove(String type) {
            types.remove(type);
        }

        @Override
        public void remove(String type, String key) {
            type(type).remove(key);
        }

        @Override
        public void removeType(String type) {
            remove(type);
        }
    }
}
