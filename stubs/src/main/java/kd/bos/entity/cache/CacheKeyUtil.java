// Stand-in for the host platform's type kd.bos.entity.cache.CacheKeyUtil: the account id that scopes cache keys.
package kd.bos.entity.cache;

import kd.bos.context.RequestContext;

public class CacheKeyUtil {
    public static String getAcctId() {
        return RequestContext.get().getAccountId();
    }
}
