/*
 * Collects a convert-plugin handler's input for building row conditions: the selected list rows, a
 * flag to ignore the rule's filter policy, custom QFilter objects, and a custom filter expression
 * with its description. Both lists are created once and never reassigned, so a reference taken
 * from a getter keeps seeing later changes.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.orm.query.QFilter;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeBuildRowConditionEventArgs extends CtConvertPluginEventArgs {

    /**
     * Starts false, and only setIgnoreRuleFilterPolicy changes it.
     */
    private boolean ignoreRuleFilterPolicy = false;
    /**
     * There is no setter; handlers add filters by changing the list that getCustQFilters returns.
     */
    private List<QFilter> custQFilters = new ArrayList<>();
    private String custFilterExpression;
    private String custFilterDesc;
    /**
     * 当前选中
     */
    private List<ListSelectedRow> selectedRows = new ArrayList<>();

    @KSMethod
    public List<ListSelectedRow> getSelectedRows() {
        return selectedRows;
    }

    @KSMethod
    public void setSelectedRows(List<ListSelectedRow> selectedRows) {
        // Clearing before copying keeps the same list instance. Passing the list that
        // getSelectedRows returned empties it, because clear runs first, and a null argument also
        // leaves it empty.
        this.selectedRows.clear();
        if (selectedRows != null) {
            this.selectedRows.addAll(selectedRows);
        }
    }

    /**
     * 是否忽略规则的过滤条件方案
     */
    @KSMethod
    public boolean isIgnoreRuleFilterPolicy() {
        return ignoreRuleFilterPolicy;
    }

    @KSMethod
    public void setIgnoreRuleFilterPolicy(boolean ignoreRuleFilterPolicy) {
        this.ignoreRuleFilterPolicy = ignoreRuleFilterPolicy;
    }

    /**
     * 自定义过滤条件
     */
    @KSMethod
    public List<QFilter> getCustQFilters() {
        return custQFilters;
    }

    /**
     * 自定义过滤条件
     */
    @KSMethod
    public String getCustFilterExpression() {
        return custFilterExpression;
    }

    /**
     * 自定义过滤条件
     */
    @KSMethod
    public void setCustFilterExpression(String custFilterExpression) {
        this.custFilterExpression = custFilterExpression;
    }

    /**
     * 自定义过滤条件说明
     */
    @KSMethod
    public String getCustFilterDesc() {
        return custFilterDesc;
    }

    /**
     * 自定义过滤条件说明
     */
    @KSMethod
    public void setCustFilterDesc(String custFilterDesc) {
        this.custFilterDesc = custFilterDesc;
    }
}
