/*
 * Prefixed units qualifier declared a subtype of UnitMarker. Its SiPrefix element, one by default,
 * records the scale, so two uses with different prefixes carry different values.
 */
package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(
   value = {UnitMarker.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface CountUnit {
   SiPrefix value() default SiPrefix.one;
}
