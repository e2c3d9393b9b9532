package kd.bos.entity.ctbotp;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.ctbotp.runtime.CtConvertOpRule;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * Holds a target entity with its conversion rules from the source entity, and whether the push is
 * third-party.
 */
@KSObject
@SdkPublic
public class CtConvertBill {

	/**
	 * 源实体标识
	 */
	private String sourceEntityNumber;

	/**
	 * 实体标识
	 */
	private String entityNumber;
	
	/**
	 * 实体名称
	 */
	private String entityName;

	/**
	 * 是否为三方
	 */
	private Boolean isThirdPush;

	/**
	 * 转换操作规则
	 */
	private List<CtConvertOpRule> rules = new ArrayList<CtConvertOpRule>();

	/**
	 * 转换关系组织的ID集合
	 * 
	 */
	@Deprecated
	private List<Long> relationOrgIds = new ArrayList<Long>();

    /**
	 * 源实体标识
	 * 
	 * @return 源实体标识
	 */
	public String getSourceEntityNumber() {
		return sourceEntityNumber;
	}

	/**
	 * 设置源实体标识
	 * 
	 * @param sourceEntityNumber 标识
	 */
	public void setSourceEntityNumber(String sourceEntityNumber) {
		this.sourceEntityNumber = sourceEntityNumber;
	}

	/**
	 * 是否为三方
	 * 
	 * @return true：是；false：否
	 */
	public Boolean getThirdPush() {
		// A null flag reads as false, so this getter never returns null even though the field can
		// hold null.
		if (this.isThirdPush == null)
		{
			return false;
		}
		return this.isThirdPush;
	}

	/**
	 * 设置是否为三方
	 * 
	 * @param thirdPush
	 *            是否为三方
	 */
	public void setThirdPush(Boolean thirdPush) {
		this.isThirdPush = thirdPush;
	}


	/**
	 * 实体标识
	 * 
	 * @return 实体标识
	 */
	public String getEntityNumber()
	{
		return entityNumber;
	}

	/**
	 * 设置实体标识
	 * 
	 * @param entityNumber
	 *            实体标识
	 */
	public void setEntityNumber(String entityNumber) {
		this.entityNumber = entityNumber;
	}

	/**
	 * 设置实体名称
	 * 
	 * @param entityName
	 *            实体名称
	 */
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	/**
	 * 获取实体名称
	 * 
	 * @return 实体名称
	 */
	public String getEntityName()
	{
		return entityName;
	}
	
	/**
	 * 获取转换规则中转换操作定义项集合
	 * 
	 * @return 转换操作规则集合
	 */
	public List<CtConvertOpRule> getRules() {
		// Returns the live list and there is no setter, so callers add rules through this list.
		return this.rules;
	}

	/**
	 * 获取转换关系组织的ID集合
	 * 
	 * @return 组织ID集合
	 */
	@Deprecated
	public List<Long> getRelationOrgIds() {
		// Also the live list, which callers fill directly.
		return this.relationOrgIds;
	}

}
