// Stand-in for the host platform's type kd.bos.entity.botp.CRFormula: an expression of a rule with its description.
package kd.bos.entity.botp;

import kd.bos.dataentity.entity.SimplePropertyAttribute;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.formula.RowDataModel;
import kd.bos.formula.FormulaEngine;

public class CRFormula {
    private String expression;
    private String exprDesc;

    @SimplePropertyAttribute
    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    @SimplePropertyAttribute
    public String getExprDesc() {
        return exprDesc;
    }

    public void setExprDesc(String exprDesc) {
        this.exprDesc = exprDesc;
    }

    /** Reports each variable of the expression that is no field of the main type. */
    public void check(MainEntityType mainType, CheckPoint checkPoint, CheckResult checkResult) {
        if (expression == null || expression.trim().isEmpty()) {
            return;
        }
        for (String variable : FormulaEngine.extractVariables(expression)) {
            if (RowDataModel.findProperty(mainType, variable) == null) {
                checkResult.addErrorMessage(checkPoint, String.format("公式包含了未知变量[%s]", variable));
            }
        }
    }
}
