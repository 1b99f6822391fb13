/*
 * Checker Framework units qualifier for type uses and type parameters, placed beneath
 * QuantityMarker in the hierarchy. Its SiPrefix element defaults to one, the unprefixed scale.
 */
package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(
   value = {QuantityMarker.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BaseUnitHolder {
   SiPrefix value() default SiPrefix.one;
}
