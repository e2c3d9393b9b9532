// Stand-in for the host platform's type kd.bos.entity.gray.AppGroupUtils: the gray-release app group of the current request.
package kd.bos.entity.gray;

import kd.bos.context.RequestContext;

public class AppGroupUtils {
    public static String getCurrentAppGroup() {
        return RequestContext.get().getAppGroup();
    }
}
