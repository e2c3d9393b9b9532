// Stand-in for the host platform's type kd.bos.servicehelper.operation.SaveServiceHelper: saves a changed row.
package kd.bos.servicehelper.operation;

import kd.bos.data.BusinessDataWriter;
import kd.bos.dataentity.entity.DynamicObject;

public class SaveServiceHelper {
    public static void update(DynamicObject dataEntity) {
        BusinessDataWriter.save(dataEntity.getDataEntityType(), new Object[] {dataEntity});
    }
}
