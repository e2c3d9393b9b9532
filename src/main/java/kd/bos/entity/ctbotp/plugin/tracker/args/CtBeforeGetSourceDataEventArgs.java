/*
 * Holds the select statement text and a QFilter list for a convert-plugin event before source data
 * is fetched. The text can be replaced, and the list is a private copy that is changed in place
 * through its getter.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.ArrayList;
import java.util.List;

import kd.bos.orm.query.QFilter;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtBeforeGetSourceDataEventArgs extends CtConvertPluginEventArgs {

    private String selectSQL;

    private List<QFilter> qFilters = new ArrayList<>();

    public CtBeforeGetSourceDataEventArgs(String selectSQL, List<QFilter> qFilters) {
        super();
        this.selectSQL = selectSQL;
        // A null list leaves qFilters empty; otherwise the filters are copied, so filters added
        // later reach only this object.
        if (qFilters != null) {
        	this.qFilters.addAll(qFilters);
        }
    }

    @KSMethod
    public String getSelectSQL() {
        return selectSQL;
    }

    @KSMethod
    public void setSelectSQL(String selectSQL) {
        this.selectSQL = selectSQL;
    }

    @KSMethod
    public List<QFilter> getQFilters() {
        return qFilters;
    }
}
