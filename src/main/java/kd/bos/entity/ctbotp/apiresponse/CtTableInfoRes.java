/*
 * ApiModel-annotated serializable class whose only member is its fixed serialVersionUID constant.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * 实体表格信息
 */
@ApiModel
public class CtTableInfoRes implements Serializable {

    private static final long serialVersionUID = -2208170873529306457L;
}
