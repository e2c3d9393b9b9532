/*
 * Reports the outcome of a save into the target entity: source and target entity numbers, target
 * form ids for desktop and mobile layouts, success and exception flags with a message, a
 * CtReportManager with per-bill detail, the target bill ids and their bill numbers, link records,
 * start and finish times, and the source bill ids used for data mutex. The two id sets have
 * getters but no setters, so callers fill them by adding to the returned sets, while the bill
 * number map, link list and report can be replaced whole.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.entity.ctbotp.link.CtBillLk;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 保存操作结果
 *
 */
@KSObject
@SdkPublic
@ApiModel
public class CtSaveOperationResult implements Serializable {
	private static final Log log = LogFactory.getLog(CtSaveOperationResult.class);
	/**
	 * Fixed serial version, so serialized results stay compatible across builds that keep this
	 * value.
	 */
	private static final long serialVersionUID = 3424063923094021482L;
	/**
	 * 源实体编码
	 */
	@ApiParam("源实体标识")
	private String sourceEntityNumber;
	/**
	 * 目标实体编码
	 */
	@ApiParam("目标实体标识")
	private String targetEntityNumber;
	/**
	 * 目标实体表单标识
	 */
	@ApiParam("目标单据布局标识")
	private String targetBillFormId;
	/**
	 * 目标实体移动表单标识
	 */
	@ApiParam("目标单据移动布局标识")
	private String targetMobFormId;
	/**
	 * 是否成功
	 */
	@ApiParam("是否成功")
	private boolean success;
	/**
	 * 提示信息
	 */
	@ApiParam("提示信息")
	private String message;
	/**
	 * 同步报告
	 */
	@ApiParam("同步报告信息")
	private CtReportManager reporter;

	/**
	 * 源单数据互斥标识集合
	 */
	private Set<String> dataMutexSrcBillIds = new HashSet<>();


	/**
	 * 目标单据Ids集合
	 */
	@ApiParam("目标但id集合")
	private Set<Object> targetBillIds = new HashSet<>();

	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * 完成时间
	 */
	private Date finishedTime;

	/**
	 * 是否异常
	 */
	@ApiParam("是否异常")
	private boolean isException;

	/**
	 * 目标单id与编码映射
	 */
	@ApiParam("目标单id与编码映射")
	private Map<Long,String> tBillNoMap = new HashMap<>(16);

	/**
	 * 关联关系集合
	 */
	@ApiParam("关联关系集合")
	private List<CtBillLk> ctBillLks = new ArrayList<>(16);

	/**
	 * Keys are target bill ids and values their bill numbers; the map starts empty and
	 * settBillNoMap replaces it with the caller's instance.
	 */
	public Map<Long, String> gettBillNoMap() {
		return tBillNoMap;
	}

	public void settBillNoMap(Map<Long, String> tBillNoMap) {
		this.tBillNoMap = tBillNoMap;
	}

	public List<CtBillLk> getCtBillLks() {
		return ctBillLks;
	}

	/**
	 * Replaces the initial empty list with the caller's instance, which may be null.
	 */
	public void setCtBillLks(List<CtBillLk> ctBillLks) {
		this.ctBillLks = ctBillLks;
	}

	@KSMethod
	public String getSourceEntityNumber() {
		return sourceEntityNumber;
	}

	public void setSourceEntityNumber(String sourceEntityNumber) {
		this.sourceEntityNumber = sourceEntityNumber;
	}

	@KSMethod
	public String getTargetEntityNumber() {
		return targetEntityNumber;
	}

	public void setTargetEntityNumber(String targetEntityNumber) {
		this.targetEntityNumber = targetEntityNumber;
	}

	@KSMethod
	public String getTargetBillFormId() {
		return targetBillFormId;
	}

	public void setTargetBillFormId(String targetBillFormId) {
		this.targetBillFormId = targetBillFormId;
	}

	@KSMethod
	public String getTargetMobFormId() {
		return targetMobFormId;
	}

	public void setTargetMobFormId(String targetMobFormId) {
		this.targetMobFormId = targetMobFormId;
	}

	@KSMethod
	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@KSMethod
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isException() {
		return isException;
	}

	public void setException(boolean exception) {
		isException = exception;
	}

	/**
	 * No setter exists, so this set, created empty with the object, is filled only through the
	 * returned reference.
	 */
	public Set<String> getDataMutexSrcBillIds() {
		return dataMutexSrcBillIds;
	}

	/**
	 * Typed Set<Object>, so ids of any type can be added, and as a HashSet it keeps each equal id
	 * once.
	 */
	public Set<Object> getTargetBillIds() {
		return targetBillIds;
	}

	/**
	 * Both times start null and stay so until set by the code running the save.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getFinishedTime() {
		return finishedTime;
	}

	public void setFinishedTime(Date finishedTime) {
		this.finishedTime = finishedTime;
	}

	/**
	 * Null until setReporter is called, since the field has no initializer, so reading per-bill
	 * detail before then yields null.
	 */
	public CtReportManager getReporter() {
		return reporter;
	}

	public void setReporter(CtReportManager reporter) {
		this.reporter = reporter;
	}
}
