// Stand-in for the host platform's annotation kd.bos.script.annotations.KSObject: kept at run time so the stand-ins can read it.
package kd.bos.script.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KSObject {
    String name() default "";
}
