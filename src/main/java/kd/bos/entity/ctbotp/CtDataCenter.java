/*
 * Mutable holder for a data center's name, its number, and a map of CtConvertBill objects under
 * string keys.
 */
package kd.bos.entity.ctbotp;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据中心
 */
public class CtDataCenter {
    private String dataCenterName;
    private String dataCenterNumber;
    /**
     * Starts as an empty HashMap, so callers can put into getBills() at once. setBills can replace
     * it with any map, including null.
     */
    private Map<String, CtConvertBill> bills = new HashMap<>();

    public String getDataCenterName() {
        return dataCenterName;
    }

    public void setDataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
    }

    public String getDataCenterNumber() {
        return dataCenterNumber;
    }

    public void setDataCenterNumber(String dataCenterNumber) {
        this.dataCenterNumber = dataCenterNumber;
    }

    public Map<String, CtConvertBill> getBills() {
        return bills;
    }

    public void setBills(Map<String, CtConvertBill> bills) {
        this.bills = bills;
    }
}
