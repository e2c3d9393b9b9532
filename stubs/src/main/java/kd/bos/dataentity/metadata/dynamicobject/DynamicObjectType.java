// Stand-in for the host platform's type kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType: a named entity type with its properties; the host builds it.
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.metadata.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;

public class DynamicObjectType implements IDataEntityType {
    private final String name;
    private final DataEntityPropertyCollection properties = new DataEntityPropertyCollection();

    public DynamicObjectType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public DataEntityPropertyCollection getProperties() {
        return properties;
    }

    /** Host side: adds a property and returns it. */
    public <T extends DynamicProperty> T addProperty(T property) {
        properties.add(property);
        return property;
    }

    public DynamicProperty getProperty(String name) {
        IDataEntityProperty property = properties.get(name);
        return property instanceof DynamicProperty ? (DynamicProperty) property : null;
    }
}
