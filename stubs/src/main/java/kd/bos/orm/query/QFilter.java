// Stand-in for the host platform's type kd.bos.orm.query.QFilter: a condition "property cp value" on an entity's rows; cp is "=" or "!=".
package kd.bos.orm.query;

import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    /** Whether the row meets the condition; values compare as text. */
    public boolean match(DynamicObject row) {
        boolean equal = Objects.equals(String.valueOf(row.get(property)), String.valueOf(value));
        if ("=".equals(cp)) {
            return equal;
        }
        if ("!=".equals(cp)) {
            return !equal;
        }
        throw new UnsupportedOperationException(cp);
    }
}
