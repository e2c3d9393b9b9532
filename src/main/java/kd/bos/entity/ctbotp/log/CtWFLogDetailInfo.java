/*
 * Records the target side when write-back finishes: a target route key, a number, the target
 * entity key and its link entry key.
 */
package kd.bos.entity.ctbotp.log;

/**
 * 
 * 反写结束日志详情
 *
 */
public class CtWFLogDetailInfo extends AbstractCtDetailLogInfo {
	private String tdbRouteKey;
	private String tNumber;
	/*
	 * 目标单
	 */
	private String entityKey;
	/*
	 * 目标单关联分录
	 */
	private String linkEntryKey;

	public String getTdbRouteKey() {
		return tdbRouteKey;
	}

	public void setTdbRouteKey(String tdbRouteKey) {
		this.tdbRouteKey = tdbRouteKey;
	}

	/**
	 * This getter is named getTNumber for the field tNumber; bean tools derive the property name
	 * TNumber from it.
	 */
	public String getTNumber() {
		return tNumber;
	}

	public void setTNumber(String tNumber) {
		this.tNumber = tNumber;
	}

	public String getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(String entityKey) {
		this.entityKey = entityKey;
	}

	public String getLinkEntryKey() {
		return linkEntryKey;
	}

	public void setLinkEntryKey(String linkEntryKey) {
		this.linkEntryKey = linkEntryKey;
	}

}
