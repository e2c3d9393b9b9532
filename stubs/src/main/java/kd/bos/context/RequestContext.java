// Stand-in for the host platform's type kd.bos.context.RequestContext: the current request's account, organisation and app group, set by the host.
package kd.bos.context;

public class RequestContext {
    private static final RequestContext CURRENT = new RequestContext();
    private String accountId;
    private long orgId;
    private String appGroup;

    public static RequestContext get() {
        return CURRENT;
    }

    public String getAccountId() {
        return accountId;
    }

    /** Host side. */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getOrgId() {
        return orgId;
    }

    /** Host side. */
    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getAppGroup() {
        return appGroup;
    }

    /** Host side. */
    public void setAppGroup(String appGroup) {
        this.appGroup = appGroup;
    }
}
