// Stand-in for the host platform's type kd.bos.entity.botp.IWriteBackRuleCacheProxy: the debug view of a write-back rule cache.
package kd.bos.entity.botp;

public interface IWriteBackRuleCacheProxy {
    String loadDebugRule(String id, String cacheType);
}
