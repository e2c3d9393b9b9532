/*
 * Response body returning a list of entity descriptions, each a CtEntityInfo from the same
 * package. The class stores only the list reference it is given, so the setter's caller and later
 * readers work on the same list object.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtGetEntityInfoRes extends CtBotpApiRes implements Serializable {


    private static final long serialVersionUID = -3436958733387503207L;

    @ApiParam("实体内容")
    private List<CtEntityInfo> ctEntityInfos;

    public List<CtEntityInfo> getCtEntityInfos() {
        return ctEntityInfos;
    }

    public void setCtEntityInfos(List<CtEntityInfo> ctEntityInfos) {
        this.ctEntityInfos = ctEntityInfos;
    }
}
