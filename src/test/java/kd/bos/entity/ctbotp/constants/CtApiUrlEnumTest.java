/*
 * Checks that each CtApiUrlEnum constant has a distinct path and that only GETCTDIRTBILLLKDOWN
 * names a response class, which decodes a JSON answer. It also checks that the integer-code enums
 * used by tracking, write-back and field mapping map their codes to constants through their own
 * valueOf(int).
 */
package kd.bos.entity.ctbotp.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.ctbotp.CtCRValByConditionType;
import kd.bos.entity.ctbotp.CtFieldSumType;
import kd.bos.entity.ctbotp.CtGroupByMode;
import kd.bos.entity.ctbotp.apiresponse.CtDirtBillLkDownRes;
import kd.bos.entity.ctbotp.plugin.tracker.CtBillCloseType;
import kd.bos.entity.ctbotp.plugin.tracker.CtDistributeType;
import kd.bos.entity.ctbotp.plugin.tracker.CtExcessCheckType;
import kd.bos.entity.ctbotp.runtime.CtWriteBackOpType;
import kd.bos.entity.ctbotp.runtime.CtWriteBackType;

public class CtApiUrlEnumTest {

    /** Each endpoint has its own path; only the dirty link-down answer names its response class, which decodes it. */
    @Test
    public void urlsAndResponseClasses() {
        // The paths are not uniformly prefixed: GETSYNCREC has no leading slash, UPDATESYNCSTATUS
        // has one, and CTKAPI is a base path.
        assertEquals("v2/ctsy/ctbotp/getSyncRec", CtApiUrlEnum.GETSYNCREC.getUrl());
        assertEquals("/v2/ctsy/ctbotp/updateSyncStatus", CtApiUrlEnum.UPDATESYNCSTATUS.getUrl());
        assertEquals("/ierp/kapi/", CtApiUrlEnum.CTKAPI.getUrl());
        Set<String> urls = new HashSet<>();
        for (CtApiUrlEnum api : CtApiUrlEnum.values()) {
            urls.add(api.getUrl());
            if (api != CtApiUrlEnum.GETCTDIRTBILLLKDOWN) {
                assertNull(api.name(), api.getRes());
            }
        }
        // The set is as large as values(), so no two constants share a path.
        assertEquals(CtApiUrlEnum.values().length, urls.size());

        // getRes returns a Class that is handed to fromJsonString; the JSON keys sEntityKey and
        // tBillId are read through getsEntityKey and gettBillId, and the number 22 arrives as a
        // Long.
        Object res = SerializationUtils.fromJsonString(
                "{\"ctBillLkRes\":[{\"sEntityKey\":\"pm_order\",\"sBillId\":11,\"tEntityKey\":\"im_purin\",\"tBillId\":22}]}",
                CtApiUrlEnum.GETCTDIRTBILLLKDOWN.getRes());
        CtDirtBillLkDownRes down = (CtDirtBillLkDownRes) res;
        assertEquals("pm_order", down.getCtBillLkRes().get(0).getsEntityKey());
        assertEquals(Long.valueOf(22L), down.getCtBillLkRes().get(0).gettBillId());
    }

    /** The enums decode each stored code and fall back to their default on an unknown one. */
    @Test
    public void codesDecodeToConstantsAndUnknownToDefault() {
        // This is the enum's own valueOf(int), which maps a stored code, not Enum.valueOf(String).
        assertSame(CtExcessCheckType.CanExcessOneTime, CtExcessCheckType.valueOf(1));
        assertSame(CtExcessCheckType.SelectByFormula, CtExcessCheckType.valueOf(3));
        assertSame(CtExcessCheckType.StrictControl, CtExcessCheckType.valueOf(4));
        assertEquals("允许超额", CtExcessCheckType.desc(CtExcessCheckType.valueOf(2)));
        assertEquals("严格控制", CtExcessCheckType.desc(CtExcessCheckType.StrictControl));
        // desc turns a null constant into "Not find" instead of throwing.
        assertEquals("Not find", CtExcessCheckType.desc(null));

        assertSame(CtBillCloseType.OneRowClosed, CtBillCloseType.valueOf(1));
        assertSame(CtBillCloseType.AllRowsClosed, CtBillCloseType.valueOf(7));
        assertSame(CtDistributeType.Weight, CtDistributeType.valueOf(1));
        // CtDistributeType uses a negative code, -1, for TopDown.
        assertSame(CtDistributeType.TopDown, CtDistributeType.valueOf(-1));
        assertSame(CtWriteBackType.Lessen, CtWriteBackType.valueOf(1));
        assertSame(CtWriteBackType.Cover, CtWriteBackType.valueOf(2));
        assertSame(CtWriteBackType.Add, CtWriteBackType.valueOf(3));
        assertSame(CtWriteBackOpType.Audit, CtWriteBackOpType.valueOf(1));
        assertSame(CtWriteBackOpType.Save, CtWriteBackOpType.valueOf(9));
        assertSame(CtCRValByConditionType.Others, CtCRValByConditionType.valueOf(1));
        assertSame(CtCRValByConditionType.ByCondition, CtCRValByConditionType.valueOf(5));

        // Each constant's getValue code must map back to that same constant.
        for (CtGroupByMode mode : CtGroupByMode.values()) {
            assertSame(mode, CtGroupByMode.valueOf(mode.getValue()));
        }
        // Code 3 is expected to give OneToOne, and code 9 below to give First.
        assertSame(CtGroupByMode.OneToOne, CtGroupByMode.valueOf(3));
        for (CtFieldSumType sumType : CtFieldSumType.values()) {
            assertSame(sumType, CtFieldSumType.valueOf(sumType.getValue()));
        }
        assertSame(CtFieldSumType.First, CtFieldSumType.valueOf(9));
    }
}
