/*
 * Holds no fields; only a public no-argument constructor is declared.
 */
package kd.bos.entity.ctbotp;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 单据类型映射策略
 */
@KSObject
@SdkPublic
public class CtBillTypeMapPolicy {

    public CtBillTypeMapPolicy() {
    }
}
