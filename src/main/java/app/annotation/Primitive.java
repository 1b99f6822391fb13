/*
 * Qualifier given to int, long and char literals; because it sits below both CharType and
 * NumericType, such a literal fits either branch, for example 'a' in a char or 5 in a long.
 */
package app.annotation;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierForLiterals({
    LiteralKind.INT,
    LiteralKind.LONG,
    LiteralKind.CHAR,
})
@SubtypeOf({
    CharType.class,
    NumericType.class
})

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
})
public @interface Primitive {

}
