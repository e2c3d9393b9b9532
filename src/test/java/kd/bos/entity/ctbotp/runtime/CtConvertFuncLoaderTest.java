/*
 * Checks how write-back function libraries are found and merged by package number. The order of
 * the numbers sets the order of groups and functions, a number without a library file adds
 * nothing, and blank or null numbers are skipped.
 */
package kd.bos.entity.ctbotp.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.consts.BOSExtPackage;
import kd.bos.entity.function.FunctionTypes;

/** The libraries are test resources at /botp/cv/wbfunca.func and /botp/cv/wbfuncb.func. */
public class CtConvertFuncLoaderTest {
    @Test
    public void theInstalledCloudsLibrariesAreMerged() {
        // The mixed-case WbFuncA still puts wbfunca's text group first, and wbfuncnone adds
        // nothing.
        BOSExtPackage.setExtPackageNumbers("WbFuncA", "wbfuncnone", "wbfuncb");
        FunctionTypes types = CtConvertFuncLoader.loadBizCloudFuncTypes();
        assertEquals(Arrays.asList("text", "math", "date"), types.getFunctionGroups());
        assertEquals(Arrays.asList("Left", "Right", "Round"), types.getFunctionTypes());
    }

    @Test
    public void appLibrariesAreMergedSkippingBlankNumbersAndMissingFiles() {
        // With the order reversed, wbfuncb's math and date groups and its Round come ahead of
        // wbfunca's text, Left and Right.
        FunctionTypes types = CtConvertFuncLoader.loadBizFuncTypes(new String[] {"wbfuncb", "", null, " ", "wbfuncnone", "wbfunca"});
        assertEquals(Arrays.asList("math", "date", "text"), types.getFunctionGroups());
        assertEquals(Arrays.asList("Round", "Left", "Right"), types.getFunctionTypes());

        // A null array gives empty lists rather than an error.
        FunctionTypes none = CtConvertFuncLoader.loadBizFuncTypes(null);
        assertTrue(none.getFunctionGroups().isEmpty() && none.getFunctionTypes().isEmpty());
    }
}
