package units;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Has no targets, so it cannot be written on any element.</p>
 */
@org.checkerframework.framework.qual.SubtypeOf(
   value = {org.checkerframework.checker.units.qual.UnknownUnits.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface EmptyTarget {
}
