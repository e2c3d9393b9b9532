// Stand-in for the host platform's type kd.bos.dataentity.entity.DynamicObjectCollection: the rows of one entry of a parent row.
package kd.bos.dataentity.entity;

import java.util.ArrayList;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {
    private static final long serialVersionUID = 1L;
    private final transient DynamicObjectType itemType;
    private final transient Object parent;

    public DynamicObjectCollection(DynamicObjectType itemType, Object parent) {
        this.itemType = itemType;
        this.parent = parent;
    }

    /** Host side: adds a new row of the entry's type, owned by the parent row. */
    public DynamicObject addNew() {
        DynamicObject row = new DynamicObject(itemType, parent);
        add(row);
        return row;
    }
}
