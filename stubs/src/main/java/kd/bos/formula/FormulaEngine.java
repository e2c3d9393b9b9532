// Stand-in for the host platform's type kd.bos.formula.FormulaEngine: parses an expression with commons-jexl3 (the expression
// language of these stand-ins: and/or/not, ==, !=, <, <=, >, >=, + - * /, 'text') and lists its variables.
package kd.bos.formula;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;

public class FormulaEngine {
    public static final JexlEngine JEXL = new JexlBuilder().strict(true).silent(false).create();

    public static String[] extractVariables(String expr) {
        Set<String> names = new LinkedHashSet<>();
        for (List<String> path : JEXL.createScript(expr).getVariables()) {
            names.add(String.join(".", path));
        }
        return names.toArray(new String[0]);
    }
}
