/*
 * Lists five convert operation kinds, each with a fixed int code from 0 to 4 that getValue
 * returns.
 */
package kd.bos.entity.ctbotp;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

@KSObject
@SdkPublic
public enum CtConvertOpType {
    Push(0),
    SpecPush(1),
    BeforeDraw(2),
    Draw(3),
    SpecDraw(4);

    private int value;

    CtConvertOpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
