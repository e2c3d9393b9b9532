/*
 * Passes the target data entity set and every link field to a handler when links are created. The
 * handler reads the fields it cares about from the map, and it may replace the target set through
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

/**
 * 建立关联关系事件参数。
 */
@KSObject
@SdkPublic
public class CtAfterCreateLinkEventArgs extends CtConvertPluginEventArgs {
    /**
     * 关联字段。
     * 所有关联的字段会一次性传递给插件，插件只需要根据实现逻辑过滤处理相关的字段即可。
     * 出参之一
     */
    private Map<String, DynamicProperty> fldProperties = new HashMap<String, DynamicProperty>();

    /**
     * 当前操作的目标单列表。
     */
    private ExtendedDataEntitySet targetExtDataEntitySet;

    /**
     * 创建关联指针数据事件参数构造方法。
     *
     * @param targetExtDataEntitySet 当前操作的目标体。
     * @param fldProperties 关联字段信息。
     */
    public CtAfterCreateLinkEventArgs(final ExtendedDataEntitySet targetExtDataEntitySet, final Map<String, DynamicProperty> fldProperties) {
        this.targetExtDataEntitySet = targetExtDataEntitySet;
        // Copies into the object's own map, so later edits here do not reach the caller's map. A
        // null map makes putAll throw NullPointerException.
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
        // Replaces the reference held here; the set passed to the constructor is left unchanged.
        this.targetExtDataEntitySet = targetExtDataEntitySet;
    }


    /**
     * 获取关联字段。
     */
    @KSMethod
    public Map<String, DynamicProperty> getFldProperties() {
        // Returns this object's own copy of the fields. Adding to or removing from it affects only
        // this args object.
        return this.fldProperties;
    }
}
