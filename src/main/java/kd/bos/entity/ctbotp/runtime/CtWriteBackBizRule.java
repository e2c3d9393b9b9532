/*
 * Configuration for one write-back business rule: an optional precondition plus the services to
 * run when it holds and when it fails, with an id, a sequence number and an enabled flag.
 * Properties are declared through the entity property annotations on the getters. The check method
 * validates the configuration by adding errors to the caller's CheckResult and returns no verdict.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.DefaultValueAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.dataentity.utils.Uuid16;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.ctbotp.CtCRCondition;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtWriteBackBizRule {

    @SimplePropertyAttribute(isPrimaryKey = true)
    @KSMethod
    public String getId() {
        // The id is created on first read when blank and then stored, so later reads return the
        // same value; setting a blank id makes the next read generate a new one.
        if (StringUtils.isBlank(id)) {
            id = Uuid16.create().toString();
        }
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    @SimplePropertyAttribute
    @KSMethod
    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @SimplePropertyAttribute(name = "Enabled")
    @DefaultValueAttribute("true")
    @KSMethod
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtCRCondition getPreCondition() {
        return preCondition;
    }

    public void setPreCondition(CtCRCondition preCondition) {
        this.preCondition = preCondition;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtCRBizRuleElement getBizRuleTrue() {
        return bizRuleTrue;
    }

    public void setBizRuleTrue(CtCRBizRuleElement bizRuleTrue) {
        this.bizRuleTrue = bizRuleTrue;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtCRBizRuleElement getBizRuleFalse() {
        return bizRuleFalse;
    }

    public void setBizRuleFalse(CtCRBizRuleElement bizRuleFalse) {
        this.bizRuleFalse = bizRuleFalse;
    }

    /**
     * 校验前置条件及条件成立、失败时执行的服务配置
     * 
     * @param srcMainType 源单主实体类型
     * @param srcEntityKey 源单实体标识
     * @param parentPoint 上级检查点
     * @param checkResult 检查结果
     */
    public void check(MainEntityType srcMainType, String srcEntityKey, CheckPoint parentPoint, CheckResult checkResult) {
        // The precondition validates itself against the source main type; the checks below add
        // errors directly at parentPoint and do not stop early, so every problem is reported
        // together.
        if (preCondition != null) {
            preCondition.check(srcMainType, parentPoint, checkResult);
        }
        if (bizRuleTrue == null) {
            checkResult.addErrorMessage(parentPoint,
                ResManager.loadKDString("必须配置条件成立时执行的服务", "WriteBackBizRule_0", "bos-botp-core"));
        }
        // A false-branch service can only run when a precondition can fail, so configuring one
        // without a precondition is reported as an error.
        if (bizRuleFalse != null && preCondition == null) {
            checkResult.addErrorMessage(parentPoint,
                ResManager.loadKDString("配置了条件失败时执行的服务，则需要配置执行条件", "WriteBackBizRule_1", "bos-botp-core"));
        }
    }

    private String id;
    private int seq;
    /**
     * Starts as true, matching the declared default value of true for the Enabled property.
     */
    private boolean enabled = true;
    private CtCRCondition preCondition;
    private CtCRBizRuleElement bizRuleTrue;
    private CtCRBizRuleElement bizRuleFalse;
}
