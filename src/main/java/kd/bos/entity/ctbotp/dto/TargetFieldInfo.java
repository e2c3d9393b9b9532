/*
 * Describes one target-bill field in a field mapping: its key, type and name, the entity path that
 * holds it, and the base data type number. MainEntityTypeDto gathers these in its
 * targetConvertFields list. Every value is a String that passes through getters and setters
 * without parsing or checks.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class TargetFieldInfo implements Serializable{

    /**
     * Keep this stable while the fields stay compatible, because Java serialization rejects a
     * stream whose stored serialVersionUID differs.
     */
    private static final long serialVersionUID = 6153667907270952327L;

    /**
     * 字段映射中目标单的字段key
     */
    @ApiParam(value = "字段映射中目标单的字段key")
    private String targetFieldKey;

    /**
     * 字段映射中目标单的字段key
     */
    @ApiParam(value = "字段映射中目标单的字段key")
    private String targetFieldType;

    /**
     * 字段映射中目标单的字段名称
     */
    @ApiParam(value = "字段映射中目标单的字段名称")
    private String targetFieldName;

    /**
     * 字段映射中目标单的字段所在实体 c|entity
     */
    @ApiParam(value = "字段映射中目标单的字段所在实体 c|entity")
    private String targetEntityKeys;
    
    /**
     * 目标单基础资料类型
     */
    @ApiParam(value = "目标单基础资料类型")
    private String targetBaseDataNumber;


    public String getTargetFieldKey() {
        return targetFieldKey;
    }

    public void setTargetFieldKey(String targetFieldKey) {
        this.targetFieldKey = targetFieldKey;
    }

    public String getTargetFieldType() {
        return targetFieldType;
    }

    public void setTargetFieldType(String targetFieldType) {
        this.targetFieldType = targetFieldType;
    }

    public String getTargetFieldName() {
        return targetFieldName;
    }

    public void setTargetFieldName(String targetFieldName) {
        this.targetFieldName = targetFieldName;
    }

    /**
     * The entity path is kept as one String in the c|entity form given by its annotation; this
     * class neither splits nor validates it.
     */
    public String getTargetEntityKeys() {
        return targetEntityKeys;
    }

    public void setTargetEntityKeys(String targetEntityKeys) {
        this.targetEntityKeys = targetEntityKeys;
    }

	/**
	 * Holds the type number of the base data the target field refers to, as a String; it stays
	 * null until set.
	 */
	public String getTargetBaseDataNumber() {
		return targetBaseDataNumber;
	}

	public void setTargetBaseDataNumber(String targetBaseDataNumber) {
		this.targetBaseDataNumber = targetBaseDataNumber;
	}
    
}
