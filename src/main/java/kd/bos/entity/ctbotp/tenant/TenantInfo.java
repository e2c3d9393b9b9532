/*
 * Immutable pair of a tenant id and an account id. The constructor is private, so instances come
 * only from create, which passes both values through unchecked, so null is accepted. As a
 * Serializable value with final fields, it can be passed around and shared without changes.
 */
package kd.bos.entity.ctbotp.tenant;

import java.io.Serializable;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 租户信息：租户标识与数据中心(账套)标识
 */
@KSObject
@SdkPublic
public class TenantInfo implements Serializable {

    private static final long serialVersionUID = 2360947015337208544L;
    private final String tenantId;
    private final String accountId;

    private TenantInfo(String tenantId, String accountId) {
        this.tenantId = tenantId;
        this.accountId = accountId;
    }

    public static TenantInfo create(String tenantId, String accountId) {
        return new TenantInfo(tenantId, accountId);
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getAccountId() {
        return accountId;
    }
}
