/*
 * Prefixed qualifier under PrefixKind, next to PrefixTarget and ScaleMarker. Its SiPrefix element
 * defaults to one, and the annotation is retained at runtime.
 */
package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(
   value = {PrefixKind.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixSetting {
   SiPrefix value() default SiPrefix.one;
}
