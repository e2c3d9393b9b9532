/*
 * Checks convert-service arguments and a result. CtDrawArgs finds the target page's data by page
 * id and keeps a stable task id, and a result turns its start and finish times into whole seconds.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.cache.RedisModelCache;
import kd.bos.id.ID;

/** Convert-service arguments and results: task id, run time, the target page's data. */
public class CtDrawArgsTest {
    /**
     * A fresh id for each test instance keeps entity names and page ids apart from those of other
     * tests.
     */
    private final String u = ID.genStringId();

    @Test
    public void drawArgsReadTheOpenTargetPage() {
        BillEntityType target = new BillEntityType("sm_salorder" + u, new LocaleString("Sales order"), "billno");
        EntityMetadataCache.register(target);
        DynamicObject page = new DynamicObject(target);
        page.set("billno", "SO-" + u);
        // The page's data is stored under "page" + u before the args refer to that page id.
        new RedisModelCache(null, target, "page" + u).setAll(page);

        CtDrawArgs args = new CtDrawArgs("pm_purorderbill", target.getName(), "rule", new ArrayList<>(), "page" + u);
        // The stored object itself comes back, as assertSame checks identity.
        assertSame(page, args.getTargetDataEntity(null));
        args.setTargetPageId("closed" + u);
        // A page id with nothing stored under it gives null.
        assertNull(args.getTargetDataEntity(null));
    }

    @Test
    public void taskIdIsGeneratedOnceAndAgainWhenBlank() {
        CtDrawArgs args = new CtDrawArgs();
        String taskId = args.getTaskId();
        assertEquals(taskId, args.getTaskId());
        // Each new CtDrawArgs generates its own id.
        assertNotEquals(taskId, new CtDrawArgs().getTaskId());
        args.setTaskId("given");
        assertEquals("given", args.getTaskId());
        args.setTaskId(" ");
        // A blank id is replaced by a generated one, which then stays the same.
        assertNotEquals(" ", args.getTaskId());
        assertEquals(args.getTaskId(), args.getTaskId());
    }

    @Test
    public void runSecondIsWholeSecondsBetweenStartAndFinish() {
        CtConvertOperationResult result = new CtConvertOperationResult();
        assertEquals(0L, result.getRunSecond());
        result.setStartTime(new Date(1_000_000L));
        assertEquals(0L, result.getRunSecond());
        result.setFinishedTime(new Date(1_000_000L + 2_999L));
        // 2999 ms between start and finish gives 2, because only whole seconds count; with either
        // time unset the result is 0.
        assertEquals(2L, result.getRunSecond());
    }
}
