/*
 * Serializable value object that describes one main entity and one of its related entries,
 * together with lists of bill ids and entry ids. It can be built empty through the no-argument
 * constructor and then filled by setters, or built in one step through the four-argument
 * constructor.
 */
package kd.bos.entity.ctbotp.apiparam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class CtEntityEntryInfo implements Serializable {

    private static final long serialVersionUID = -2945726851146370563L;

    @ApiParam(value = "主实体")
    private String mainEntityKey;

    @ApiParam(value = "关联实体")
    private String entryKey;

    /**
     * Starts as an empty list, so an instance made with the no-argument constructor returns an
     * empty list here, not null, until the list is replaced.
     */
    @ApiParam(value = "单据id集合")
    private List<Long> billIds = new ArrayList<>();

    @ApiParam(value = "分录id集合")
    private List<Long> entryIds = new ArrayList<>();

    public String getMainEntityKey() {
        return mainEntityKey;
    }

    public void setMainEntityKey(String mainEntityKey) {
        this.mainEntityKey = mainEntityKey;
    }

    public String getEntryKey() {
        return entryKey;
    }

    public void setEntryKey(String entryKey) {
        this.entryKey = entryKey;
    }

    public List<Long> getBillIds() {
        return billIds;
    }

    public void setBillIds(List<Long> billIds) {
        this.billIds = billIds;
    }

    public List<Long> getEntryIds() {
        return entryIds;
    }

    public void setEntryIds(List<Long> entryIds) {
        this.entryIds = entryIds;
    }

    public CtEntityEntryInfo() {

    }

    /**
     * Assigns the given lists directly and replaces the empty defaults; passing null for billIds
     * or entryIds makes that getter return null.
     */
    public CtEntityEntryInfo(String mainEntityKey, String entryKey, List<Long> billIds, List<Long> entryIds) {
        this.mainEntityKey = mainEntityKey;
        this.entryKey = entryKey;
        this.billIds = billIds;
        this.entryIds = entryIds;
    }
}
