/*
 * Describes one main bill entity for an @ApiModel payload. It holds the bill's key, display name,
 * app and subsystem; whether it has a bill-type field, together with the bill types; combo items
 * for the entity and its child entities; entity name mappings; attachment panels; and the
 * target-side convertible fields. It ties the other DTOs together by holding lists of
 * CtAttachmentPanelApDto, TargetFieldInfo and the form package's ComboItem. Every member is a
 * plain getter and setter pair that stores references as given, so collections stay null until a
 * caller sets them.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kd.bos.form.field.ComboItem;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class MainEntityTypeDto implements Serializable {

    /**
     * Java serialization checks this value when reading a stream, so keep it stable across
     * compatible changes.
     */
    private static final long serialVersionUID = -2559151531678095870L;

    /**
     * 实体标识
     */
    @ApiParam(value = "单据标识")
    private String name;
    
    /**
     * 实体名称
     */
    @ApiParam(value = "单据名称")
    private String displayName;
    
    /**

     * 业务应用标识
     */
    @ApiParam(value = "业务应用标识")
    private String bizAppNumber;
    
    /**
     * 子系统ID
     */
    @ApiParam(value = "子系统")
    private Integer subSysId;
    
    /**
     * 业务应用ID
     */
    @ApiParam(value = "应用编码")
    private String bizappId;
    
    /**
     * 没有的情况下有单据类型字段
     */
    @ApiParam(value = "是否单据类型字段")
    private boolean existBillTypeField;
    
    /**
     * 没有的情况下有单据类型字段.单据类型列表
     */
    @ApiParam(value = "单据类型下拉项")
    private Map<String,String> billTypes;
    
    /**
     * 实体下拉项
     */
    @ApiParam(value = "实体下拉项")
    private List<ComboItem> comboItems;
    
    /**
     * 子实体下拉项
     */
    @ApiParam(value = "子实体下拉项")
    private Map<String,List<ComboItem>> subComboItems;
    
    /**
     * 影射实体数据
     */
    @ApiParam(value = "实体名称映射")
    private Map<String,String> entityTypes;
    
    /**
     * 单据附件面板属性
     */
    @ApiParam(value = "附件面板")
    private List<CtAttachmentPanelApDto> attachmentPanelApDtos;
    
    /**
     * 目标单转换字段
     */
    @ApiParam(value = "目标单转换字段")
    private List<TargetFieldInfo> targetConvertFields;

    /**
     * A String-to-String map exposed through getSourceFieldNames and setSourceFieldNames; the
     * caller fills both its keys and its values.
     */
    @ApiParam(value = "目标单转换字段")
    private Map<String,String> sourceFieldNames;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getBizAppNumber() {
		return bizAppNumber;
	}

	public void setBizAppNumber(String bizAppNumber) {
		this.bizAppNumber = bizAppNumber;
	}

	public List<ComboItem> getComboItems() {
		return comboItems;
	}

	public void setComboItems(List<ComboItem> comboItems) {
		this.comboItems = comboItems;
	}

	/**
	 * Each String key maps to its own list of ComboItem, so one entity can carry several
	 * independent option lists.
	 */
	public Map<String, List<ComboItem>> getSubComboItems() {
		return subComboItems;
	}

	public void setSubComboItems(Map<String, List<ComboItem>> subComboItems) {
		this.subComboItems = subComboItems;
	}

	public Map<String, String> getEntityTypes() {
		return entityTypes;
	}

	public void setEntityTypes(Map<String, String> entityTypes) {
		this.entityTypes = entityTypes;
	}

	/**
	 * Integer rather than int, so an unset subsystem reads as null; unboxing it into an int would
	 * throw NullPointerException.
	 */
	public Integer getSubSysId() {
		return subSysId;
	}

	public void setSubSysId(Integer subSysId) {
		this.subSysId = subSysId;
	}

	public String getBizappId() {
		return bizappId;
	}

	public void setBizappId(String bizappId) {
		this.bizappId = bizappId;
	}

	/**
	 * The primitive boolean defaults to false, so a bean that is never set reports no bill-type
	 * field. The is-prefix makes the bean property name existBillTypeField.
	 */
	public boolean isExistBillTypeField() {
		return existBillTypeField;
	}

	public void setExistBillTypeField(boolean existBillTypeField) {
		this.existBillTypeField = existBillTypeField;
	}

	/**
	 * Holds the String-to-String bill-type map that goes with existBillTypeField; nothing here
	 * forces the two to agree.
	 */
	public Map<String, String> getBillTypes() {
		return billTypes;
	}

	public void setBillTypes(Map<String, String> billTypes) {
		this.billTypes = billTypes;
	}

	public List<CtAttachmentPanelApDto> getAttachmentPanelApDtos() {
		return attachmentPanelApDtos;
	}

	/**
	 * Stores the list reference itself, so later changes the caller makes to that list show
	 * through getAttachmentPanelApDtos.
	 */
	public void setAttachmentPanelApDtos(
			List<CtAttachmentPanelApDto> attachmentPanelApDtos) {
		this.attachmentPanelApDtos = attachmentPanelApDtos;
	}

	/**
	 * Returns the list of TargetFieldInfo entries, one per target field that can take a converted
	 * value.
	 */
	public List<TargetFieldInfo> getTargetConvertFields() {
		return targetConvertFields;
	}

	public void setTargetConvertFields(List<TargetFieldInfo> targetConvertFields) {
		this.targetConvertFields = targetConvertFields;
	}

	public Map<String, String> getSourceFieldNames() {
		return sourceFieldNames;
	}

	public void setSourceFieldNames(Map<String, String> sourceFieldNames) {
		this.sourceFieldNames = sourceFieldNames;
	}

}
