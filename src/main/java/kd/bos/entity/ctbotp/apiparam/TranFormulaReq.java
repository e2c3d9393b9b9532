/*
 * Serializable request bean that carries an entity number, a condition expression string and a
 * translation expression string, all as package-access fields with plain accessors and no
 * defaults.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class TranFormulaReq implements Serializable {

    private static final long serialVersionUID = -6734968729709733960L;

    @ApiParam("单据标识")
    String entityNumber;

    /**
     * Both expression fields are plain strings held as given, and this class neither parses nor
     * validates them.
     */
    @ApiParam("条件表达式")
    String conditionStr;

    @ApiParam("翻译表达式")
    String tranExpr;

    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public String getConditionStr() {
        return conditionStr;
    }

    public void setConditionStr(String conditionStr) {
        this.conditionStr = conditionStr;
    }

    public String getTranExpr() {
        return tranExpr;
    }

    public void setTranExpr(String tranExpr) {
        this.tranExpr = tranExpr;
    }
}
