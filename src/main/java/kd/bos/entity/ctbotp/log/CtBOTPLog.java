/*
 * Describes one conversion or write-back log record: source and target entity, table, bill id and
 * bill number, operation and log type codes, user, start and end time, status, a zip version, a
 * remark and an optional detail object. It also declares the code sets for operation type, log
 * type and status. The log type code and the detail object are tied together through
 * CtDetailLogInfoFactory, which picks the detail class from the log type.
 */
package kd.bos.entity.ctbotp.log;

import java.util.Date;

/**
 * 
 * 单据转换记录数据结构
 */
public class CtBOTPLog {
	
	/* 日志操作类型 */
	/** 操作类型:上推 */
	public static final String LOG_OP_TYPE_PUSH = "0";
	/** 操作类型:下查 */
	public static final String LOG_OP_TYPE_DRAW = "1";
	
	/** 操作类型:保存 */
	public static final String LOG_OP_TYPE_SAVE = "S";
	/** 操作类型:删除 */
	public static final String LOG_OP_TYPE_DELETE = "D";
	/** 操作类型:提交 */
	public static final String LOG_OP_TYPE_SUBMIT = "B";
	/** 操作类型:撤销 */
	public static final String LOG_OP_TYPE_UNSUBMIT = "C";
	/** 操作类型:审核 */
	public static final String LOG_OP_TYPE_AUDIT = "A";
	/** 操作类型:反审核 */
	public static final String LOG_OP_TYPE_UNAUDIT = "U";
	/** 操作类型:生效 */
	public static final String LOG_OP_TYPE_VALID = "V";
	/** 操作类型:失效 */
	public static final String LOG_OP_TYPE_INVALID = "I";

	/* 日志类型 */
	/** 日志类型:推式转换开始 */
	public static final String LOG_TYPE_PUSH = "P";
	/** 日志类型:写入关联关系记录表，保存追踪信息*/
	public static final String LOG_TYPE_WRITE_ENTRY_TRACKER = "T";
	/** 日志类型:反写源单，开始写入字段值 */
	public static final String LOG_TYPE_WRITE_BACK = "W";
	/** 日志类型:反写源单，写入结束 */
	public static final String LOG_TYPE_WRITE_FINISH = "F";
	/** 日志类型:写入具体字段的值*/
	public static final String LOG_TYPE_WRITE_VALUE = "V";
    /** 日志类型:记录错误堆栈*/
    public static final String LOG_TYPE_ERROR = "E";

	/* 日志状态 */
	/** 状态:开始 */
	public static final String LOG_STSTUS_START = "0";
	/** 状态:结束 */
	public static final String LOG_STSTUS_FINISH = "1";
	/** 状态:出错 */
	public static final String LOG_STSTUS_ERROR = "2";
	/** 状态:重试 */
	public static final String LOG_STSTUS_RETRY = "3";

	/**
	 * The numeric ids are primitive long, so an unset id reads as 0 rather than null, unlike the
	 * boxed ids in CtLinkItem.
	 */
	private long id;
	private long parentId;
	private long taskId;
	private String sentityNumber;
	private long stableId;
	private long sbillId;
	private String sbillno;
	private String tentityNumber;
	private long ttableId;
	private long tbillId;
	private String tbillno;
	/**
	 * Nothing here checks this against the LOG_OP_TYPE_* codes. LOG_OP_TYPE_VALID and
	 * LOG_TYPE_WRITE_VALUE share the letter V, so a code only has meaning together with the field
	 * that holds it.
	 */
	private String opType;
	private long userId;
	/**
	 * The dates are stored and returned by reference, so a caller that changes the Date it passed
	 * or received also changes this record.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * CtDetailLogInfoFactory matches this against the LOG_TYPE_* codes ignoring case, so p and P
	 * both select the push detail; any other value, including null, yields no detail object.
	 */
	private String logType;
	private String status;
	// 详细信息压缩版本
	private String zipVer;
	// 备注
	private String remark;

	// 对象形式详情记录
	private AbstractCtDetailLogInfo detailInfo;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public String getSentityNumber() {
		return sentityNumber;
	}

	public void setSentityNumber(String sentityNumber) {
		this.sentityNumber = sentityNumber;
	}

	public long getSTableId() {
		return stableId;
	}

	public void setSTableId(long stableId) {
		this.stableId = stableId;
	}

	public long getSBillId() {
		return sbillId;
	}

	public void setSBillId(long sbillId) {
		this.sbillId = sbillId;
	}

	public String getSBillno() {
		return sbillno;
	}

	public void setSBillno(String sbillno) {
		this.sbillno = sbillno;
	}

	public String getTentityNumber() {
		return tentityNumber;
	}

	public void setTentityNumber(String tentityNumber) {
		this.tentityNumber = tentityNumber;
	}

	public long getTTableId() {
		return ttableId;
	}

	public void setTTableId(long ttableId) {
		this.ttableId = ttableId;
	}

	public long getTBillId() {
		return tbillId;
	}

	public void setTBillId(long tbillId) {
		this.tbillId = tbillId;
	}

	public String getTBillno() {
		return tbillno;
	}

	public void setTBillno(String tbillno) {
		this.tbillno = tbillno;
	}

	public String getOpType() {
		return opType;
	}

	public void setOpType(String opType) {
		this.opType = opType;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	/**
	 * Pass the same zip version to CtDetailLogInfoFactory.toJsonString when writing the detail and
	 * to fromJsonString when reading it back.
	 */
	public String getZipVer() {
		return zipVer;
	}

	public void setZipVer(String zipVer) {
		this.zipVer = zipVer;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public AbstractCtDetailLogInfo getDetailInfo() {
		return detailInfo;
	}

	/**
	 * Keep the concrete class consistent with logType. Reading back through
	 * CtDetailLogInfoFactory.fromJsonString picks the target class from logType alone; for
	 * example, logType T parses into CtTCLogDetailInfo.
	 */
	public void setDetailInfo(AbstractCtDetailLogInfo detailInfo) {
		this.detailInfo = detailInfo;
	}
}
