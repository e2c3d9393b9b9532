/*
 * Collects shared string keys used by conversion: extension-data keys on converted rows,
 * page-cache keys, option names for output formulas, rights and organization ids, data mutex
 * operation keys, target form ids for push, form call source types, and tracking options. The
 * values are looked up by exact text, so changing one changes which stored entries and options are
 * found.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 
 * @Title: CtConvertConst
 * @Description:转换公用的常量存放类
 */
@KSObject
@SdkPublic
public class CtConvertConst {
	/**
	 * Extension-data keys attached to converted data: the source rows, whether an entity row is
	 * new, and the grouping key of source rows.
	 */
	public static final String ConvExtDataKey_SourceRows = "ConvertSource";
	public static final String ConvExtDataKey_IsNewEntity = "isNewEntity";
	public static final String ConvExtDataKey_SourceRowsGroupKey = "SourceRowsGroupKey";

	/**
	 * Keys for values kept in the page cache of the conversion result page.
	 */
	public static final String ConvPageCacheKey_CurrBillIndex = "currbillindex";
	public static final String ConvPageCacheKey_AttachmentPanel = "convertresult_attachmentpanel";
	public static final String ConvPageCacheKey_ConvertOperationResult = "CtConvertOperationResult";
	public static final String ConvPageCacheKey_ConvertOperationResult_Simple = "ConvertOperationResult_Simple";
	public static final String ConvPageCacheKey_NullBillnoBills = "NullBillnoBills";

	// 转换输出参数
	public static final String OutFormula = "botp_outformula";
	// 体现是要使用下推选单界面推送的（弹出一个界面，选择单据后推送，用户可以不选）
	public static final String PushByBill = "botp_pushByBill";
	// 业务单据当前组织id
	public static final String TargetMainOrgId = "botp_targetmainorgid";
	// 首个关联组织id
	public static final String FirstRelationOrgId = "botp_firstrelationorgid";

	// 参数
	public static final String HasRight = "botp_hasright";
	// 转单是否需要数据互斥锁校验
	public static final String RequireDataMutex = "botp_requiredatamutex";
	/**
	 * Operation keys and the strictness flag used with the data mutex when it is required for
	 * conversion and save.
	 */
	public static final String DataMutex_OPKEY_CONVERT = "ctbotp_convert";
	public static final String DATAMUTEX_OPKEY_SAVE = "ctbotp_save";
	public static final String DataMutex_ISSTRICT = "ctbotp_isstrict";

	// 参数
	public static final String Push_Target_Bills_FormId = "botp_push_target_bills_formid";
	/**
	 * The bills and bill variants differ only by one letter in both name and value, so pick the
	 * right one with care; the MobFormId pair below follows the same pattern.
	 */
	public static final String Push_Target_Bill_FormId = "botp_push_target_bill_formid";

	public static final String Push_Target_Bills_MobFormId = "botp_push_target_bills_mobformid";
	public static final String Push_Target_Bill_MobFormId = "botp_push_target_bill_mobformid";

	/**
	 * Call source types passed to opened forms to tell push, draw and tracking apart.
	 */
	public static final String FOMR_CALL_SOURCE_TYPE_PUSH = "botp_push";
	public static final String FOMR_CALL_SOURCE_TYPE_DRAW = "botp_draw";

	/**
	 * Tracking up and down use a different prefix from the general tracking type below, and the
	 * value must match exactly.
	 */
	public static final String FOMR_CALL_SOURCE_TYPE_TRACK_UP = "ct_botp_track_up";
	public static final String FOMR_CALL_SOURCE_TYPE_TRACK_DOWN = "ct_botp_track_down";
	public static final String FOMR_CALL_SOURCE_TYPE_TRACK = "botp_track";
	public static final String TRACK_SHOW_BILL_EDIT_STATUS = "botp_track_edit_status";
	public static final String TRACK_SHOW_BILL_CUST_PLUGIN = "botp_track_cust_plugin";
	public static final String TRACK_OPTION_ONLY_DIRT = "botp_track_only_dirt_link";

	public static final String BOTP_TRACK_SEARCH_ENTRY = "botp_track_search_entry";
	public static final String TRACK_OPTION_ONLY_BILL = "botp_track_only_bill_link";
	// 数据来源DYOBJ属性tag
	public static final String BOTPTAG_OF_DATASOURCE = "botptag_of_datasource";
	// 转换结果子界面
	public static final String BOTP_CHILDVIEW_FROM_CONVERTRESULTFORM = "botp_child_view_from_Convert_Result_Form";
	/**
	 * 附件
	 */
	public static final String ConvExtDataKey_SourceAttachmentPanelInfos = "botp_source_attachmentpanel_infos";
	/**
	 * Keys for carrying source attachment panel data and the source row ids mapped to attachments
	 * through conversion.
	 */
	public static final String ConvExtDataKey_AttachmentMappingSourceRowIds = "botp_attachment_mapping_source_row_ids";
}
