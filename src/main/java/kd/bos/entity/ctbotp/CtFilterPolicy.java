/*
 * Holds a rule's filter settings: a data range mode string and a list of conditions, both exposed
 * as stored and script-readable properties.
 */
package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.CollectionPropertyAttribute;
import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CheckPoint;
import kd.bos.entity.botp.CheckResult;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * &#x5355;&#x636E;&#x8F6C;&#x6362;&#x8FC7;&#x6EE4;&#x7B56;&#x7565;
 **/
@KSObject
@SdkPublic
public class CtFilterPolicy {
	/**
	 * Kept as free text; nothing here checks its value.
	 */
	private String dataRangeMode;
	private List<CtCRCondition> conditionList;
	{
		// Starts as an empty list, so getConditionList gives null only after a null is passed to
		// setConditionList.
		this.conditionList = new ArrayList<CtCRCondition>(16);
	}

	@KSMethod
	@SimplePropertyAttribute
	public String getDataRangeMode() {
		return dataRangeMode;
	}

	public void setDataRangeMode(String dataRangeMode) {
		this.dataRangeMode = dataRangeMode;
	}

	@KSMethod
	@CollectionPropertyAttribute(collectionItemPropertyType = CtCRCondition.class)
	public List<CtCRCondition> getConditionList() {
		return conditionList;
	}

	public void setConditionList(List<CtCRCondition> conditionList) {
		this.conditionList = conditionList;
	}

	public void check(MainEntityType srcMainType, MainEntityType tgtMainType, CtConvertRuleElement rule, CheckPoint parentPoint, CheckResult checkResult) {
	}

	private void check(MainEntityType srcMainType, CtConvertRuleElement rule, CheckPoint checkPoint, CheckResult checkResult, CtCRCondition condition,
			Boolean descMustInput, Boolean filterGridMustInput) {
	}

}
