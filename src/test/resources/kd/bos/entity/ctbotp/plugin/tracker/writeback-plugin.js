// A type-1 write-back plug-in: extends CtWriteBackPlugIn and overrides all its hooks; each hook logs the event
// args' class in CtWriteBackPlugInProxyTest.LOG, and preparePropertys also adds a field key.
var LOG = Packages.kd.bos.entity.ctbotp.plugin.tracker.CtWriteBackPlugInProxyTest.LOG;
var hooks = {};
['preparePropertys', 'beforeTrack', 'beforeCreateArticulationRow', 'beforeExecWriteBackRule', 'afterCalcWriteValue',
    'afterBuildSourceBillIds', 'beforeReadSourceBill', 'afterReadSourceBill', 'afterCommitAmount', 'beforeExcessCheck',
    'afterExcessCheck', 'beforeCloseRow', 'afterCloseRow', 'beforeSaveTrans', 'beforeSaveSourceBill',
    'afterSaveSourceBill', 'rollbackSave', 'finishWriteBack'].forEach(function (name) {
    hooks[name] = function (e) {
        LOG.add('script:' + e.getClass().getSimpleName());
        if (name == 'preparePropertys') {
            e.getFieldKeys().add('script');
        }
    };
});
var plugin = new JavaAdapter(CtWriteBackPlugIn, hooks);
