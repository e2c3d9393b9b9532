/*
 * Maps three constants to the status codes "0", "1" and "2", each read through getStatus.
 */
package kd.bos.entity.ctbotp.constants;

public enum BillLkDelStatusEnum {
    A("0"),
    B("1"),
    C("2");

    private String status;

    public String getStatus() {
        return status;
    }

    BillLkDelStatusEnum(String status) {
        this.status = status;
    }
}
