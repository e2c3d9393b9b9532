/*
 * Serializable tree node for tracked data: an entity key and name, its field list, and a map from
 * key to lists of child nodes of this same type, so the nesting depth is set by the data. All
 * members are null until set.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CtTrackDataEntity implements Serializable {

	private static final long serialVersionUID = 6220012958813416617L;

	private String entityKey;
	private String entityName;
	private List<CtTrackEntityField> fieldList;
	private Map<String, List<CtTrackDataEntity>> entityEntrys;

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	/**
	 * Each value is a list of nested nodes, so walking the whole tree means recursing through this
	 * map on every node.
	 */
	public Map<String, List<CtTrackDataEntity>> getEntityEntrys() {
		return entityEntrys;
	}

	public void setEntityEntrys(Map<String, List<CtTrackDataEntity>> entityEntrys) {
		this.entityEntrys = entityEntrys;
	}

	public List<CtTrackEntityField> getFieldList() {
		return fieldList;
	}

	public void setFieldList(List<CtTrackEntityField> fieldList) {
		this.fieldList = fieldList;
	}
}
