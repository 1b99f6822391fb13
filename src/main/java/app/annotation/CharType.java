/*
 * Checker Framework qualifier directly below Container that is also the upper bound for char and
 * Character, so those types may carry only CharType or a qualifier below it, such as Primitive,
 * Repeatable or Bounds.
 */
package app.annotation;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Qualifier applied by default to char and Character types.
 */
@DefaultFor(
    typeKinds = TypeKind.CHAR,
    types = Character.class
)
@UpperBoundFor(
    typeKinds = TypeKind.CHAR,
    types = Character.class
)
@SubtypeOf(Container.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
})
public @interface CharType {

}
