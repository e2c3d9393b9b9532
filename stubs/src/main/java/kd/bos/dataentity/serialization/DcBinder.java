// Stand-in for the host platform's type kd.bos.dataentity.serialization.DcBinder: binds element names to types for DcJsonSerializer.
package kd.bos.dataentity.serialization;

import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityType;

public class DcBinder {
    private boolean ignoreCase = true;

    public void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    /** Null: the serializer keeps the declared type. */
    public IDataEntityType tryBindToType(String elementName, Map<String, String> attributes) {
        return null;
    }

    /** Extra attributes written with an object, read back by tryBindToType; null for none. */
    public Map<String, String> getDataEntityAttributes(Object dataEntity) {
        return null;
    }
}
