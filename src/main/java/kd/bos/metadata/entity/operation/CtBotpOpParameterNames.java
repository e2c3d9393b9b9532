/*
 * Defines the string keys under which cross-tenant bill operation parameters are passed in a map.
 * CtPushParameter.createEntityOperateParameter writes every key here except PARAMETER.
 */
package kd.bos.metadata.entity.operation;

/**
 * 租户交易单据操作参数，用于租户间单据操作时传参
 *
 */
public class CtBotpOpParameterNames
{
    public static final String PARAMETER = "parameter";
    public static final String TTENANTCODE = "ttenantcode";
    public static final String TACCOUNTID = "taccountid";
    public static final String SYNCTYPE = "synctype";
    public static final String HIDEPUSHFORM = "hidepushform";

    public static final String TARGETBILL = "targetbill";
    public static final String RULEID = "ruleid";

    public static final String ISHASRIGHT = "ishasright";

    public static final String PUSH_MUST_SELECT_RULE = "mustselectrule"; //必须选择规则
}
