/*
 * String constants for form plug-ins, grouped under convert operation, convert report, convert
 * result and tracking. They hold form ids and entity numbers to open, plus keys for custom
 * parameters passed between forms. No logic is attached, so each literal must stay identical to
 * wherever the same string is read.
 */
package kd.bos.entity.ctbotp.constants;

public class CtBOTPFormPluginConst {
    /**
     * ConvertOp
     */
    public static final String FormId_ConvertOp = "ctbotp_convertop";
    /**
     * Mobile variant of the convert operation form; unlike the desktop id, it uses the botp_
     * prefix rather than ctbotp_.
     */
    public static final String FormId_ConvertOp_Mobile = "botp_convertop_mobile";
    public static final String CustParam_OpParam = "opparam";
    public static final String CustParam_OpInfo = "opinfo";


    /**
     * ConvertReport
     */
    public static final String FormId_CtConvertReport = "ctbotp_convertreport";
    /**
     * FormId_CtConvertReport and FormId_ConvertReport are distinct ids, prefixed ctbotp_ and botp_
     * respectively, so pick the intended one deliberately.
     */
    public static final String FormId_ConvertReport = "botp_convertreport";
    public static final String CustParamKey_ConvertResultPageId = "ctconvertresultpageid";
    public static final String CustParamKey_ReleaseResult = "ctreleaseresult";

    /**
     * ConvertResult
     */
    public static final String FormId_ConvertResult = "botp_convertresult";
    public static final String FormId_ConvertResult_Mobile = "botp_mobile_convertresult";
    public static final String CustParamKey_HideMainBar = "hidemainbar";
    public static final String CustParamKey_ShowReport = "showreport";
    public static final String CustParamKey_KeepResult = "keepresult";

    /**
     * Track
     */
    public static final String EntityNumber_LookUpTracker =  "botp_lookuptracker";
    public static final String EntityNumber_MobLookUpTracker =  "botp_moblookuptracker";

    /**
     * Keys for custom parameters within the Track group; the values below are plain literals
     * compared by string equality.
     */
    public static final String CustParamKey_LookUpType = "lookuptype";
    public static final String CustParamKey_LinkNodes = "linknodes";
    public static final String CustParamKey_CheckRightAppIds = "track_checkrightappids";
    public static final String LookUpType_Up = "lookup";
    public static final String LookUpType_Down = "lookdown";
    public static final String LookUpType_All = "lookall";
    public static final String LookUpTracker_Use_List = "lookuptracker_use_list";
    public static final String LOOKUPBILLENTRY = "lookUpBillEntry";

    public static final String CustParamKey_TargetEntityNumber = "cttargetentitynumber";

    public static final String MOCK_RESOURCE_URLS = "mock_resource_urls";



}
