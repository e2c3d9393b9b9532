/*
 * Serializable API model with no data members, only the serialVersionUID that pins its stream
 * version.
 */
package kd.bos.entity.ctbotp.dto;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * 单据附件面板属性
 */
@ApiModel
public class CtAttachmentPanelApDto implements Serializable {

    private static final long serialVersionUID = -7731570521808349164L;
}
