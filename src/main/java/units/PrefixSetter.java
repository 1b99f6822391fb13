/*
 * Prefixed qualifier under SetterKind, alongside SetterTarget. Its SiPrefix element, defaulting to
 * one, carries the scale for type uses and type parameters.
 */
package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(
   value = {SetterKind.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixSetter {
   SiPrefix value() default SiPrefix.one;
}
