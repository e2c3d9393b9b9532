// Stand-in for the host platform's type kd.bos.metadata.entity.operation.OperationParameter: the parameter of an entity operation.
package kd.bos.metadata.entity.operation;

import java.util.HashMap;
import java.util.Map;

import kd.bos.metadata.entity.EntityMetadata;

public class OperationParameter {
    /** The values this parameter hands to the operation at run time; the base has none. */
    public Map<String, Object> createEntityOperateParameter(EntityMetadata metadata) {
        return new HashMap<>();
    }

    /** Maps the ids of copied design items to their new ids; the base holds no item ids. */
    public void resetItemId(Map<String, String> idMap) {
    }
}
