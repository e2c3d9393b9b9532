/*
 * Collects the source and target tenant, data center and entity keys, a sync type and the source
 * bill ids for an incremental sync query. Values can be set through the bean setters or by
 * chaining create() with the add methods, which write the same fields and return this object.
 * Whichever call runs last wins. syncType has only the bean setter.
 */
package kd.bos.entity.ctbotp.link;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * 租户模式下增量同步查询数据用的参数
 *
 */
@ApiModel
public class CtLkQueryArgs implements Serializable {

	private static final long serialVersionUID = 6304548810638673405L;

	/*
	 * 源单
	 */
	/** 源单租户id*/
	private String sTenantCode;	
	/** 源数据中心id*/
	private String sAccountId;
	/** 源实体标识 */
	private String sEntityKey;

	/*
	 * 目标单
	 */
	/** 目标单租户id*/
	private String tTenantCode;	
	/** 目标数据中心id*/
	private String tAccountId;
	/** 目标实体标识 */
	private String tEntityKey;
	
	/**增量数据类型*/
	private String syncType;

	/** 源单据id */
	private List<Long> sBillIds;

	/**
	 * The lowercase letter after get keeps the bean property name equal to the field, for example
	 * sTenantCode.
	 */
	public String getsTenantCode() {
		return sTenantCode;
	}

	public void setsTenantCode(String sTenantCode) {
		this.sTenantCode = sTenantCode;
	}

	public String getsAccountId() {
		return sAccountId;
	}

	public void setsAccountId(String sAccountId) {
		this.sAccountId = sAccountId;
	}

	public String getsEntityKey() {
		return sEntityKey;
	}

	public void setsEntityKey(String sEntityKey) {
		this.sEntityKey = sEntityKey;
	}

	public String gettTenantCode() {
		return tTenantCode;
	}

	public void settTenantCode(String tTenantCode) {
		this.tTenantCode = tTenantCode;
	}

	public String gettAccountId() {
		return tAccountId;
	}

	public void settAccountId(String tAccountId) {
		this.tAccountId = tAccountId;
	}

	public String gettEntityKey() {
		return tEntityKey;
	}

	public void settEntityKey(String tEntityKey) {
		this.tEntityKey = tEntityKey;
	}

	public List<Long> getsBillIds() {
		return sBillIds;
	}

	public void setsBillIds(List<Long> sBillIds) {
		this.sBillIds = sBillIds;
	}

	public String getSyncType() {
		return syncType;
	}

	public void setSyncType(String syncType) {
		this.syncType = syncType;
	}

	/**
	 * Same as the no-argument constructor; it starts a chain such as
	 * create().addSTenantCode(a).addSEntityKey(b).
	 */
	public static CtLkQueryArgs create() {
		return new CtLkQueryArgs();
	}
	
	public CtLkQueryArgs addSTenantCode(String sTenantCode) {
	    this.sTenantCode = sTenantCode ;
	    return this;
	}
	
	public CtLkQueryArgs addSAccountId(String sAccountId) {
        this.sAccountId = sAccountId ;
        return this;
    }
	
	public CtLkQueryArgs addSEntityKey(String sEntityKey) {
	    this.sEntityKey = sEntityKey ;
        return this;
    }
	
	public CtLkQueryArgs addTTenantCode(String tTenantCode) {
        this.tTenantCode = tTenantCode ;
        return this;
    }
    
    public CtLkQueryArgs addTAccountId(String tAccountId) {
        this.tAccountId = tAccountId ;
        return this;
    }
    
    public CtLkQueryArgs addTEntityKey(String tEntityKey) {
        this.tEntityKey = tEntityKey ;
        return this;
    }
    
    /**
     * Replaces the list reference rather than appending to it. Calling addSBillIds twice keeps
     * only the second list, and later changes to the passed list show through this object.
     */
    public CtLkQueryArgs addSBillIds(List<Long> sBillIds) {
        this.sBillIds = sBillIds ;
        return this;
    }
	
}
