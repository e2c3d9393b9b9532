/*
 * Wraps a list of bill link records; CtApiUrlEnum names this class as the response type of
 * GETCTDIRTBILLLKDOWN.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.util.List;

public class CtDirtBillLkDownRes {

    public List<CtBillLkRes> ctBillLkRes;

    public List<CtBillLkRes> getCtBillLkRes() {
        return ctBillLkRes;
    }

    public void setCtBillLkRes(List<CtBillLkRes> ctBillLkRes) {
        this.ctBillLkRes = ctBillLkRes;
    }
}
