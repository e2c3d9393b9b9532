/*
 * Maps a log type code to its detail class, both to make an empty detail object and to rebuild one
 * from stored JSON. It wraps JSON output and input in a zip and unzip step keyed by a zip version.
 * Writing serializes and then zips; reading unzips and then parses by log type, so both directions
 * must use the same version.
 */
package kd.bos.entity.ctbotp.log;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;

/**
 * 
 * 下推/反写日志详情实体对象工厂
 *
 */
public class CtDetailLogInfoFactory {

	public static final String ZIP_VER_V1 = "";

	/**
	 * 根据日志编码生成对应的日志详情实体对象
	 * 
	 * @param logType 日志编码
	 * @return kd.bos.entity.ctbotp.log.AbstractCtDetailLogInfo 日志详情实体对象
	 */
	public static AbstractCtDetailLogInfo create(String logType) {
		// Codes are compared ignoring case, and equalsIgnoreCase returns false for null, so a null
		// or unknown code falls through to null; callers must handle a null result.
		if (CtBOTPLog.LOG_TYPE_PUSH.equalsIgnoreCase(logType)) {
			return new CtPushLogDetailInfo();
		} else if (CtBOTPLog.LOG_TYPE_WRITE_ENTRY_TRACKER.equalsIgnoreCase(logType)) {
			return new CtTCLogDetailInfo();
		} else if (CtBOTPLog.LOG_TYPE_WRITE_BACK.equalsIgnoreCase(logType)) {
			return new CtWBLogDetailInfo();
		} else if (CtBOTPLog.LOG_TYPE_WRITE_FINISH.equalsIgnoreCase(logType)) {
			return new CtWFLogDetailInfo();
		} else if (CtBOTPLog.LOG_TYPE_WRITE_VALUE.equalsIgnoreCase(logType)) {
			return new CtWVLogDetailInfo();
		} else if (CtBOTPLog.LOG_TYPE_ERROR.equalsIgnoreCase(logType)) {
			return new CtErrLogDetailInfo();
		}
		return null;
	}
	
	/**
	 * 根据日志编码将JSON还原为对应的日志详情实体对象
	 * 
	 * @param logType 日志编码
	 * @param zipVer 压缩版本
	 * @param json 日志详情JSON
	 * @return kd.bos.entity.ctbotp.log.AbstractCtDetailLogInfo 日志详情实体对象
	 */
	public static AbstractCtDetailLogInfo fromJsonString(String logType,String zipVer,String json) {
		// Blank input returns null before any unzip or type lookup, so an empty stored detail
		// reads as no detail whatever the log type.
		if (StringUtils.isBlank(json)) {
			return null;
		}
		String afterUnzip = unzip(json, zipVer);
		if (CtBOTPLog.LOG_TYPE_PUSH.equalsIgnoreCase(logType)) {
			return SerializationUtils.fromJsonString(afterUnzip, CtPushLogDetailInfo.class);
		} else if (CtBOTPLog.LOG_TYPE_WRITE_ENTRY_TRACKER.equalsIgnoreCase(logType)) {
			return SerializationUtils.fromJsonString(afterUnzip, CtTCLogDetailInfo.class);
		} else if (CtBOTPLog.LOG_TYPE_WRITE_BACK.equalsIgnoreCase(logType)) {
			return SerializationUtils.fromJsonString(afterUnzip, CtWBLogDetailInfo.class);
		} else if (CtBOTPLog.LOG_TYPE_WRITE_FINISH.equalsIgnoreCase(logType)) {
			return SerializationUtils.fromJsonString(afterUnzip, CtWFLogDetailInfo.class);
		} else if (CtBOTPLog.LOG_TYPE_WRITE_VALUE.equalsIgnoreCase(logType)) {
			return SerializationUtils.fromJsonString(afterUnzip, CtWVLogDetailInfo.class);
		} else if (CtBOTPLog.LOG_TYPE_ERROR.equalsIgnoreCase(logType)) {
			return SerializationUtils.fromJsonString(afterUnzip, CtErrLogDetailInfo.class);
		}
		return null;
	}

	/**
	 * 根据压缩版本压缩日志详情JSON
	 * 
	 * @param logInfo 日志详情实体对象
	 * @param zipVer 压缩版本
	 * @return String 压缩之后的字符串
	 */
	public static String toJsonString(AbstractCtDetailLogInfo logInfo, String zipVer) {
		String json = SerializationUtils.toJsonString(logInfo);
		return zip(json, zipVer);
	}

	// 压缩（当前原样返回）
	public static String zip(String json, String zipVer) {
		// zipVer is not read here. Any real scheme added here needs a matching inverse in unzip,
		// since fromJsonString unzips before parsing.
		return json;
	}

	// 解压缩（当前原样返回）
	public static String unzip(String json, String zipVer) {
		return json;
	}
}
