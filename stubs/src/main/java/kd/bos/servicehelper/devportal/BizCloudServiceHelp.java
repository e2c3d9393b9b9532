// Stand-in for the host platform's type kd.bos.servicehelper.devportal.BizCloudServiceHelp: the business clouds (id, name) the host has added.
package kd.bos.servicehelper.devportal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class BizCloudServiceHelp {
    private static final DynamicObjectType TYPE = new DynamicObjectType("bos_devportal_bizcloud");
    private static final DynamicObjectCollection CLOUDS = new DynamicObjectCollection(TYPE, null);

    /** Host side. */
    public static synchronized void addBizCloud(String id, String name) {
        DynamicObject cloud = CLOUDS.addNew();
        cloud.set("id", id);
        cloud.set("name", name);
    }

    public static synchronized DynamicObjectCollection getAllBizClouds() {
        DynamicObjectCollection clouds = new DynamicObjectCollection(TYPE, null);
        clouds.addAll(CLOUDS);
        return clouds;
    }
}
