// Stand-in for the host platform's type kd.bos.entity.property.EntryProp: the property of a parent row that holds an entry's rows.
package kd.bos.entity.property;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntryType;

public class EntryProp extends DynamicProperty {
    private final EntryType itemType;

    public EntryProp(EntryType itemType) {
        super(itemType.getName(), null, itemType.getDisplayName());
        this.itemType = itemType;
    }

    public EntryType getItemType() {
        return itemType;
    }

    @Override
    public Object getValue(Object dataEntity) {
        return ((DynamicObject) dataEntity).getDynamicObjectCollection(this);
    }
}
