/*
 * Carries the target data entity set and all link fields to a handler after conversion. The
 * constructor copies the field map into a new HashMap, and the target set can be swapped through
 * its setter.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.ExtendedDataEntitySet;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@KSObject
public class CtAfterCtConvertEventArgs extends CtConvertPluginEventArgs {

	/**
	 * 关联字段。
	 * 所有关联的字段会一次性传递给插件，插件只需要根据实现逻辑过滤处理相关的字段即可。
	 */
	private Map<String, DynamicProperty> fldProperties = new HashMap<String, DynamicProperty>();

	/**
	 * Held by reference and replaceable through setTargetExtDataEntitySet.
	 */
	private ExtendedDataEntitySet targetExtDataEntitySet;

	/**
	 * putAll copies the entries, so the caller's map is not shared. A null map throws
	 * NullPointerException.
	 */
	public CtAfterCtConvertEventArgs(ExtendedDataEntitySet targetExtDataEntitySet, Map<String, DynamicProperty> fldProperties) {
		this.targetExtDataEntitySet = targetExtDataEntitySet;
		this.fldProperties.putAll(fldProperties);
	}

	@KSMethod
	public ExtendedDataEntitySet getTargetExtDataEntitySet() {
		return this.targetExtDataEntitySet;
	}

	@KSMethod
	public void setTargetExtDataEntitySet(ExtendedDataEntitySet targetExtDataEntitySet) {
		this.targetExtDataEntitySet = targetExtDataEntitySet;
	}

	@KSMethod
	public Map<String, DynamicProperty> getFldProperties() {
		// Returns the internal copy, so changes made through it are visible to any later reader of
		// this object.
		return this.fldProperties;
	}
}
