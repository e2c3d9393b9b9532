/*
 * Passes the source main bill type, the write-back rules and the collected source bill ids to a
 * handler once those ids are built. The first three values are fixed by the constructor. The
 * handler can record entry-level detail by calling addEntryInfo, and getEntryInfos returns these
 * entries in the order they were added.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kd.bos.entity.BillEntityType;
import kd.bos.entity.ctbotp.runtime.CtWriteBackRuleElement;
import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
@KSObject
public class CtAfterBuildSourceBillIdsEventArgs extends CtWriteBackEventArgs {
    private BillEntityType srcMainType;
    private List<CtWriteBackRuleElement> ruleElements;
    /**
     * Kept as the same Set instance the constructor received, so changes made through getBillIds
     * reach that set.
     */
    private Set<Long> billIds;
    /**
     * Starts empty at capacity one and grows only through addEntryInfo.
     */
    private List<EntryInfo> entryInfos;

    /**
     * The rule list and the id set are stored by reference, not copied.
     */
    public CtAfterBuildSourceBillIdsEventArgs(final BillEntityType srcMainType, final List<CtWriteBackRuleElement> ruleElements, final Set<Long> billIds) {
        this.srcMainType = srcMainType;
        this.ruleElements = ruleElements;
        this.billIds = billIds;
        this.entryInfos = new ArrayList<EntryInfo>(1);
    }

    @KSMethod
    public BillEntityType getSrcMainType() {
        return this.srcMainType;
    }

    @KSMethod
    public List<CtWriteBackRuleElement> getRuleElements() {
        return this.ruleElements;
    }

    @KSMethod
    public Set<Long> getBillIds() {
        return this.billIds;
    }

    @KSMethod
    public void addEntryInfo(final EntryInfo e) {
        this.entryInfos.add(e);
    }

    @KSMethod
    public List<EntryInfo> getEntryInfos() {
        return this.entryInfos;
    }

    /**
     * Identifies one bill and, optionally, one of its entry rows.
     */
    public static class EntryInfo {
        private Long billId;
        private Long entryId;
        private Long entryTableId;

        /**
         * Leaves entryId and entryTableId null, which marks a bill-level record with no entry row.
         */
        public EntryInfo(Long billId) {
            this.billId = billId;
        }

        public EntryInfo(Long billId, Long entryId, Long entryTableId) {
            this.billId = billId;
            this.entryId = entryId;
            this.entryTableId = entryTableId;
        }

        public Long getBillId() {
            return billId;
        }

        public Long getEntryId() {
            return entryId;
        }

        public Long getEntryTableId() {
            return entryTableId;
        }
    }
}
