/*
 * Checker Framework qualifier directly below Primitive, so a Repeatable type is accepted wherever
 * Primitive, CharType, NumericType or Container is expected, and Bounds ranks below it.
 */
package app.annotation;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(Primitive.class)

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
})
public @interface Repeatable {

}
