// Stand-in for the host platform's type kd.bos.entity.botp.IConvertRuleCacheProxy: the debug view of a rule cache.
package kd.bos.entity.botp;

public interface IConvertRuleCacheProxy {
    String loadDebugRule(String id, String cacheType);
}
