// Stand-in for the host platform's annotation kd.bos.openapi.common.custom.annotation.ApiModel: kept at run time so the stand-ins can read it.
package kd.bos.openapi.common.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiModel {
}
