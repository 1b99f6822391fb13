package app.annotations2;

import b80.f0_2;
import b80.g0_2;
import b80.h_2;
import b80.i0_2;
import b80.q_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A memberless type-use annotation; Documented puts it into the Javadoc of annotated elements.
 */
@f0_2({})
@g0_2({i0_2.EXPLICIT_LOWER_BOUND, i0_2.EXPLICIT_UPPER_BOUND})
@h_2
@q_2
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface Marker {
}
