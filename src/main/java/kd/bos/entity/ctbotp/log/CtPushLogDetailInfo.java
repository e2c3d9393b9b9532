package kd.bos.entity.ctbotp.log;

/**
 * 
 * 下推日志
 *
 */
public class CtPushLogDetailInfo extends AbstractCtDetailLogInfo {
}
