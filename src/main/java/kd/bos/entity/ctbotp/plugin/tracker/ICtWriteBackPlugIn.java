/*
 * Declares the hooks a write-back plug-in implements, each taking an event-args object. The three
 * getters and setContext carry context: the target sub-main bill type, the operation type and the
 * current link-set item. Only getters, setContext and hooks without a body must be implemented.
 * The hooks declared with default have empty bodies, so an implementation overrides only the
 * stages it needs.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import kd.bos.entity.BillEntityType;
import kd.bos.entity.CtLinkSetItemElement;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterBuildSourceBillIdsEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterCalcWriteValueEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterCloseRowEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterCommitAmountEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterExcessCheckEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterReadSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtAfterSaveSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeCloseRowEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeCreateArticulationRowEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeExcessCheckEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeExecWriteBackRuleEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeReadSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeSaveSourceBillEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeSaveTransEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeTrackEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtFinishWriteBackEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtPreparePropertysEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtRollbackSaveEventArgs;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public interface ICtWriteBackPlugIn {
    BillEntityType getTargetSubMainType();

    String getOpType();

    CtLinkSetItemElement getCurrLinkSetItem();

    void preparePropertys(CtPreparePropertysEventArgs e);

    /**
     * The three parameters match, by type and name, what getTargetSubMainType, getOpType and
     * getCurrLinkSetItem return.
     */
    void setContext(BillEntityType targetSubMainType, String opType, CtLinkSetItemElement currLinkSetItem);

    void beforeTrack(CtBeforeTrackEventArgs e);

    void beforeCreateArticulationRow(CtBeforeCreateArticulationRowEventArgs e);

    void beforeExecWriteBackRule(CtBeforeExecWriteBackRuleEventArgs e);

    /**
     * The args carry the computed value as read-only fields, plus an initially empty map of
     * per-source-row values that a handler can fill.
     */
    void afterCalcWriteValue(CtAfterCalcWriteValueEventArgs e);

    /**
     * From here on, hooks written with a default body do nothing unless overridden; the abstract
     * hooks above them have no such fallback.
     */
    default void afterBuildSourceBillIds(CtAfterBuildSourceBillIdsEventArgs e) { }

    void beforeReadSourceBill(CtBeforeReadSourceBillEventArgs e);

    default void afterReadSourceBill(CtAfterReadSourceBillEventArgs e) {
    }

    /**
     * Of the args fields, only targetRowId can be set by the handler; every other value is fixed
     * when the args are built.
     */
    void afterCommitAmount(CtAfterCommitAmountEventArgs e);

    void beforeExcessCheck(CtBeforeExcessCheckEventArgs e);

    /**
     * Receives a CtAfterExcessCheckEventArgs instance; declared abstract, so every implementation
     * must supply a body, even an empty one.
     */
    void afterExcessCheck(CtAfterExcessCheckEventArgs e);

    default void beforeCloseRow(CtBeforeCloseRowEventArgs e) {
    }

    /**
     * The args expose a closeRow flag that starts false and that a handler may change through
     * setCloseRow.
     */
    default void afterCloseRow(CtAfterCloseRowEventArgs e) {
    }

    default void beforeSaveTrans(CtBeforeSaveTransEventArgs e) {
    }

    default void beforeSaveSourceBill(CtBeforeSaveSourceBillEventArgs e) { }

    default void afterSaveSourceBill(CtAfterSaveSourceBillEventArgs e) { }

    default void rollbackSave(CtRollbackSaveEventArgs e) { }

    /**
     * Default no-op, like the other hooks given a body here.
     */
    default void finishWriteBack(CtFinishWriteBackEventArgs e) { }
}
