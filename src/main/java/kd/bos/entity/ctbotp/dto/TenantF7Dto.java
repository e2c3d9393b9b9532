/*
 * Carries the parameters of a tenant F7 query: the referenced entity ID, a filter string with its
 * list of values, an organization function ID, selected and multi-select flags, and the referenced
 * property key. All values are stored exactly as set, with no checks, and are read back through
 * plain getters.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 租户引用服务方F7查询参数实体
 */
@ApiModel
public class TenantF7Dto implements Serializable {

    private static final long serialVersionUID = 2067564432287018430L;
    
    /**
     * 引用实体ID
     */
    @ApiParam(value = "引用实体ID")
    private String refEntityId;

    /**
     * 过滤项
     */
    @ApiParam(value = "过滤项")
    private String qFilters;

    /**
     * 组织职能ID
     */
    @ApiParam(value = "组织职能ID")
    private String orgFuncID;

    /**
     * 过滤值列表
     */
    @ApiParam(value = "过滤值列表")
    private List<Object> filterValues;

    /**
     * 是否被选
     */
    @ApiParam(value = "是否被选")
    private Boolean isSelectedId;


    /**
     * 是否多选
     */
    @ApiParam(value = "是否多选")
    private Boolean isMultiSelect;

    /**
     * 引用属性KEY
     */
    @ApiParam(value = "引用属性KEY")
    private String refPropKey;

    public String getRefEntityId() {
        return refEntityId;
    }

    public void setRefEntityId(String refEntityId) {
        this.refEntityId = refEntityId;
    }

    /**
     * The lowercase q after get makes bean tools derive the property name qFilters, which matches
     * the field.
     */
    public String getqFilters() {
        return qFilters;
    }

    public void setqFilters(String qFilters) {
        this.qFilters = qFilters;
    }

    public String getOrgFuncID() {
        return orgFuncID;
    }

    public void setOrgFuncID(String orgFuncID) {
        this.orgFuncID = orgFuncID;
    }

    /**
     * List<Object> accepts values of any type and keeps the order in which the caller supplied
     * them.
     */
    public List<Object> getFilterValues() {
        return filterValues;
    }

    public void setFilterValues(List<Object> filterValues) {
        this.filterValues = filterValues;
    }

    /**
     * The accessor drops the is-prefix of the field isSelectedId, so bean tools see the property
     * as selectedId. Boolean can be null, and unboxing null into a boolean throws
     * NullPointerException.
     */
    public Boolean getSelectedId() {
        return isSelectedId;
    }

    public void setSelectedId(Boolean selectedId) {
        isSelectedId = selectedId;
    }

    /**
     * As with selectedId, the bean property here is multiSelect, and an unset flag reads as null
     * rather than false.
     */
    public Boolean getMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(Boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public String getRefPropKey() {
        return refPropKey;
    }

    public void setRefPropKey(String refPropKey) {
        this.refPropKey = refPropKey;
    }

}
