// Stand-in for the host platform's type kd.bos.entity.BillEntityType: a bill's main type, naming its bill-number field.
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;

public class BillEntityType extends MainEntityType {
    private final String billNo;

    public BillEntityType(String name, LocaleString displayName, String billNo) {
        super(name, displayName);
        this.billNo = billNo;
    }

    public String getBillNo() {
        return billNo;
    }
}
