/*
 * Carries the target data entity to a handler that can supply an extra query filter and a source
 * layout string. The entity is fixed by the constructor, while the filter and layout start null
 * and change only through their setters.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@KSObject
public class CtAfterBuildDrawFilterEventArgs extends CtConvertPluginEventArgs {
    private DynamicObject targetDataEntity;

    /**
     * Stays null unless a handler calls setPlugFilter.
     */
    private QFilter plugFilter;

    /**
     * Unlike the other accessors, the getter and setter for this field carry no KSMethod
     * annotation.
     */
    private String sourceLayout;

    public CtAfterBuildDrawFilterEventArgs(final DynamicObject targetDataEntity) {
        this.targetDataEntity = targetDataEntity;
    }

    /**
     * 获取目标体。
     */
    @KSMethod
    public DynamicObject getTargetDataEntity() {
        return this.targetDataEntity;
    }

    /**
     * 获取插件增加的过滤条件。
     */
    @KSMethod
    public QFilter getPlugFilter() {
        return plugFilter;
    }

    /**
     * 增加过滤条件。
     */
    @KSMethod
    public void setPlugFilter(final QFilter plugFilter) {
        // Replaces any earlier filter rather than combining with it. If two handlers each call
        // this, only the last filter remains.
        this.plugFilter = plugFilter;
    }

    public String getSourceLayout() {
        return sourceLayout;
    }

    public void setSourceLayout(final String sourceLayout) {
        this.sourceLayout = sourceLayout;
    }
}
