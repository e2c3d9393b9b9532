/*
 * Gathers the outcome of one conversion run: source and target entity numbers, target tenant code
 * and account, a success flag and message, and per-source-bill reports. It also holds target bill
 * IDs, produced target data objects, link records between bills, and sync logs. Start and finished
 * times feed getRunSecond. CtConvertOpProgressCache turns this object into JSON and back through
 * SerializationUtils in its deprecated result methods. Collections start empty, except the sync
 * log list, which stays null until set.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.entity.MainEntityType;
import kd.bos.entity.ctbotp.CtDataEntity;
import kd.bos.entity.ctbotp.link.CtBillLk;
import kd.bos.entity.ctbotp.sync.SyncLog;
import kd.bos.entity.datamodel.IRefrencedataProvider;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public class CtConvertOperationResult{
    private static final Log log = LogFactory.getLog(CtConvertOperationResult.class);
	private String sourceEntityNumber;
	private String targetEntityNumber;
	private String targetTenantCode;
	private String targetAccountId;
	private boolean success;
	private String message;
    private List<CtSourceBillReport> billReports = new ArrayList<CtSourceBillReport>();
    /**
     * Neither this set nor targetBillIds has an add method here, so callers add to the sets they
     * get back.
     */
    private Set<String> dataMutexSrcBillIds = new HashSet<String>();	// 如果有数据互斥转换规则，则这个里面需要填入每个客户都存在的源单
    /**
     * Because this is a set, an ID added twice is held once.
     */
    private Set<Long> targetBillIds = new HashSet<Long>();
    private CtReportManager reporter = new CtReportManager();
    private Date startTime;
    private Date finishedTime;
    
    private List<CtDataEntity> targetCtDataObjects = new ArrayList<CtDataEntity>(1);
    
    /**
     * Unlike the other collections, this list is not created up front and is null until
     * setsSyncLogs is called.
     */
    private List<SyncLog> sSyncLogs;
    
	private boolean isException;
    /**
     * 保存单据转换时，源单之间的关联关系
     */
    private List<CtBillLk> ctBillLks= new ArrayList<>(16);

	public List<CtBillLk> getCtBillLks() {
		return ctBillLks;
	}

	public void setCtBillLks(List<CtBillLk> ctBillLks) {
		this.ctBillLks = ctBillLks;
	}

	public List<SyncLog> getsSyncLogs() {
		return sSyncLogs;
	}

	public void setsSyncLogs(List<SyncLog> sSyncLogs) {
		this.sSyncLogs = sSyncLogs;
	}

	public boolean isException() {
		return isException;
	}

	public void setException(boolean isException) {
		this.isException = isException;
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

	@KSMethod
	public List<CtSourceBillReport> getBillReports() {
		return billReports;
	}

	public void setBillReports(List<CtSourceBillReport> billReports) {
		this.billReports = billReports;
	}

	public Set<Long> getTargetBillIds() {
		return targetBillIds;
	}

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
	 * The result is whole seconds cut down by integer division, so a start of 1000 ms and a finish
	 * of 3900 ms give 2900 / 1000 = 2. It is 0 when either time is unset and negative when finish
	 * is before start.
	 */
	public long getRunSecond() {
		if (startTime == null || finishedTime == null) return 0L;
		return (finishedTime.getTime() - startTime.getTime())/1000;
	}
	
	@KSMethod
	public void release(IRefrencedataProvider refDataProvider, MainEntityType mainType) {
	}

	public List<CtDataEntity> getTargetCtDataObjects() {
		return targetCtDataObjects;
	}

	public void setTargetCtDataObjects(List<CtDataEntity> targetCtDataObjects) {
		this.targetCtDataObjects = targetCtDataObjects;
	}

	public CtReportManager getReporter() {
		return reporter;
	}

	public void setReporter(CtReportManager reporter) {
		this.reporter = reporter;
	}

	public void setTargetBillIds(Set<Long> targetBillIds) {
		this.targetBillIds = targetBillIds;
	}

	public String getTargetTenantCode() {
		return targetTenantCode;
	}

	public void setTargetTenantCode(String targetTenantCode) {
		this.targetTenantCode = targetTenantCode;
	}

	public String getTargetAccountId() {
		return targetAccountId;
	}

	public void setTargetAccountId(String targetAccountId) {
		this.targetAccountId = targetAccountId;
	}

	/**
	 * The set is returned as the live reference and has no setter.
	 */
	public Set<String> getDataMutexSrcBillIds() {
		return dataMutexSrcBillIds;
	}
	
}
