package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Milli-prefixed form of {@link QuantityUnit}.</p>
 */
@org.checkerframework.framework.qual.SubtypeOf(
   value = {QuantityKind.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PrefixedUnit(prefix = SiPrefix.milli, quantity = QuantityUnit.class)
public @interface MilliQuantity {
}
