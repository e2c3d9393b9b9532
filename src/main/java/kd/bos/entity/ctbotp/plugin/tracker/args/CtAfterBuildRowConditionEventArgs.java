/*
 * Gathers row-condition expressions contributed by handlers. addCondition wraps each expression in
 * a ConditionInfo whose description starts null. getConditons then returns the list in the order
 * the conditions were added.
 */
package kd.bos.entity.ctbotp.plugin.tracker.args;

import java.util.ArrayList;
import java.util.List;

import kd.sdk.annotation.SdkInternal;
import kd.sdk.annotation.SdkPublic;

@SdkPublic
public class CtAfterBuildRowConditionEventArgs extends CtConvertPluginEventArgs {
    /**
     * Starts empty with room for four entries before the list has to grow.
     */
    private List<ConditionInfo> conditons = new ArrayList<>(4);

    @SdkInternal
    public CtAfterBuildRowConditionEventArgs() {
    }

    /**
     * Duplicates are not filtered, so adding the same expression twice yields two separate
     * entries.
     */
    public void addCondition(final String expression) {
        final ConditionInfo conditionInfo = new ConditionInfo(expression);
        this.conditons.add(conditionInfo);
    }

    /**
     * Returns the live list, so callers can also add or remove entries directly.
     */
    public List<ConditionInfo> getConditons() {
        return this.conditons;
    }

    /**
     * The expression is fixed by the constructor; only the description can be changed afterward.
     */
    public static class ConditionInfo {
        private String expression;
        private String description;

        public String getExpression() {
            return this.expression;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public ConditionInfo(final String expression) {
            this.expression = expression;
        }
    }
}
