/*
 * Units qualifier placed under the Checker Framework's Length qualifier, so the values it marks
 * count as lengths. Its SiPrefix element sets the scale and defaults to one.
 */
package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(
   value = {org.checkerframework.checker.units.qual.Length.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LengthUnit {
   SiPrefix value() default SiPrefix.one;
}
