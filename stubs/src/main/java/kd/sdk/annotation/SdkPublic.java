// Stand-in for the host platform's annotation kd.sdk.annotation.SdkPublic: kept at run time so the stand-ins can read it.
package kd.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SdkPublic {
}
