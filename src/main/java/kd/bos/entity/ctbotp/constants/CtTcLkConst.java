package kd.bos.entity.ctbotp.constants;

/**
 * ctbotp_snapshot_tc表常量
 */
public class CtTcLkConst {
	//表单标识
	public final static  String formId="ctbotp_snapshot_tc";
	//源单据信息-源单据ID
	public static final String sTableId = "sTableId";
	//源单据信息-源单据内码
	public static final String sBillId="sBillId";
	//源单据信息-源单据实体
	public static final String sEntityKey="sEntityKey";
	//源单据信息-源单据关联实体
	public static final String sLkEntityKey="sLkEntityKey";
	//源单据信息-源单据关联实体ID
	public static final String sLkTableId="sLkTableId";
	//源单据信息-源单据租户编码
	public static final String sTenantCode="sTenantCode";
	//源单据信息-源单据账号ID
	public static final String sAccountId="sAccountId";
	//源单据信息-源单据关联实体内码
	public static final String sId="sId";
	//目标单据信息-目标单据ID
	public static final String tTableId="tTableId";
	//目标单据信息-目标单据内码
	public static final String tBillId="tBillId";
	//目标单据信息-目标单据实体
	public static final String tEntityKey="tEntityKey";
	//目标单据信息-目标单据租户编码
	public static final String tTenantCode="tTenantCode";
	//目标单据信息-目标单据账号ID
	public static final String tAccountId="tAccountId";
	//目标单据信息-目标单据关联实体
	public static final String tLkEntityKey="tLkEntityKey";
	//目标单据信息-目标单据关联实体ID
	public static final String tLkTableId="tLkTableId";
	//目标单据信息-目标单据关联实体内码
	public static final String tId="tId";
	//同步模式
    public static final String syncModel = "syncModel";
    //规则版本ID
    public static final String ruleVerPkId = "ruleVerPkId";
}
