/*
 * Holds the source-bill fields to query, each mapped to a short alias, and the filters for that
 * query. A handler can read both collections and add fields through addSrcField, which hands out
 * the next free alias.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * @Description 关联查询源单字段事件参数
 */
@SdkPublic
@KSObject
public class CtAfterBuildQueryParemeterEventArgs extends CtConvertPluginEventArgs {

	/**
	 * 关联查询源单字段。(源单字段->别名{例如：f0}）。
	 */
	private Map<String, String> srcFldAlias = new HashMap<>();

	/**
	 * 源单数据查询条件。
	 */
	private List<QFilter> qFilters = new ArrayList<>();

	/**
	 * Copies both inputs into its own collections, so later edits here leave the caller's map and
	 * list untouched. A null argument makes putAll or addAll throw NullPointerException.
	 */
	public CtAfterBuildQueryParemeterEventArgs(Map<String, String> srcFldAlias, List<QFilter> qFilters) {
		this.srcFldAlias.putAll(srcFldAlias);
		this.qFilters.addAll(qFilters);
	}

	/**
	 * 关联查询源单字段。(源单字段->别名{例如：f0}）。
	 */
	@KSMethod
	public Map<String, String> getSrcFldAlias() {
		// Returns the live map, so a put through it changes this object directly.
		return srcFldAlias;
	}

	@KSMethod
	public List<QFilter> getQFilters() {
		return qFilters;
	}

	@KSMethod
	public void addSrcField(String fullPropName) {
		// A field already present keeps its existing alias, so repeated calls for the same name
		// change nothing.
		if(!srcFldAlias.containsKey(fullPropName)) {
			// The alias is built from the entry count before insertion. With f0 and f1 already
			// present, the size is 2 and the new alias is "f2".
			String alias = "f" + srcFldAlias.size();
			srcFldAlias.put(fullPropName, alias);
		}
	}
}
