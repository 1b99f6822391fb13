/*
 * Checker Framework type qualifier placed directly below NullableDefault by @SubtypeOf, usable on
 * type uses and type parameters and kept at runtime.
 */
package annotation.typeuse;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(NullableDefault.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface NestedNullableDefault {
}
