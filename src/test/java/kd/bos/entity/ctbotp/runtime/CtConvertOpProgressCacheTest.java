/*
 * Follows one convert task through the progress cache, and checks a second task for errors and
 * parameters. Each test first sets its own account id on the request context and uses its own task
 * id. It then writes and reads values under that task id: push parameters, convert arguments,
 * progress with a tip, the operation result, and the completion and error flags. Clearing a task
 * resets its state to the defaults seen before any write, while its parameters stay until they are
 * read once.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.context.RequestContext;

public class CtConvertOpProgressCacheTest {

    /** A convert task runs, reports progress, stores its result and is cleared. */
    @Test
    public void tracksATaskFromStartToClear() {
        RequestContext.get().setAccountId("acct-progress-1");
        String task = "progress-task-1";
        CtConvertOpProgressCache.setParam(task, CtConvertOpProgressCache.CACHEKEY_PUSHARGS, "{\"rule\":\"r1\"}");
        CtConvertOpProgressCache.setConvertArgs(task, "{\"bills\":[1001]}");
        // A task with no progress yet reads as 0 and not finished.
        assertEquals(0, CtConvertOpProgressCache.getProgress(task));
        assertFalse(CtConvertOpProgressCache.isFinished(task));

        CtConvertOpProgressCache.setProgress(task, 40, "正在转换");
        assertEquals(40, CtConvertOpProgressCache.getProgress(task));
        assertEquals("正在转换", CtConvertOpProgressCache.getProgressTip(task));
        assertEquals("{\"bills\":[1001]}", CtConvertOpProgressCache.getConvertArgs(task));
        // Parameters are read once.
        assertEquals("{\"rule\":\"r1\"}", CtConvertOpProgressCache.getParamAndClear(task, CtConvertOpProgressCache.CACHEKEY_PUSHARGS));
        // The first read removed the value, so the second read gets null.
        assertNull(CtConvertOpProgressCache.getParamAndClear(task, CtConvertOpProgressCache.CACHEKEY_PUSHARGS));

        CtConvertOperationResult result = new CtConvertOperationResult();
        result.setSourceEntityNumber("ct_saleorder");
        result.setSuccess(true);
        CtSourceBillReport bill = new CtSourceBillReport();
        bill.setBillNo("SO-001");
        result.getBillReports().add(bill);
        CtConvertOpProgressCache.setOperateResult(task, result);
        // The result is stored before the task is marked completed, and isFinished and isCompleted
        // then both read true.
        CtConvertOpProgressCache.setCompleted(task, true);

        assertTrue(CtConvertOpProgressCache.isFinished(task));
        assertTrue(CtConvertOpProgressCache.isCompleted(task));
        // The cached result gives back its source entity number, its success flag and its bill
        // report.
        CtConvertOperationResult cached = CtConvertOpProgressCache.getCacheOperateResult(task);
        assertEquals("ct_saleorder", cached.getSourceEntityNumber());
        assertTrue(cached.isSuccess());
        assertEquals("SO-001", cached.getBillReports().get(0).getBillNo());

        CtConvertOpProgressCache.clearCache(task);
        // After clearCache the task reads as it did before any progress: not finished, progress 0
        // and no result.
        assertFalse(CtConvertOpProgressCache.isFinished(task));
        assertEquals(0, CtConvertOpProgressCache.getProgress(task));
        assertNull(CtConvertOpProgressCache.getCacheOperateResult(task));
    }

    /** Errors are flagged with their message; clearing the state keeps the task's parameters; tasks are apart. */
    @Test
    public void errorsAndParametersOutliveTheStateOfTheirTaskOnly() {
        RequestContext.get().setAccountId("acct-progress-2");
        String task = "progress-task-2";
        CtConvertOpProgressCache.setParam(task, CtConvertOpProgressCache.CACHEKEY_CONVERTARGS, "args");
        CtConvertOpProgressCache.setError(task, true, "目标单保存失败");
        assertTrue(CtConvertOpProgressCache.isError(task));
        assertEquals("目标单保存失败", CtConvertOpProgressCache.getErrorMessage(task));
        // An error set on one task id does not show on another.
        assertFalse(CtConvertOpProgressCache.isError("progress-task-2b"));

        CtConvertOpProgressCache.clearCache(task);
        assertFalse(CtConvertOpProgressCache.isError(task));
        // The convert arguments survived clearCache of the same task.
        assertEquals("args", CtConvertOpProgressCache.getParamAndClear(task, CtConvertOpProgressCache.CACHEKEY_CONVERTARGS));
    }
}
