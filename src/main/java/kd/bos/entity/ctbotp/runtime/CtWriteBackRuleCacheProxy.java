/*
 * Implements IWriteBackRuleCacheProxy by passing debug lookups to
 * CtWriteBackRuleCache.loadDebugRule.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.entity.botp.IWriteBackRuleCacheProxy;

public class CtWriteBackRuleCacheProxy
        implements IWriteBackRuleCacheProxy
{
    public String loadDebugRule(String id, String cacheType)
    {
        return CtWriteBackRuleCache.loadDebugRule(id, cacheType);
    }
}
