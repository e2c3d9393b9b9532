/*
 * Serializable data holder describing one base-data reference: module, entity number, id, number,
 * main entity number, field name and a label id. It is filled through setters or built in one call
 * by the static factory.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;

public class CtRuleBaseDataItem implements Serializable {

	/**
	 * Fixed so that serialized instances still deserialize after the class changes.
	 */
	private static final long serialVersionUID = 6965901872009518848L;

	private String module;

	private String entityNumber;

	private String id;

	private String number;

	private String mainEntityNumber;

	private String FieldName;
	
	private String lableId;

	public String getLableId() {
		return lableId;
	}

	public void setLableId(String lableId) {
		this.lableId = lableId;
	}

	public String getMainEntityNumber() {
		return mainEntityNumber;
	}

	public void setMainEntityNumber(String mainEntityNumber) {
		this.mainEntityNumber = mainEntityNumber;
	}

	public String getFieldName() {
		return FieldName;
	}

	public void setFieldName(String fieldName) {
		// The field is named FieldName while the parameter is fieldName, so the plain assignment
		// already targets the field without this.
		FieldName = fieldName;
	}

	public String getEntityNumber() {
		return entityNumber;
	}

	public void setEntityNumber(String entityNumber) {
		this.entityNumber = entityNumber;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	/**
	 * Factory that fills all seven fields in one call. Note that lableId comes first in the
	 * argument list, not in field order, so keep that order when adding calls. Null arguments are
	 * stored as null.
	 */
	public static CtRuleBaseDataItem bulidRuleBaseDataCompatible(String lableId, String module, String entityNumber,
			String id, String number, String mainEntityNumber, String fieldName) {
		CtRuleBaseDataItem ruleBaseDataItem = new CtRuleBaseDataItem();
		ruleBaseDataItem.setModule(module);
		ruleBaseDataItem.setEntityNumber(entityNumber);
		ruleBaseDataItem.setId(id);
		ruleBaseDataItem.setNumber(number);
		ruleBaseDataItem.setFieldName(fieldName);
		ruleBaseDataItem.setMainEntityNumber(mainEntityNumber);
		ruleBaseDataItem.setLableId(lableId);
		return ruleBaseDataItem;

	}

}
