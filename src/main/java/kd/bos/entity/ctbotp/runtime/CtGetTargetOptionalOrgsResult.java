/*
 * Holds the outcome of working out which target organizations may be chosen, as a plain carrier of
 * flags and an id set exposed to scripts through its annotated accessors. The defaults mark the
 * result as successful, without all-organization permission, with an empty id set, with the target
 * organization combo shown and with a main organization present, so a caller only changes what
 * differs from that.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.HashSet;
import java.util.Set;

import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

/**
 * 目标业务组织计算结果
 *
 */
@KSObject
@SdkPublic
public class CtGetTargetOptionalOrgsResult {
    /**
     * Package-private with no modifier, so code in the same package can set it directly as well as
     * through setSuccess.
     */
    @SdkInternal
    boolean success = true;
    @SdkInternal
    String message;

    private boolean hasAllOrgPerm = false;

    /**
     * setOrgIds replaces this set with the caller's own instance, which may be null, and getOrgIds
     * then returns whatever was stored.
     */
    private Set<Long> orgIds = new HashSet<>();
    private boolean showTargetOrgCombo = true;

    private boolean hasMainOrg = true;

    @KSMethod
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @KSMethod
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 是否拥有所有组织权限
     */
    @KSMethod
    public boolean isHasAllOrgPerm() {
        return hasAllOrgPerm;
    }

    public void setHasAllOrgPerm(boolean hasAllOrgPerm) {
        this.hasAllOrgPerm = hasAllOrgPerm;
    }

    @KSMethod
    public Set<Long> getOrgIds() {
        return orgIds;
    }

    @KSMethod
    public void setOrgIds(Set<Long> orgIds) {
        this.orgIds = orgIds;
    }


    @KSMethod
    public boolean isShowTargetOrgCombo() {
        return showTargetOrgCombo;
    }

    @KSMethod
    public void setShowTargetOrgCombo(boolean showTargetOrgCombo) {
        this.showTargetOrgCombo = showTargetOrgCombo;
    }

    @KSMethod
    public boolean isHasMainOrg() {
        return hasMainOrg;
    }

    @KSMethod
    public void setHasMainOrg(boolean hasMainOrg) {
        this.hasMainOrg = hasMainOrg;
    }
}
