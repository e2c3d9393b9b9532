/*
 * Tracks the state of a conversion task in a distributed sessionless cache, keyed by task ID, so
 * one side can write progress, tip, finish, complete and error values while another side polls
 * them. Each task uses two cache types. The status type comes from buildCacheType and the
 * parameter type from buildParamsCacheType. clearCache drops only the status type, while
 * parameters are removed key by key through clearParamCache or getParamAndClear. Booleans and
 * numbers are stored as strings and parsed on read, so a missing value reads as false or 0.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeCacheHAPolicy;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;

public class CtConvertOpProgressCache {
	
	/**
	 * One cache instance is shared by every method in this class, and all keys and values it holds
	 * here are strings.
	 */
	private static final DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory()
			.getDistributeSessionlessCache("",new DistributeCacheHAPolicy(true,true));
	
	private static final String CACHE_TYPE = "ConvertExecuter";

	private static final String CACHEKEY_COMPLETE = "complete";
	
	private static final String CACHEKEY_FINISH = "finish";
	
	private static final String CACHEKEY_CANCEL = "cancel";
	
	private static final String CACHEKEY_ERROR = "error";
	
	private static final String CACHEKEY_ERRORMESSAGE = "errormessage";
	
	public static final String CACHEKEY_PROGRESS = "progress";
	
	public static final String CACHEKEY_TIP = "tip";
	
	public static final String CACHEKEY_CONVERTARGS = "convertargs";
	
	public static final String CACHEKEY_RESULT = "result";
	
	public static final String CACHEKEY_PUSHARGS = "pushargs";
	
	/**
	 * For task "t1" this yields "ConvertExecuter_t1", and every status key of that task lives
	 * under this one type.
	 */
	private static String buildCacheType(String taskId) {
		return CACHE_TYPE + "_" + taskId;
	}
	
	/**
	 * For task "t1" this yields "ConvertExecuter_param_t1", which keeps parameters apart so that
	 * clearCache leaves them in place.
	 */
	private static String buildParamsCacheType(String taskId) {
		return CACHE_TYPE + "_param_" + taskId;
	}
	
	/**
	 * 缓存参数值，默认2小时后失效
	 * @param taskId 一般应为任务ID
	 * @param paramKey
	 * @param paramVal
	 */
	public static void setParam(String taskId,String paramKey,String paramVal) {
		// Only parameter puts pass an expiry, and the status puts below pass none.
		cache.put(buildParamsCacheType(taskId),paramKey, paramVal,2, TimeUnit.HOURS);
	}

	/**
	 * 获取并清除参数值
	 * @param taskId 一般应为任务ID
	 * @param paramKey
	 * @return
	 */
	public static String getParamAndClear(String taskId,String paramKey) {
		// The value is read before the key is removed, so it is handed out once and later calls
		// for the same key no longer see it.
		String result = getParam(taskId,paramKey);

		clearParamCache(taskId, paramKey);
		return result;
	}
	
	private static String getParam(String taskId,String paramKey) {
		return cache.get(buildParamsCacheType(taskId),paramKey);
	}
	
	public static boolean isFinished(String taskId) {
		String finish = cache.get(buildCacheType(taskId),CACHEKEY_FINISH);
		// A blank value counts as false, and through parseBoolean any text other than "true", in
		// any case, is also false.
		if(StringUtils.isBlank(finish)) return false;
		return Boolean.parseBoolean(finish);
	}
	
	public static void setFinished(String taskId, boolean finisih) {
		cache.put(buildCacheType(taskId),CACHEKEY_FINISH, String.valueOf(finisih));
	}
	
	public static boolean isCompleted(String taskId) {
		String complete = cache.get(buildCacheType(taskId),CACHEKEY_COMPLETE);
		if(StringUtils.isBlank(complete)) return false;
		return Boolean.parseBoolean(complete);
	}
	
	public static void setCompleted(String taskId, boolean complete) {
		cache.put(buildCacheType(taskId),CACHEKEY_COMPLETE, String.valueOf(complete));
	}
	
	public static boolean isError(String taskId) {
		String error = cache.get(buildCacheType(taskId),CACHEKEY_ERROR);
		if(StringUtils.isBlank(error)) return false;
		return Boolean.parseBoolean(error);		
	}
	
	/**
	 * The flag and the message are written together in one map put under the task's status type,
	 * and String.valueOf stores a null message as the text "null".
	 */
	public static void setError(String taskId, boolean error,String errMssage) {
		Map<String, String> values = new HashMap<>();
		values.put(CACHEKEY_ERROR,String.valueOf(error));
		values.put(CACHEKEY_ERRORMESSAGE,String.valueOf(errMssage));
		cache.put(buildCacheType(taskId),values);
	}
	
	public static String getErrorMessage(String taskId) {
		return cache.get(buildCacheType(taskId),CACHEKEY_ERRORMESSAGE);
	}
	
	public static int getProgress(String taskId) {
		String value = cache.get(buildCacheType(taskId),CACHEKEY_PROGRESS);
		// A blank value reads as 0, and non-numeric text would make parseInt throw
		// NumberFormatException.
		if(StringUtils.isBlank(value)) return 0;
		return Integer.parseInt(value);
	}
	
	/**
	 * Progress and tip are written together in one put, so getProgress and getProgressTip read
	 * values from the same call.
	 */
	public static void setProgress(String taskId, int process, String tip) {
		Map<String, String> values = new HashMap<>();
		values.put(CACHEKEY_PROGRESS,String.valueOf(process));
		values.put(CACHEKEY_TIP,tip);
		cache.put(buildCacheType(taskId),values);
	}
	
	public static String getProgressTip(String taskId) {
		return cache.get(buildCacheType(taskId),CACHEKEY_TIP);
	}
	
	public static String getConvertArgs(String taskId) {
		return cache.get(buildCacheType(taskId),CACHEKEY_CONVERTARGS);
	}
	
	public static void setConvertArgs(String taskId, String argJson) {
		cache.put(buildCacheType(taskId),CACHEKEY_CONVERTARGS, argJson);
	}
	
	@Deprecated
	public static CtConvertOperationResult getCacheOperateResult(String taskId) {
		// A blank value gives null, and otherwise the JSON is turned back into the result object.
		String resultJson = cache.get(buildCacheType(taskId),CACHEKEY_RESULT);
		if(StringUtils.isBlank(resultJson)) return null;
		return SerializationUtils.fromJsonString(resultJson,CtConvertOperationResult.class);
	}
	
	@Deprecated
	public static void setOperateResult(String taskId, CtConvertOperationResult result) {
		String resultJson = SerializationUtils.toJsonString(result);
		Map<String,String> cacheValues = new HashMap<>();
		cacheValues.put(CACHEKEY_RESULT, resultJson);
		// Finish is set in the same put as the result, so isFinished turns true once a result is
		// stored.
		cacheValues.put(CACHEKEY_FINISH, String.valueOf(true));
		
		cache.put(buildCacheType(taskId),cacheValues);
	}
	
	public static void clearCache(String taskId) {
		// This removes every status key of the task, but parameter keys stay until they expire or
		// are cleared.
		cache.removeType(buildCacheType(taskId));
	}
	
	/**
	 * 清除参数缓存
	 * @param taskId 一般应为任务ID
	 * @param paramKey
	 */
	public static void clearParamCache(String taskId,String paramKey) {
		cache.remove(buildParamsCacheType(taskId), paramKey);
	}
}
