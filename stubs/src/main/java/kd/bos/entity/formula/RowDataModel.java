// Stand-in for the host platform's type kd.bos.entity.formula.RowDataModel: the data model an expression reads its variables from.
package kd.bos.entity.formula;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.MainEntityType;

public class RowDataModel {
    private final ExpressionContext context;

    /** Host side: a model whose variables the given context answers. */
    public RowDataModel(ExpressionContext context) {
        this.context = context;
    }

    ExpressionContext getContext() {
        return context;
    }

    /** A field of the header or of any entry, or null. */
    public static DynamicProperty findProperty(MainEntityType mainType, String name) {
        IDataEntityProperty property = mainType.findProperty(name);
        return property instanceof DynamicProperty ? (DynamicProperty) property : null;
    }
}
