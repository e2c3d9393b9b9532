/*
 * Plain holder for a table's id, entity number and entity key, readable from scripts through its
 * getters; the setters store values as given, with no checks.
 */
package kd.bos.entity.ctbotp.runtime;

import kd.bos.script.annotations.KSMethod;
import kd.bos.script.annotations.KSObject;

@KSObject
public class CtTableDefine {

    /**
     * A boxed Long, so the id reads as null until setTableId is called.
     */
    private Long tableId;
    private String entityNumber;
    private String entityKey;

    /**
     * 获取tableid
     * @return tableid
     */
    @KSMethod
    public Long getTableId() {
        return tableId;
    }
    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }
    /**
     * 获取EntityNumber
     * @return EntityNumber
     */
    @KSMethod
    public String getEntityNumber() {
        return entityNumber;
    }
    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }
    /**
     * 获取EntityKey
     * @return EntityKey
     */
    @KSMethod
    public String getEntityKey() {
        return entityKey;
    }
    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

}
