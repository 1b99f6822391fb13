/*
 * Prefixed qualifier under QuantityKind. KiloQuantity and MilliQuantity name it through
 * PrefixedUnit as their base quantity, and its SiPrefix element defaults to one.
 */
package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.SubtypeOf(
   value = {QuantityKind.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface QuantityUnit {
   SiPrefix value() default SiPrefix.one;
}
