/*
 * Caches variable values by name; reads and writes are synchronized on the cache instance, and a
 * missing name reads as null, just like a stored null.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.HashMap;
import java.util.Map;

public class CtCRExpressionLocalCache {
	private Map<String, Object> cacheVarValue = new HashMap<>();

	public synchronized Object getCacheVarValue(String var) {
		if (cacheVarValue.containsKey(var)) return cacheVarValue.get(var);
		return null;
	}
	public synchronized void putCacheVarValue(String var,Object value) {
		cacheVarValue.put(var, value);
	}
}
