/*
 * Request payload listing the mapping-rule IDs to delete. The list reference is stored and
 * returned as given, so a null list, an empty list or duplicate IDs pass through unchanged.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 要删除的映射规则参数
 *
 */
@ApiModel
public class DeleteRuleDto implements Serializable {

	private static final long serialVersionUID = -4126727468598463673L;
	/** 规则ID集合 */
	@ApiParam(value = "需要删除的规则ID集合")
	private List<String> delRuleIds;

	public List<String> getDelRuleIds() {
		return delRuleIds;
	}

	public void setDelRuleIds(List<String> delRuleIds) {
		this.delRuleIds = delRuleIds;
	}

}
