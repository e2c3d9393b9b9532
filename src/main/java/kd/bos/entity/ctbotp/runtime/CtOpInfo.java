/*
 * Describes one operation by its code, type, localized name and localized description, as a
 * serializable bean with plain getters and setters and no checks.
 */
package kd.bos.entity.ctbotp.runtime;

import java.io.Serializable;

import kd.bos.dataentity.entity.LocaleString;

/**
 * @description 操作信息对象
 */
public class CtOpInfo implements Serializable {

    /**
     * 操作编码
     */
    private String opKey;

    /**
     * 操作名称
     */
    private LocaleString opName;

    /**
     * 操作类型
     */
    private String opType;

    /**
     * 操作描述
     */
    private LocaleString opDesc;


    public String getOpKey() {
        return opKey;
    }

    public void setOpKey(String opKey) {
        this.opKey = opKey;
    }

    /**
     * Name and description are LocaleString values, so each can hold text per locale, while the
     * key and type are plain strings.
     */
    public LocaleString getOpName() {
        return opName;
    }

    public void setOpName(LocaleString opName) {
        this.opName = opName;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public LocaleString getOpDesc() {
        return opDesc;
    }

    public void setOpDesc(LocaleString opDesc) {
        this.opDesc = opDesc;
    }
}
