/*
 * Hands an entity type and a field key list to a plugin event that prepares the fields a data
 * packet needs.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.List;

import kd.bos.entity.BillEntityType;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 数据包准备字段事件参数
 */
@KSObject
@SdkPublic
public class CtPreparePropertysEventArgs  extends CtWriteBackEventArgs{

    BillEntityType mainType;
    List<String> fieldKeys;

    public CtPreparePropertysEventArgs(BillEntityType mainType, List<String> fieldKeys) {
        this.mainType = mainType;
        // Stores the given list itself, so keys a handler adds through getFieldKeys land in the
        // caller's list; a null list stays null.
        this.fieldKeys = fieldKeys;
    }

    /**
     * 返回实体类型
     */
    @KSMethod
    public BillEntityType getMainType() {
        return mainType;
    }

    /**
     * 返回字段集合
     */
    @KSMethod
    public List<String> getFieldKeys() {
        return fieldKeys;
    }

}
