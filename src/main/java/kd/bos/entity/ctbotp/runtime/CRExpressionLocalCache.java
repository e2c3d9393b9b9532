/*
 * Keeps a map from variable names to values behind synchronized methods, so threads sharing one
 * instance read and write it one at a time.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.HashMap;
import java.util.Map;

public class CRExpressionLocalCache {
    private Map<String, Object> cacheVarValue = new HashMap<>();

    public synchronized Object getCacheVarValue(String var) {
        // Returns null both for an absent name and for a name stored with a null value.
        if (cacheVarValue.containsKey(var)) {
            return cacheVarValue.get(var);
        }
        return null;
    }

    public synchronized void putCacheVarValue(String var, Object value) {
        cacheVarValue.put(var, value);
    }
}
