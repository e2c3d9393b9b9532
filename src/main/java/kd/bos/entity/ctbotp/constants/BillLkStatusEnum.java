/*
 * Maps two constants to the status codes "0" and "1", each returned by getStatus.
 */
package kd.bos.entity.ctbotp.constants;

public enum BillLkStatusEnum {
    A("0"),
    B("1");

    private String status;

    public String getStatus() {
        return status;
    }

    BillLkStatusEnum(String status) {
        this.status = status;
    }
}
