package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 返回协同同步操作的结果
 * Mutable result holder. Every collection is created with the object and handed out directly,
 * so callers fill them in place rather than through setters.
 */
@KSObject
@SdkPublic
public class CtSyncResult implements Serializable {

    private static final Log log = LogFactory.getLog(CtSyncResult.class);
    /**    
     * serialVersionUID
     */
    private static final long serialVersionUID = -5926060196141835207L;
    /**
     * 源单实体类型编码
     */
    private String sourceEntityNumber;
    /**
     *  目标单实体类型编码
     */
    private String targetEntityNumber; 
    /**
     * 目标单的pc表单的formId
     */
    private String targetBillFormId;
    /**
     *  目标单的mob表单的formId
     */
    private String targetMobFormId; 
    /**
     *  同步结果是否成功
     */
    private boolean success;  
    /**
     * 同步结果的信息（比如失败的原因）
     */
    private String message;
    
    /**
     * 协同信息列表
     */
    private List<CtBillInfo> ctBillInfos = new ArrayList<>(16);
    
    /**
     * 进度条控制管理类
     */
    private CtReportManager reporter;
    /**
     * 用于队列互斥的源单ID列表   
     */
    private Set<String> dataMutexSrcBillIds = new HashSet<>();
    
    /**
     * 目标单id列表
     */
    private Set<Object> targetBillIds = new HashSet<>();
    
    /**
     * 业务开始时间
     */
    private Date startTime;
    /**
     * 业务完成时间
     */
    private Date finishedTime;
    /**
     * 源目对关联ID
     */
    private Map<Long, Long> billMaps = new HashMap<>();
 
    /**
     * 是否异常
     */
    private boolean isException;

    /**
     * Returns the live map, not a copy, so changes made by the caller are part of this result.
     */
    public Map<Long, Long> getBillMaps() {
        return billMaps;
    }

    /**
     * Replaces the map reference. Passing null makes getBillMaps return null.
     */
    public void setBillMaps(Map<Long, Long> billMaps) {
        this.billMaps = billMaps;
    }

    /**
     * 源单实体类型编码<p>
     * Source bill entity<p>
     * @return  String 实体类型编码<p>String Entity number<p>  
     */
    @KSMethod
    public String getSourceEntityNumber() {
        return sourceEntityNumber;
    }

    public void setSourceEntityNumber(String sourceEntityNumber) {
        this.sourceEntityNumber = sourceEntityNumber;
    }

    /**
    * 目标单实体类型编码<p>
    * Target bill entity number<p>
    * @return  String 实体类型编码<p>String Entity number<p>  
    */
    @KSMethod
    public String getTargetEntityNumber() {
        return targetEntityNumber;
    }

    public void setTargetEntityNumber(String targetEntityNumber) {
        this.targetEntityNumber = targetEntityNumber;
    }

    /**
    * 目标单CardForm表单Id <p>
    * WebForm Id for Target bill <p>
    * @return  String 表单ID<p>String FormId<p>  
    */
    @KSMethod
    public String getTargetBillFormId() {
        return targetBillFormId;
    }

    public void setTargetBillFormId(String targetBillFormId) {
        this.targetBillFormId = targetBillFormId;
    }

    /**
    * 目标单Mobile表单Id <p>
    * Mobile Form Id for Target bill <p>
    * @return  String 表单ID<p>String FormId<p>  
    */
    @KSMethod
    public String getTargetMobFormId() {
        return targetMobFormId;
    }

    public void setTargetMobFormId(String targetMobFormId) {
        this.targetMobFormId = targetMobFormId;
    }

    /**
    * 同步操作是否成功<p>
    * Sync Action successful<p>
    * @return  boolean 是否成功<p>boolean Success<p>  
    */
    @KSMethod
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
    * 同步消息<p>
    * Sync Action Message<p>
    * @return  String 消息<p>String Result Message<p>  
    */
    @KSMethod
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This flag is independent of success; nothing here keeps the two consistent.
     */
    public boolean isException() {
        return isException;
    }

    public void setException(boolean isException) {
        this.isException = isException;
    }

    /**
     * There is no setter. The set starts empty, is never replaced, and is filled through this
     * getter.
     */
    public Set<String> getDataMutexSrcBillIds(){
        return dataMutexSrcBillIds;
    }
    
    /**
     * Ids are kept as Object in a HashSet, so equal ids added twice are stored once.
     */
    public Set<Object> getTargetBillIds() {
        return targetBillIds;
    }
    
    /**
     * Null until setStartTime is called; the same holds for the finished time.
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
     * 获取进度条控制管理类
     * @return 进度条控制管理类
     */
    public CtReportManager getReporter() {
        return reporter;
    }

    /**
     * 设置进度条管理类
     * @param reporter 进度条管理类
     */
    public void setReporter(CtReportManager reporter) {
        this.reporter = reporter;
    }
  

    /**
     * Starts empty, never null, until setCtBillInfos replaces it.
     */
    public List<CtBillInfo> getCtBillInfos() {
        return ctBillInfos;
    }


    public void setCtBillInfos(List<CtBillInfo> ctBillInfos) {
        this.ctBillInfos = ctBillInfos;
    }

}
