/*
 * Collects the per-bill outcome of a run: ids that succeeded, ids that failed with their error
 * text, ids submitted and audited successfully, the number of source bills, and overall success
 * and exception flags with an error message. The id collections have no setters; the add methods
 * merge into the existing sets or map, and the getters hand out the live collections, so callers
 * can also change them through those references.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 执行结果实体
 *
 */
@ApiModel
public class CtReportManager implements Serializable {
    /**
     * Fixed serial version, so serialized reports stay compatible across builds that keep this
     * value.
     */
    private static final long serialVersionUID = 1135026954664288994L;
    /**
     * 成功单据内码集合
     */
    @ApiParam("成功单据内码集合")
    private Set<Long> successIds = new HashSet<>(8);

    /**
     * 失败单据内码集合
     */
    @ApiParam("失败单据内码集合")
    private Map<Long, String> failIds = new HashMap<>(8);

    /**
     * 源单据数量
     */
    @ApiParam("源单据数量")
    private int sBillCounts;

    /**
     * 是否成功
     */
    @ApiParam("是否成功")
    private boolean success;

    /**
     * 是否异常
     */
    @ApiParam("是否异常")
    private boolean isException;

    /**
     * 错误提示信息
     */
    @ApiParam("错误提示信息")
    private String errorMsg;

    /**
     * 提交成功单据内码集合
     */
    @ApiParam("提交成功单据内码集合")
    private Set<Long> submitSuccessIds = new HashSet<>(8);
    /**
     * Starts empty and grows through addAuditSuccessIds or the set returned by getAuditSuccessIds.
     */
    @ApiParam("审核成功单据内码集合")
    private Set<Long> auditSuccessIds = new HashSet<>(8);

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isException() {
        return isException;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    /**
     * Starts false, since the field has no initializer, until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Set<Long> getSuccessIds() {
        return successIds;
    }

    /**
     * Set union, so an id added twice is kept once; a null collection makes addAll throw
     * NullPointerException.
     */
    public void addSuccessIds(Collection<Long> billIds) {
        this.successIds.addAll(billIds);
    }

    public Map<Long, String> getFailIds() {
        return failIds;
    }

    /**
     * A repeated bill id overwrites its earlier message, so for a bill added twice only the last
     * message remains; nothing here removes it from successIds.
     */
    public void addFailId(Long billId, String errMessage) {
        this.failIds.put(billId,errMessage);
    }

    public int getsBillCounts() {
        return sBillCounts;
    }

    public void setsBillCounts(int sBillCounts) {
        this.sBillCounts = sBillCounts;
    }

    public Set<Long> getSubmitSuccessIds() {
        return submitSuccessIds;
    }

    public void addSubmitSuccessIds(Collection<Long> submitSuccessIds) {
        this.submitSuccessIds.addAll(submitSuccessIds);
    }

    public Set<Long> getAuditSuccessIds() {
        return auditSuccessIds;
    }

    public void addAuditSuccessIds(Collection<Long> auditSuccessIds) {
        this.auditSuccessIds.addAll(auditSuccessIds);
    }
}
