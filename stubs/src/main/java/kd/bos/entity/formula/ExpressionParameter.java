// Stand-in for the host platform's type kd.bos.entity.formula.ExpressionParameter: an expression with its data model, function library and active row.
package kd.bos.entity.formula;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.function.FunctionManage;

public class ExpressionParameter {
    private final String expression;
    private final RowDataModel model;
    private DynamicObject activeRow;

    public ExpressionParameter(String expression, RowDataModel model) {
        this.expression = expression;
        this.model = model;
    }

    /** The stand-in's expressions use no library functions. */
    public void setFcunLib(FunctionManage funcLib) {
    }

    public void setActiveRow(DynamicObject activeRow) {
        this.activeRow = activeRow;
    }

    String getExpression() {
        return expression;
    }

    RowDataModel getModel() {
        return model;
    }

    DynamicObject getActiveRow() {
        return activeRow;
    }
}
