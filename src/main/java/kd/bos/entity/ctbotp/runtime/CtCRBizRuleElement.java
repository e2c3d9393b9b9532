/*
 * Describes one business rule inside a conversion rule: its identity, order, on/off switch,
 * optional precondition, the action to run with its parameters, and a localized description. The
 * getters carry property attributes and are marked for scripting. check creates a check point for
 * the rule and passes it to the precondition so that problems are reported under that rule.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.dataentity.entity.ComplexPropertyAttribute;
import kd.bos.dataentity.entity.DefaultValueAttribute;
import kd.bos.dataentity.entity.LocaleString;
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

/**
 * @Title: CtCRBizRuleElement
 * @Description: 业务规则 定义
 * 
 * 
 */
@KSObject
@SdkPublic
public class CtCRBizRuleElement {
	/**
	 * Enabled starts as true, which matches the default declared on isEnabled. Description starts
	 * as an empty LocaleString rather than null, so check uses it unless setDescription(null) is
	 * called later.
	 */
	public CtCRBizRuleElement() {
		this.enabled = true;
		this.description = new LocaleString();
	}

	private String id;
	private int seq;
	private boolean enabled;
	private CtCRCondition preCondition;
	private String actionId;
	private String runActionClass;
	private String parameters;
	private LocaleString description;

	@SimplePropertyAttribute(isPrimaryKey = true)
	@KSMethod
	public String getId() {
		// The id is created on first read when it is null, empty or blank, and stored so later
		// reads return the same value. A blank value passed to setId is replaced by a new id on
		// the next read.
		if (StringUtils.isBlank(this.id)) {
			this.id = Uuid16.create().toString();
		}

		return this.id;
	}

	public void setId(String value) {
		this.id = value;
	}

	@SimplePropertyAttribute
	@KSMethod
	public int getSeq() {
		return this.seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	@SimplePropertyAttribute(name = "Enabled")
	@DefaultValueAttribute("true")
	@KSMethod
	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@ComplexPropertyAttribute
	@KSMethod
	public CtCRCondition getPreCondition() {
		return this.preCondition;
	}

	public void setPreCondition(CtCRCondition preCondition) {
		this.preCondition = preCondition;
	}

	@SimplePropertyAttribute
	@KSMethod
	public String getActionId() {
		return this.actionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	@SimplePropertyAttribute
	@KSMethod
	public String getRunActionClass() {
		return this.runActionClass;
	}

	public void setRunActionClass(String runActionClass) {
		this.runActionClass = runActionClass;
	}

	@SimplePropertyAttribute
	@KSMethod
	public String getParameters() {
		return this.parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	@SimplePropertyAttribute
	@KSMethod
	public LocaleString getDescription() {
		return this.description;
	}

	public void setDescription(LocaleString description) {
		this.description = description;
	}

	/**
	 * The check point label is the description text when a description is set. Only when the
	 * description is null does it fall back to the localized template filled with seq, for example
	 * seq 3 gives that template with 3 in place of %s. Without a precondition nothing further is
	 * checked; otherwise the precondition checks against mainType under the new point.
	 */
	public void check(MainEntityType mainType, CheckPoint parentPoint, CheckResult checkResult) {
		String bizRuleDesc = (this.description == null)
				? String.format(ResManager.loadKDString("规则%s", "CRBizRuleElement_0", "bos-botp-core", new Object[0]), seq)
				: this.description.toString();
		CheckPoint checkPoint = new CheckPoint(parentPoint, bizRuleDesc);
		if (this.preCondition != null) {
			this.preCondition.check(mainType, checkPoint, checkResult);
		}
	}
}
