/*
 * Describes one push-down or bill-generation log entry: its key, the target bill's id and number,
 * a status, a description and a unique key. The ApiModel and ApiParam annotations label the type
 * and each field for the open API, and Serializable lets instances be written with Java
 * serialization.
 */
package kd.bos.entity.ctbotp.result;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtSyncLogResultItem implements Serializable {
    /**
     * Fixed so serialized instances stay readable while the field set stays compatible; change it
     * only when the serialized form must break.
     */
    private static final long serialVersionUID = 3871847878469711429L;
    @ApiParam("主键")
    private Long id;
    @ApiParam("目标单id")
    private Long tbillId;
    @ApiParam("目标单编码")
    private String tbillNo;
    @ApiParam("状态")
    private String status;
    @ApiParam("描述信息")
    private String desc;
    @ApiParam("唯一标识")
    private String uniqueKey;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTbillId() {
        return tbillId;
    }

    public void setTbillId(Long tbillId) {
        this.tbillId = tbillId;
    }

    public String getTbillNo() {
        return tbillNo;
    }

    public void setTbillNo(String tbillNo) {
        this.tbillNo = tbillNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
