/*
 * Carries the target data entity set and the link fields to a handler after the target is created.
 * The field map is copied at construction and returned live, and the target set can be replaced
 * through its setter.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.ExtendedDataEntitySet;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtAfterCreateTargetEventArgs extends CtConvertPluginEventArgs {

	/**
	 * 关联字段。
	 * 所有关联的字段会一次性传递给插件，插件只需要根据实现逻辑过滤处理相关的字段即可。
	 */
	private Map<String, DynamicProperty> fldProperties = new HashMap<String, DynamicProperty>();

	/**
	 * 当前操作的目标单列表。
	 */
	private ExtendedDataEntitySet targetExtDataEntitySet;

	/**
	 * The fields are copied into a new HashMap. A null argument makes putAll throw
	 * NullPointerException.
	 */
	public CtAfterCreateTargetEventArgs(ExtendedDataEntitySet targetExtDataEntitySet, Map<String, DynamicProperty> fldProperties) {
		this.targetExtDataEntitySet = targetExtDataEntitySet;
		this.fldProperties.putAll(fldProperties);
	}

	/**
	 * 获取当前操作的目标体。
	 */
	@KSMethod
	public ExtendedDataEntitySet getTargetExtDataEntitySet() {
		return this.targetExtDataEntitySet;
	}

	/**
	 * 设置当前操作的目标体。
	 */
	@KSMethod
	public void setTargetExtDataEntitySet(ExtendedDataEntitySet targetExtDataEntitySet) {
		// Swaps in a new target set; later calls to the getter return the new one.
		this.targetExtDataEntitySet = targetExtDataEntitySet;
	}

	/**
	 * 获取关联字段。
	 */
	@KSMethod
	public Map<String, DynamicProperty> getFldProperties() {
		// Live view of the internal copy. Edits stay within this object.
		return this.fldProperties;
	}
}
