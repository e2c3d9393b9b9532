/*
 * Exposes the debug rule lookup through the platform cache proxy interface by delegating to
 * CtConvertRuleCache.
 */
package kd.bos.entity.ctbotp;

import kd.bos.entity.botp.IConvertRuleCacheProxy;

public class CtConvertRuleCacheProxy implements IConvertRuleCacheProxy {
    @Override
    public String loadDebugRule(String id, String cacheType) {
        return CtConvertRuleCache.loadDebugRule(id, cacheType);
    }
}
