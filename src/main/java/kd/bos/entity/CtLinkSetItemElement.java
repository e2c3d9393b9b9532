package kd.bos.entity;

import kd.bos.script.annotations.KSObject;
import kd.sdk.annotation.SdkPublic;

/**
 * 当前关联关系：回写执行时所在的关联配置项
 */
@KSObject
@SdkPublic
public class CtLinkSetItemElement {
}
