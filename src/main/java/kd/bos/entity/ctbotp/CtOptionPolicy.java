/*
 * Option flags for a conversion: push mode, one-time push, and the new, submit and audit right
 * checks, plus the operation run on the target bill. Each value has a default (all flags false,
 * operation "save"), so an unconfigured policy behaves predictably. Getters are bound to explicit
 * property names through SimplePropertyAttribute.
 */
package kd.bos.entity.ctbotp;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 选项，规则
 * 
 */
@KSObject
@SdkPublic
public class CtOptionPolicy {

    /**
     * 单据转单据 batchpush
     * 单据转列表 linkpush
     */
    private boolean batchPush = false;
    
    /**
     * Defaults to false like every flag here.
     */
    private boolean pushOneTime = false;


    /**
     * 新增权限校验
     */
    private boolean checknewright = false;


    /**
     * 上游提交后下游的提交权限校验
     */
    private boolean checksubmitright = false;

    /**
     * 上游审核后下游的审核权限校验
     */
    private boolean checkauditright = false;
    
    /**
     * 目标单据操作 提交 submit ，保存 save，暂存 temporarily_save
     */
    private String targetBillOp = "save";

    /**
     * The explicit name sets the property name to "BatchPush" rather than the Java field name, and
     * the other getters do the same; renaming any of these strings changes the stored property
     * name.
     */
    @SimplePropertyAttribute(name="BatchPush")
    public boolean isBatchPush() {
        return batchPush;
    }

    public void setBatchPush(boolean batchPush) {
        this.batchPush = batchPush;
    }

    @SimplePropertyAttribute(name="PushOneTime")
    public boolean isPushOneTime() {
        return pushOneTime;
    }

    public void setPushOneTime(boolean pushOneTime) {
        this.pushOneTime = pushOneTime;
    }

    @SimplePropertyAttribute(name="CheckNewRight")
    public boolean isChecknewright() {
        return checknewright;
    }

    public void setChecknewright(boolean checknewright) {
        this.checknewright = checknewright;
    }

    @SimplePropertyAttribute(name="CheckSubmitRight")
    public boolean isChecksubmitright() {
        return checksubmitright;
    }

    public void setChecksubmitright(boolean checksubmitright) {
        this.checksubmitright = checksubmitright;
    }

    @SimplePropertyAttribute(name="CheckAuditRight")
    public boolean isCheckauditright() {
        return checkauditright;
    }

    public void setCheckauditright(boolean checkauditright) {
        this.checkauditright = checkauditright;
    }

    @SimplePropertyAttribute(name="TargetBillOp")
    public String getTargetBillOp() {
        return targetBillOp;
    }

    /**
     * Stores the string as given with no check against the documented submit, save or
     * temporarily_save values.
     */
    public void setTargetBillOp(String targetBillOp) {
        this.targetBillOp = targetBillOp;
    }
}
