/*
 * Configuration for one write-back formula: the source bill field that receives the value, an
 * optional condition, the formula that computes the value, and the write-back type. The check
 * method validates it against both the source and target main types. It collects its own errors in
 * a private CheckResult, merges them into the caller's result, and returns whether this formula
 * alone passed.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.entity.ctbotp.CtCRCondition;
import kd.bos.entity.formula.RowDataModel;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtWriteBackFormula {
    private static final String BOS_BOTP_CORE = "bos-botp-core";

    @SimplePropertyAttribute(isPrimaryKey = true)
    @KSMethod
    public long getId() {
        return this.id;
    }

    public void setId(long value) {
        this.id = value;
    }

    @SimplePropertyAttribute
    @KSMethod
    public int getSeq() {
        return this.seq;
    }

    public void setSeq(int value) {
        this.seq = value;
    }

    @SimplePropertyAttribute
    @KSMethod
    public boolean isDisabled() {
        return this.disabled;
    }

    public void setDisabled(boolean value) {
        this.disabled = value;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CtCRCondition getCondition() {
        return this.condition;
    }

    public void setCondition(CtCRCondition condition) {
        this.condition = condition;
    }

    @ComplexPropertyAttribute
    @KSMethod
    public CRFormula getFormula() {
        return this.formula;
    }

    public void setFormula(CRFormula formula) {
        this.formula = formula;
    }

    @SimplePropertyAttribute
    @KSMethod
    public String getSourceCommitFieldKey() {
        return this.sourceCommitFieldKey;
    }

    public void setSourceCommitFieldKey(String value) {
        this.sourceCommitFieldKey = value;
    }

    @KSMethod
    public CtWriteBackType getWriteBackType() {
        return this.writeBackType;
    }

    public void setWriteBackType(CtWriteBackType value) {
        this.writeBackType = value;
    }

    /**
     * String form of writeBackType for property storage, and the only one of the pair marked with
     * SimplePropertyAttribute; reading it while writeBackType is null throws NullPointerException.
     */
    @SimplePropertyAttribute
    public String getWriteType() {
        return writeBackType.name();
    }

    /**
     * Uses Enum.valueOf, so the name must match a CtWriteBackType constant exactly or
     * IllegalArgumentException is thrown.
     */
    public void setWriteType(String writeType) {
        this.writeBackType = CtWriteBackType.valueOf(writeType);
    }

    public boolean check(MainEntityType srcMainType, MainEntityType tgtMainType, CheckPoint parentPoint, CheckResult checkResult) {
    	CheckPoint checkPoint = parentPoint;
        // A fresh result keeps the returned pass status tied to this formula, so errors already in
        // the caller's checkResult cannot make it return false.
        CheckResult myResult = new CheckResult();
        if (StringUtils.isBlank(this.sourceCommitFieldKey)) {
            myResult.addErrorMessage(checkPoint,
                ResManager.loadKDString("未设置反写源单字段", "WriteBackFormula_0", BOS_BOTP_CORE));
        }else {
	        DynamicProperty prop = RowDataModel.findProperty(srcMainType, this.sourceCommitFieldKey);
	        if (prop == null) {
	            myResult.addErrorMessage(checkPoint,
	                    ResManager.loadKDString("设置的源单反写字段，已经不存在了", "WriteBackFormula_1", BOS_BOTP_CORE));
	        } else {
				// Only when the source field resolves does the check point gain a child labelled
				// with the field's display name, so later errors are grouped under that field;
				// otherwise they attach to parentPoint.
				checkPoint = new CheckPoint(parentPoint,
						String.format(ResManager.loadKDString("反写[%s]", "WriteBackFormula_2", BOS_BOTP_CORE), prop.getDisplayName().toString()));
	        }
        }
        
        // The condition and the formula are checked against the target main type, not the source
        // type, each under its own child check point.
        if (condition != null) {
            condition.check(tgtMainType, new CheckPoint(checkPoint,
					ResManager.loadKDString("前置条件", "WriteBackFormula_3", BOS_BOTP_CORE)),
					myResult);
		}
		// A missing formula and one whose expression is blank are both treated as an unset
		// formula.
		if (formula != null && !StringUtils.isBlank(formula.getExpression())) {
			formula.check(tgtMainType, new CheckPoint(checkPoint,
					ResManager.loadKDString("反写公式", "WriteBackFormula_5", BOS_BOTP_CORE)), myResult);
        }else {
        	  myResult.addErrorMessage(checkPoint,
                      ResManager.loadKDString("未设置反写值计算公式", "WriteBackFormula_4", BOS_BOTP_CORE));
        }
        // Merging after all checks copies every error found here into the caller's result.
        checkResult.merge(myResult);
        return myResult.isPass();
    }

    private long id;
    private int seq;
    private boolean disabled;
    private CtCRCondition condition;
    private CRFormula formula;
    private String sourceCommitFieldKey;
    private CtWriteBackType writeBackType;
}
