// Stand-in for the host platform's type kd.bos.entity.filter.SimpleFilterRow: one row of a filter: field, compare type, values,
// brackets and the logic ("and"/"or") that joins it to the next row.
package kd.bos.entity.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder read by FilterBuilder, which takes only the first entry of value; both lists start
 * empty and are filled in place through their getters.
 */
public class SimpleFilterRow {
    private String compareType;
    private String compareTypeDesc;
    private String entityNumber;
    private String fieldName;
    private String leftBracket;
    private String logic;
    private String rightBracket;
    private List<FilterValue> value = new ArrayList<>();
    private List<FilterValue> baseDataIds = new ArrayList<>();

    public String getCompareType() {
        return compareType;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    public String getCompareTypeDesc() {
        return compareTypeDesc;
    }

    public void setCompareTypeDesc(String compareTypeDesc) {
        this.compareTypeDesc = compareTypeDesc;
    }

    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getLeftBracket() {
        return leftBracket;
    }

    public void setLeftBracket(String leftBracket) {
        this.leftBracket = leftBracket;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public String getRightBracket() {
        return rightBracket;
    }

    public void setRightBracket(String rightBracket) {
        this.rightBracket = rightBracket;
    }

    public List<FilterValue> getValue() {
        return value;
    }

    public List<FilterValue> getBaseDataIds() {
        return baseDataIds;
    }
}
