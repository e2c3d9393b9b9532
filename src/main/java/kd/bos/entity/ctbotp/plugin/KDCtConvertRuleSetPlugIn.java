/*
 * Script-visible rule-set plug-in, registered as ConvertRuleSetPlugIn, that holds a wrapped
 * plug-in reference and inherits all behaviour from AbstractCtConvertRuleSetPlugIn.
 */
package kd.bos.entity.ctbotp.plugin;

import kd.bos.script.annotations.KSObject;

@KSObject(name="ConvertRuleSetPlugIn")
public class KDCtConvertRuleSetPlugIn extends AbstractCtConvertRuleSetPlugIn {
	
	@SuppressWarnings("unused")
	private ICtConvertRuleSetPlugIn plugin;
	
	public KDCtConvertRuleSetPlugIn(ICtConvertRuleSetPlugIn plugin) {
		this.plugin = plugin;
	}
	
}
