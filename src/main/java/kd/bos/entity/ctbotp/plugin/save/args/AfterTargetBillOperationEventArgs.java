/*
 * Reports to afterTargetBillOperation handlers how target bills fared. It carries id sets for
 * bills saved, submitted and audited, a map from failed id to a String, and a list of CtBillLk
 * objects. All five fields are plain references with getters and setters, and nothing here checks
 * them for null or relates the sets to one another.
 */
package kd.bos.entity.ctbotp.plugin.save.args;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.entity.ctbotp.link.CtBillLk;

public class AfterTargetBillOperationEventArgs extends SavePluginEventArgs {

    private Set<Long> saveSuccessIds;
    private Set<Long> submitSuccessIds;
    private Set<Long> auditSuccessIds;
    /**
     * Each failed id appears at most once as a key, with one String value that this class does not
     * interpret.
     */
    private Map<Long, String> failIds;

    private List<CtBillLk> ctBillLks;


    /**
     * Leaves every field null, so a handler must check for null before reading any of them.
     */
    public AfterTargetBillOperationEventArgs() {

    }

    public AfterTargetBillOperationEventArgs(Set<Long> saveSuccessIds, Set<Long> submitSuccessIds, Set<Long> auditSuccessIds, Map<Long, String> failIds, List<CtBillLk> ctBillLks) {
        this.saveSuccessIds = saveSuccessIds;
        this.submitSuccessIds = submitSuccessIds;
        this.auditSuccessIds = auditSuccessIds;
        this.failIds = failIds;
        this.ctBillLks = ctBillLks;
    }

    public Set<Long> getSaveSuccessIds() {
        return saveSuccessIds;
    }

    public void setSaveSuccessIds(Set<Long> saveSuccessIds) {
        this.saveSuccessIds = saveSuccessIds;
    }

    public Set<Long> getSubmitSuccessIds() {
        return submitSuccessIds;
    }

    public void setSubmitSuccessIds(Set<Long> submitSuccessIds) {
        this.submitSuccessIds = submitSuccessIds;
    }

    public Set<Long> getAuditSuccessIds() {
        return auditSuccessIds;
    }

    public void setAuditSuccessIds(Set<Long> auditSuccessIds) {
        this.auditSuccessIds = auditSuccessIds;
    }

    public Map<Long, String> getFailIds() {
        return failIds;
    }

    public void setFailIds(Map<Long, String> failIds) {
        this.failIds = failIds;
    }

    public List<CtBillLk> getCtBillLks() {
        return ctBillLks;
    }

    public void setCtBillLks(List<CtBillLk> ctBillLks) {
        this.ctBillLks = ctBillLks;
    }
}
