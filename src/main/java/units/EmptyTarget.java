package units;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Has no targets, so it cannot be written on any element.</p>
 */
@b80.f0_2(
   value = {UnitBase.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface EmptyTarget {
}
