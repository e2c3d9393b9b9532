/*
 * Loads conversion function libraries from classpath resources and merges them into one
 * FunctionTypes result. Each suite or app number maps to one resource file, and the parsed result
 * is kept in one of two static caches, one per public method. The two public methods are
 * synchronized on the class, which guards the plain HashMaps, since the private loader is only
 * called from inside them.
 */
package kd.bos.entity.ctbotp.runtime;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import kd.bos.consts.BOSExtPackage;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.function.FunctionTypes;

/**
 *
 * @Title: CtConvertFuncLoader
 * @Description: 转单加载对应的函数信息类
 *
 *               
 */
public class CtConvertFuncLoader {
	private static final String FUNC_PATH = "/botp/cv/";
	private static final String FUNC_END_SUFFIX = ".func";
	// 通过套件载入的函数库缓存
	private static final Map<String, FunctionTypes> BIZ_CLOUD_FUNCTION_CACHE = new HashMap<>();
	// 通过应用载入的函数库缓存
	private static final Map<String, FunctionTypes> CUSTOM_FUNCTION_CACHE = new HashMap<>();

	/**
	 * 载入当前实例所有的转单biz函数库
	 *
	 * @return 函数库
	 */
	public static synchronized FunctionTypes loadBizCloudFuncTypes() {
		// Groups and function types from every installed suite are appended in order, with no
		// removal of duplicates.
		FunctionTypes functionTypes = new FunctionTypes();
		// 载入目前实例所有的套件函数库信息
		for (String cloudNumber : BOSExtPackage.getExtPackageNumbers()) {
			FunctionTypes appFunctionTypes = loadFunctionBy(cloudNumber, BIZ_CLOUD_FUNCTION_CACHE);
			if (appFunctionTypes != null) {
				functionTypes.getFunctionGroups().addAll(appFunctionTypes.getFunctionGroups());
				functionTypes.getFunctionTypes().addAll(appFunctionTypes.getFunctionTypes());
			}
		}
		return functionTypes;
	}

	/**
	 * 通过应用列表载入函数库
	 * 
	 * @param appNumbers 应用标识数组列表
	 * @return FunctionTypes 类型
	 */
	public static synchronized FunctionTypes loadBizFuncTypes(String[] appNumbers) {
		FunctionTypes functionTypes = new FunctionTypes();
		// A null array gives an empty library; blank entries in the array are skipped.
		if (null == appNumbers) {
			return functionTypes;
		}
		for (String appNumber : appNumbers) {
			if (!StringUtils.isBlank(appNumber)) {
				FunctionTypes appFunctionTypes = loadFunctionBy(appNumber, CUSTOM_FUNCTION_CACHE);
				if (appFunctionTypes != null) {
					functionTypes.getFunctionGroups().addAll(appFunctionTypes.getFunctionGroups());
					functionTypes.getFunctionTypes().addAll(appFunctionTypes.getFunctionTypes());
				}
			}
		}
		return functionTypes;
	}

	/**
	 * 按各自不同的应用编号载入函数库
	 * 
	 * @param number   应用或套件编号
	 * @param cacheMap 函数库缓存
	 * @return 函数库
	 */
	private static FunctionTypes loadFunctionBy(String number, Map<String, FunctionTypes> cacheMap) {
		// Cache keys keep the number's original case while the file name is lower-cased, so "FI"
		// and "fi" make two cache entries that read the same file.
		FunctionTypes functionTypes = cacheMap.get(number);
		if (null != functionTypes) {
			return functionTypes;
		}
		// For example, number "FI" resolves to the resource /botp/cv/fi.func, relative to the
		// FunctionTypes class.
		String file = FUNC_PATH + number.toLowerCase() + FUNC_END_SUFFIX;
		URL url = FunctionTypes.class.getResource(file);
		functionTypes = FunctionTypes.get(url, false);
		// A null result is stored too, but get still returns null for it, so the next call tries
		// the resource again.
		cacheMap.put(number, functionTypes);
		return functionTypes;
	}
}
