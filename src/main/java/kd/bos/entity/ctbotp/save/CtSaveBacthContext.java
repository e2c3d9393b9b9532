/*
 * Serializable holder for per-batch save state: three maps from a Long key to lists of Long ids,
 * and one map of DynamicObject values keyed by arbitrary objects. Each map starts empty, and the
 * getters return the live maps, so callers fill them in place, while setters replace a whole map.
 */
package kd.bos.entity.ctbotp.save;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class CtSaveBacthContext implements Serializable {
    private static final long serialVersionUID = 8382695514534340360L;
    private Map<Long,List<Long>> firstMap=new HashMap<>();
    private Map<Long,List<Long>> lastMap=new HashMap<>();
    private Map<Long,List<Long>> notFirstMap=new HashMap<>();
    /**
     * Keyed by Object and looked up through equals, so a Long and an Integer with the same number
     * are different keys.
     */
    private Map<Object, DynamicObject> headOb=new HashMap<>();

    public Map<Object, DynamicObject> getHeadOb() {
        return headOb;
    }

    public void setHeadOb(Map<Object, DynamicObject> headOb) {
        this.headOb = headOb;
    }



    public Map<Long, List<Long>> getNotFirstMap() {
        return notFirstMap;
    }

    public void setNotFirstMap(Map<Long, List<Long>> notFirstMap) {
        this.notFirstMap = notFirstMap;
    }

    public Map<Long, List<Long>> getFirstMap() {
        return firstMap;
    }

    public void setFirstMap(Map<Long, List<Long>> firstMap) {
        this.firstMap = firstMap;
    }

    public Map<Long, List<Long>> getLastMap() {
        return lastMap;
    }

    public void setLastMap(Map<Long, List<Long>> lastMap) {
        this.lastMap = lastMap;
    }
}
