/*
 * Carries a sync outcome through the open API model as a success flag, a message and a set of
 * version ids, using plain getters and setters.
 */
package kd.bos.entity.ctbotp.syncdata;

import java.util.Set;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/***
 * @Description: 同步结果
 */
@ApiModel
public class SyncRuleResult implements java.io.Serializable {
    private static final long serialVersionUID = -4067947533365766357L;
    @ApiParam(value = "是否同步成功")
    private boolean success = true;
    @ApiParam(value = "同步信息")
    private String message;
    @ApiParam(value = "同步成功的版本集合")
    private Set<Long> verIds;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Set<Long> getVerIds() {
        return verIds;
    }

    public void setVerIds(Set<Long> verIds) {
        this.verIds = verIds;
    }

}
