package app.annotations2;

import b80.f0_2;
import b80.q_2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty Target allows use only as a member type inside other annotations.
 */
@q_2
@f0_2(
   Marker.class
)
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@Documented
public @interface Label {
   String value() default "";
}
