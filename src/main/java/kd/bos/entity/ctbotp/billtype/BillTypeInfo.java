/*
 * Pairs a source bill type id with a target bill type id, both boxed Long and therefore nullable.
 * They sit behind getters and setters whose names keep the lower-case s and t prefixes.
 */
package kd.bos.entity.ctbotp.billtype;

import java.io.Serializable;

public class BillTypeInfo implements Serializable {


    private static final long serialVersionUID = 3177344751568331803L;

    private Long sBillTypeId;
    private Long tBillTypeId;


    public Long getsBillTypeId() {
        return sBillTypeId;
    }

    public void setsBillTypeId(Long sBillTypeId) {
        this.sBillTypeId = sBillTypeId;
    }

    public Long gettBillTypeId() {
        return tBillTypeId;
    }

    public void settBillTypeId(Long tBillTypeId) {
        this.tBillTypeId = tBillTypeId;
    }
}
