/*
 * Serializable API model with no fields beyond its fixed serialVersionUID and a no-argument
 * constructor.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * keyvalue(枚举类型)字段的值
 */
@ApiModel
public class CtDataKeyValueValue implements Serializable {

    private static final long serialVersionUID = 5118839247068526183L;

    public CtDataKeyValueValue() {
    }
}
