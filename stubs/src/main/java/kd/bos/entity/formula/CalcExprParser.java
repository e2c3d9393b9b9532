// Stand-in for the host platform's type kd.bos.entity.formula.CalcExprParser: evaluates an expression with commons-jexl3,
// asking the data model's ExpressionContext for each variable's value on the active row.
package kd.bos.entity.formula;

import org.apache.commons.jexl3.JexlContext;

import kd.bos.formula.FormulaEngine;

public class CalcExprParser {
    public static Object getExpressionValue(ExpressionParameter parameter) {
        ExpressionContext context = parameter.getModel().getContext();
        context.setActiveRow(parameter.getActiveRow());
        JexlContext variables = new JexlContext() {
            @Override
            public Object get(String name) {
                OutValue<Object> value = new OutValue<>();
                context.tryGetValue(name, value);
                return value.get();
            }

            @Override
            public void set(String name, Object value) {
                throw new UnsupportedOperationException(name);
            }

            @Override
            public boolean has(String name) {
                return context.tryGetValue(name, new OutValue<>());
            }
        };
        return FormulaEngine.JEXL.createExpression(parameter.getExpression()).evaluate(variables);
    }
}
