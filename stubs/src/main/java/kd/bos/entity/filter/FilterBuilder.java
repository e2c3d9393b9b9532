// Stand-in for the host platform's type kd.bos.entity.filter.FilterBuilder: turns filter rows into one expression of the
// formula stand-in, e.g. rows (qty ">" 5, or) and (status "=" "A") give "qty > 5 or status == 'A'".
// Compare types are the operators =, !=, >, >=, <, <=; a text value is quoted, a number is not.
package kd.bos.entity.filter;

import kd.bos.entity.MainEntityType;
import kd.bos.service.ITimeService;
import kd.bos.service.IUserService;

public class FilterBuilder {
    private final FilterCondition condition;

    public FilterBuilder(MainEntityType mainType, FilterCondition condition) {
        this.condition = condition;
    }

    /** The user and time services answer @-variables of the platform's filters; the rows here use none. */
    public void setUserService(IUserService userService) {
    }

    public void setTimeService(ITimeService timeService) {
    }

    public String[] buildFilterScript() {
        StringBuilder script = new StringBuilder();
        String logic = null;
        for (SimpleFilterRow row : condition.getFilterRow()) {
            if (logic != null) {
                script.append(' ').append(logic).append(' ');
            }
            String op = "=".equals(row.getCompareType()) ? "==" : row.getCompareType();
            Object value = row.getValue().isEmpty() ? null : row.getValue().get(0).getValue();
            String text = value instanceof Number || value == null ? String.valueOf(value)
                    : "'" + value.toString().replace("'", "\\'") + "'";
            script.append(nonNull(row.getLeftBracket())).append(row.getFieldName()).append(' ').append(op)
                    .append(' ').append(text).append(nonNull(row.getRightBracket()));
            logic = "or".equalsIgnoreCase(row.getLogic()) ? "or" : "and";
        }
        return new String[] {script.toString()};
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
