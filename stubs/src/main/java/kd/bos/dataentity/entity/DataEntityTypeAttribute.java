// Stand-in for the host platform's annotation kd.bos.dataentity.entity.DataEntityTypeAttribute: kept at run time so the stand-ins can read it.
package kd.bos.dataentity.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DataEntityTypeAttribute {
    String tableName() default "";

    String dbRouteKey() default "";
}
