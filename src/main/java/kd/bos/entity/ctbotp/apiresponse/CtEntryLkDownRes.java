/*
 * Response body for a downstream entry-level link lookup. It carries only the link rows between
 * source and target bills and, unlike the bill-level responses, no table information. The list is
 * kept as passed in and is null until set.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.io.Serializable;
import java.util.List;

import kd.bos.entity.ctbotp.runtime.CtBFRow;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtEntryLkDownRes extends CtBotpApiRes implements Serializable {


    private static final long serialVersionUID = -8993625523626007128L;

    @ApiParam("钩稽行：记录源单、目标单之间的关联关系")
    private List<CtBFRow> ctBFRowList;

    public List<CtBFRow> getCtBFRowList() {
        return ctBFRowList;
    }

    public void setCtBFRowList(List<CtBFRow> ctBFRowList) {
        this.ctBFRowList = ctBFRowList;
    }


}
