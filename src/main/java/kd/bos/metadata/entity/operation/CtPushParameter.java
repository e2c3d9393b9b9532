/*
 * Stores push settings for cross-tenant bills as simple properties of an OperationParameter:
 * target tenant code and account id, target bill, rule id, sync type, and three flags. The method
 * createEntityOperateParameter reads all of these together and turns them into a flat map keyed by
 * the constants in CtBotpOpParameterNames. Each getter carries SimplePropertyAttribute, so every
 * value is exposed as a metadata property.
 */
package kd.bos.metadata.entity.operation;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.metadata.entity.EntityMetadata;

public class CtPushParameter extends OperationParameter {
    private String tTenantCode;
    private String tAccountId;

    private boolean hidePushForm;

    private String targetBill;
    private String ruleId;
    private boolean hasRight;

    private boolean mustSelectRule;

    /**
     * Passed on unchanged under the synctype key.
     */
    private String syncType;


    @SimplePropertyAttribute
    public boolean getHidePushForm() {
        return hidePushForm;
    }

    public void setHidePushForm(boolean hidePushForm) {
        this.hidePushForm = hidePushForm;
    }

    @SimplePropertyAttribute
    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }


    @SimplePropertyAttribute
    public String getTargetBill() {
        return targetBill;
    }

    public void setTargetBill(String targetBill) {
        this.targetBill = targetBill;
    }

    @SimplePropertyAttribute
    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * Gives the property name HasRight explicitly, as isMustSelectRule does with MustSelectRule;
     * the other getters leave the name unset.
     */
    @SimplePropertyAttribute(name = "HasRight")
    public boolean isHasRight() {
        return hasRight;
    }

    public void setHasRight(boolean hasRight) {
        this.hasRight = hasRight;
    }

    @SimplePropertyAttribute
    public String gettTenantCode() {
        return tTenantCode;
    }

    public void settTenantCode(String tTenantCode) {
        this.tTenantCode = tTenantCode;
    }

    @SimplePropertyAttribute
    public String gettAccountId() {
        return tAccountId;
    }

    public void settAccountId(String tAccountId) {
        this.tAccountId = tAccountId;
    }

    @SimplePropertyAttribute(name = "MustSelectRule")
    public boolean isMustSelectRule() {
        return mustSelectRule;
    }

    public void setMustSelectRule(boolean mustSelectRule) {
        this.mustSelectRule = mustSelectRule;
    }

    /**
     * Builds a new map on every call, and the metadata argument is never read. The string values
     * and hidepushform are always put, even when null or false; for example, an unset rule id
     * yields ruleid mapped to null, and synctype is likewise always present.
     */
    public Map<String, Object> createEntityOperateParameter(EntityMetadata metadata) {
        Map<String, Object> para = new HashMap<>();
        para.put(CtBotpOpParameterNames.TTENANTCODE, gettTenantCode());
        para.put(CtBotpOpParameterNames.TACCOUNTID, gettAccountId());
        para.put(CtBotpOpParameterNames.HIDEPUSHFORM, getHidePushForm());
        para.put(CtBotpOpParameterNames.TARGETBILL, getTargetBill());
        para.put(CtBotpOpParameterNames.RULEID, getRuleId());
        // The two flags are added only when true, so a false flag leaves its key absent rather
        // than mapped to false; readers must treat a missing key as false.
        if (isHasRight()) {
            para.put(CtBotpOpParameterNames.ISHASRIGHT, true);
        }
        if (isMustSelectRule()) {
            para.put(CtBotpOpParameterNames.PUSH_MUST_SELECT_RULE, isMustSelectRule());
        }

        para.put(CtBotpOpParameterNames.SYNCTYPE,getSyncType());

        return para;
    }


    /**
     * Only delegates to OperationParameter, so none of this class's own fields are remapped
     * through idMap.
     */
    @Override
    public void resetItemId(Map<String, String> idMap) {
        super.resetItemId(idMap);
    }
}
