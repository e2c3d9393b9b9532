/*
 * Wraps a set of Long values. The getter returns the live set, and the setter swaps in the given
 * set object, which may be null.
 */
package kd.bos.entity.ctbotp.runtime;

import java.util.HashSet;
import java.util.Set;

/**
 * 缓存当前配置下所有单据所占区间
 */
public class CtAllBusEntityCountInfo {
    private Set<Long> allBusEntityCountInfo = new HashSet<>(16);

    public Set<Long> getAllBusEntityCountInfo() {
        return allBusEntityCountInfo;
    }

    public void setAllBusEntityCountInfo(Set<Long> allBusEntityCountInfo) {
        this.allBusEntityCountInfo = allBusEntityCountInfo;
    }
}
