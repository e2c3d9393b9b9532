/*
 * Serializable API model marked with ApiModel; it declares only a fixed serialVersionUID.
 */
package kd.bos.entity.ctbotp.apiresponse;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * 实体内容
 */
@ApiModel
public class CtEntityInfo implements Serializable {

    private static final long serialVersionUID = 6874140162230761398L;
}
