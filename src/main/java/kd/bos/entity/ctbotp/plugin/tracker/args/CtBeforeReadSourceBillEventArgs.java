/*
 * Carries data for a plugin event raised before source bills are read: the source main entity
 * type, its own copy of the write-back rules, a field key list and a set of source bill ids. The
 * rule list, key list and id set are created with the object and returned live, so handlers change
 * them in place.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据追踪读取源单前事件参数
 *
 */
@KSObject
@SdkPublic
public class CtBeforeReadSourceBillEventArgs extends CtWriteBackEventArgs {

    private BillEntityType srcMainType;//源单主实体类型
    private List<CtWriteBackRuleElement> rules = new ArrayList<>();//反写规则集合
    private List<String> fieldKeys = new ArrayList<>();//字段集合
    private Set<Long> srcBillIds = new HashSet<>();//需要反写的源单id

    public CtBeforeReadSourceBillEventArgs(BillEntityType srcMainType, List<CtWriteBackRuleElement> rules) {
        this.srcMainType = srcMainType;
        // Copies the rules into the field's own list rather than keeping the caller's list; a null
        // list throws NullPointerException here.
        this.rules.addAll(rules);
    }

    @KSMethod
    public BillEntityType getSrcMainType() {
        return srcMainType;
    }

    @KSMethod
    public List<CtWriteBackRuleElement> getRules() {
        return rules;
    }

    @KSMethod
    public List<String> getFieldKeys() {
        return fieldKeys;
    }

    public Set<Long> getSrcBillIds() {
        return srcBillIds;
    }

    public void setSrcBillIds(Set<Long> srcBillIds) {
        // Clears before adding, so a null argument leaves an empty set rather than the earlier
        // ids.
        this.srcBillIds.clear();
        if (srcBillIds != null) {
            this.srcBillIds.addAll(srcBillIds);
        }
    }
}
