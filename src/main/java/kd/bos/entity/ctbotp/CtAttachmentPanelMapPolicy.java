/*
 * Declares no fields; its only member is the public no-argument constructor.
 */
package kd.bos.entity.ctbotp;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 附件页签映射策略
 */
@KSObject
@SdkPublic
public class CtAttachmentPanelMapPolicy {

    public CtAttachmentPanelMapPolicy() {
    }
}
