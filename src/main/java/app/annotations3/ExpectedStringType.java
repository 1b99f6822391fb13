package app.annotations3;

import qualifiermeta.BoundKind;
import qualifiermeta.BoundQualifier;
import qualifiermeta.ExpectedKind;
import qualifiermeta.ExpectedTypeMarker;
import qualifiermeta.TypeQualifierDefault;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Adds an expected string kind and a lower bound, and sets NullableType as its default qualifier.
 * Kept at runtime for type uses and type parameters.
 */
@Documented
@TypeQualifierDefault({NullableType.class})
@ExpectedTypeMarker(value = ExpectedKind.STRING)
@BoundQualifier(BoundKind.LOWER_BOUND)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ExpectedStringType {
}
