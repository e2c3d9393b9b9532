/*
 * Serializable bean that carries one entity's internal ID, key and name together with the app and
 * cloud it belongs to, all as Strings, for an @ApiModel OpenAPI payload. Callers fill it through
 * setters and read it through getters. There are no checks or defaults, so each field stays null
 * until it is set.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtBotpEntityDto implements Serializable {

	/**
	 * Keep this value fixed while the field set stays compatible, because Java serialization
	 * rejects a stream whose stored serialVersionUID differs from the class's.
	 */
	private static final long serialVersionUID = 8326236144709046307L;

	@ApiParam("实体内码")
	private String id;

	@ApiParam("实体标识")
	private String number;

	@ApiParam("实体名称")
	private String name;

	@ApiParam("应用内码")
	private String bizAppId;

	@ApiParam("应用名称")
	private String bizAppIdName;

	@ApiParam("云名称")
	private String bizcloudName;

	@ApiParam("云标识")
	private String bizcloudNumber;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBizAppId() {
		return bizAppId;
	}

	public void setBizAppId(String bizAppId) {
		this.bizAppId = bizAppId;
	}

	public String getBizAppIdName() {
		return bizAppIdName;
	}

	public void setBizAppIdName(String bizAppIdName) {
		this.bizAppIdName = bizAppIdName;
	}

	public String getBizcloudName() {
		return bizcloudName;
	}

	public void setBizcloudName(String bizcloudName) {
		this.bizcloudName = bizcloudName;
	}

	public String getBizcloudNumber() {
		return bizcloudNumber;
	}

	public void setBizcloudNumber(String bizcloudNumber) {
		this.bizcloudNumber = bizcloudNumber;
	}

}
