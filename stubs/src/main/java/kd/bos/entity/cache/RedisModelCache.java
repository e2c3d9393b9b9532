// Stand-in for the host platform's type kd.bos.entity.cache.RedisModelCache: the data of an open page, kept by page id.
package kd.bos.entity.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.IRefrencedataProvider;

public class RedisModelCache {
    private static final Map<String, DynamicObject> PAGES = new ConcurrentHashMap<>();
    private final String pageId;

    public RedisModelCache(IRefrencedataProvider provider, MainEntityType mainType, String pageId) {
        this.pageId = pageId;
    }

    /** The page's data, or null when the page holds none. */
    public DynamicObject getAll() {
        return PAGES.get(pageId);
    }

    /** Host side: the page's current data. */
    public void setAll(DynamicObject dataEntity) {
        PAGES.put(pageId, dataEntity);
    }
}
