/*
 * Base class for write-back plugins that gives every write-back event hook an empty body and keeps
 * the context the plugin runs in. The caller passes the target main entity type, operation type
 * and current link setting through setContext. Plugin code then reads them through the
 * script-visible getters. A subclass overrides only the hooks for the events it handles and
 * inherits no-op behaviour for the rest.
 */
package kd.bos.entity.ctbotp.plugin.tracker;

import kd.bos.entity.BillEntityType;
import kd.bos.entity.CtLinkSetItemElement;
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
import kd.bos.entity.ctbotp.plugin.tracker.args.CtBeforeTrackEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtFinishWriteBackEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtPreparePropertysEventArgs;
import kd.bos.entity.ctbotp.plugin.tracker.args.CtRollbackSaveEventArgs;
import kd.bos.script.annotations.KSMethod;
import kd.sdk.annotation.SdkPlugin;

/**
 * 单据反写插件基类
 */
@SdkPlugin(name = "单据反写-插件基类")
public class AbstractCtWriteBackPlugIn implements ICtWriteBackPlugIn {

    /**
     * Like the other two context fields, this is written only by setContext and stays null until
     * that call.
     */
    private BillEntityType targetSubMainType;

    /**
     * 操作类型
     */
    private String opType;

    private CtLinkSetItemElement currLinkSetItem;

    /**
     * 目标单主实体类型
     */
    @Override
    @KSMethod
    public BillEntityType getTargetSubMainType() {
        // Returns whatever setContext last stored, handing back the same reference held in the
        // field.
        return targetSubMainType;
    }

    /**
     * 操作类型
     */
    @Override
    @KSMethod
    public String getOpType() {
        return opType;
    }

    /**
     * 当前关联关系
     */
    @Override
    @KSMethod
    public CtLinkSetItemElement getCurrLinkSetItem() {
        return currLinkSetItem;
    }

    /**
     * Each event hook in this class is empty, so an override does not need to call super.
     */
    @Override
    public void preparePropertys(CtPreparePropertysEventArgs e) {
    }

    /**
     * Stores the three values the getters return, so a plugin that reads them before this call
     * gets null. Each call replaces all three, even when an argument is null.
     */
    @Override
    public void setContext(BillEntityType targetSubMainType, String opType, CtLinkSetItemElement linkSetItem) {
        this.targetSubMainType = targetSubMainType;
        this.opType = opType;
        this.currLinkSetItem = linkSetItem;
    }

    @Override
    public void beforeTrack(CtBeforeTrackEventArgs e) {

    }

    @Override
    public void beforeCreateArticulationRow(CtBeforeCreateArticulationRowEventArgs e) {

    }

    @Override
    public void beforeExecWriteBackRule(CtBeforeExecWriteBackRuleEventArgs e) {

    }

    @Override
    public void afterCalcWriteValue(CtAfterCalcWriteValueEventArgs e) {
    }

    @Override
    public void beforeReadSourceBill(CtBeforeReadSourceBillEventArgs e) {

    }

    @Override
    public void afterReadSourceBill(CtAfterReadSourceBillEventArgs e) {
    }

    @Override
    public void afterCommitAmount(CtAfterCommitAmountEventArgs e) {

    }

    @Override
    public void beforeExcessCheck(CtBeforeExcessCheckEventArgs e) {

    }

    @Override
    public void afterExcessCheck(CtAfterExcessCheckEventArgs e) {
    }

    @Override
    public void beforeCloseRow(CtBeforeCloseRowEventArgs e) {
    }

    @Override
    public void afterCloseRow(CtAfterCloseRowEventArgs e) {
    }

    @Override
    public void beforeSaveSourceBill(CtBeforeSaveSourceBillEventArgs e) {

    }

    @Override
    public void afterSaveSourceBill(CtAfterSaveSourceBillEventArgs e) {
    }

    @Override
    public void rollbackSave(CtRollbackSaveEventArgs e) {
    }

    /**
     * Empty like the other hooks; a subclass that needs work done once write-back ends overrides
     * it.
     */
    @Override
    public void finishWriteBack(CtFinishWriteBackEventArgs e) {
    }
}
