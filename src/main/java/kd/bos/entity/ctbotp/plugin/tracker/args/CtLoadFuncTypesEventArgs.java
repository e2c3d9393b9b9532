/*
 * Lets a plugin extend a function definition set while it loads. It holds the set passed in and
 * merges custom groups and types into it, taken either from another FunctionTypes object or from
 * an XML file at a URL.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.net.URL;

import kd.bos.entity.function.FunctionTypes;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;

@KSObject
public class CtLoadFuncTypesEventArgs {

    private FunctionTypes funcTypes;

    /**
     * 构造函数
     *
     * @param funcTypes 函数定义集合
     */
    public CtLoadFuncTypesEventArgs(FunctionTypes funcTypes) {
        this.funcTypes = funcTypes;
    }

    /**
     * 返回函数定义集合
     */
    @KSMethod
    public FunctionTypes getFuncTypes() {
        return this.funcTypes;
    }

    /**
     * 增加自定义函数定义集合。
     */
    @KSMethod
    public void addFuncTypes(FunctionTypes custFuncTypes) {
        // Appends groups and then types to the held object's lists in place, so the object given
        // to the constructor sees the additions.
        this.funcTypes.getFunctionGroups().addAll(custFuncTypes.getFunctionGroups());
        this.funcTypes.getFunctionTypes().addAll(custFuncTypes.getFunctionTypes());
    }

    /**
     * 增加自定义函数格式定义文件。
     */
    @KSMethod
    public void addFuncTypes(URL xmlUrl) {
        // Loads the XML definitions through FunctionTypes.get with false as the second argument,
        // then merges them the same way as the other overload.
        FunctionTypes custFuncTypes = FunctionTypes.get(xmlUrl, false);
        this.funcTypes.getFunctionGroups().addAll(custFuncTypes.getFunctionGroups());
        this.funcTypes.getFunctionTypes().addAll(custFuncTypes.getFunctionTypes());
    }

}
