// Stand-in for the host platform's type kd.bos.ctsy.api.ICtsyApiDispatchService: calls the open API of another tenant.
package kd.bos.ctsy.api;

import java.util.Map;

public interface ICtsyApiDispatchService {
    String get(String tenantId, String accountId, String url, Map<String, Object> param);

    String post(String tenantId, String accountId, String url, String body);
}
