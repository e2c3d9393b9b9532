/*
 * Serializable type carrying no state besides its fixed serialVersionUID.
 */
package kd.bos.entity.ctbotp;

import java.io.Serializable;

/**
 * 追踪实体的字段
 */
public class CtTrackEntityField implements Serializable {

    private static final long serialVersionUID = -4412518307516962101L;
}
