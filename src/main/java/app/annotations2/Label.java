/*
 * Declares a qualifier directly below Marker that carries a text value.
 */
package app.annotations2;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty Target means it cannot be written directly on any declaration or type use.
 */
@DefaultQualifierInHierarchy
@SubtypeOf(
   Marker.class
)
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@Documented
public @interface Label {
   String value() default "";
}
