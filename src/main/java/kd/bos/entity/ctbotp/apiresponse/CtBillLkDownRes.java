/*
 * Response body for a downstream bill link lookup. It holds the link rows that tie source bills to
 * target bills, together with table information for the entities those rows refer to. Both lists
 * are stored and returned exactly as given, with no copy or check, so either is null until its
 * setter runs.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.io.Serializable;
import java.util.List;

import kd.bos.entity.ctbotp.runtime.CtBFRow;
import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtBillLkDownRes extends CtBotpApiRes implements Serializable {


    private static final long serialVersionUID = 4001770501466677307L;

    @ApiParam("钩稽行：记录源单、目标单之间的关联关系")
    private List<CtBFRow> ctBFRowList;

    @ApiParam("实体表格信息")
    private List<CtTableInfoRes> ctTableInfos;

    public List<CtBFRow> getCtBFRowList() {
        return ctBFRowList;
    }

    public void setCtBFRowList(List<CtBFRow> ctBFRowList) {
        this.ctBFRowList = ctBFRowList;
    }

    public List<CtTableInfoRes> getCtTableInfos() {
        return ctTableInfos;
    }

    public void setCtTableInfos(List<CtTableInfoRes> ctTableInfos) {
        this.ctTableInfos = ctTableInfos;
    }

}
