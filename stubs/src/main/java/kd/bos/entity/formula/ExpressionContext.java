// Stand-in for the host platform's type kd.bos.entity.formula.ExpressionContext: gives an expression the values of the active row.
package kd.bos.entity.formula;

import kd.bos.dataentity.entity.DynamicObject;

public interface ExpressionContext {
    void setActiveRow(DynamicObject activeRow);

    /** False when the variable is unknown. */
    Boolean tryGetValue(String var, OutValue<Object> value);
}
