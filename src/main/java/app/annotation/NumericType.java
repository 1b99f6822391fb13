/*
 * Checker Framework qualifier below Container that byte, short, int, long, float and double, and
 * their box classes, get by default. Only float, double, Float and Double are capped at it, so no
 * upper bound for the integral types is declared here.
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
 * typeKinds covers primitives and types covers box classes, and neither implies the other, so a
 * kind added to one list needs its box added to the other.
 */
@DefaultFor(
    typeKinds = {
        TypeKind.BYTE,
        TypeKind.INT,
        TypeKind.LONG,
        TypeKind.SHORT,
        TypeKind.FLOAT,
        TypeKind.DOUBLE
    },
    types = {
        Byte.class,
        Integer.class,
        Long.class,
        Short.class,
        Float.class,
        Double.class
    }
)

@UpperBoundFor(
    typeKinds = {
        TypeKind.FLOAT,
        TypeKind.DOUBLE,
    },
    types = {
        Float.class,
        Double.class,
    }
)
@SubtypeOf(Container.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
})
public @interface NumericType {

}
