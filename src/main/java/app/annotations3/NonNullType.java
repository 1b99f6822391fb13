/*
 * Declares a polymorphic type qualifier for the Checker Framework hierarchy whose top is
 * NullableType. It is kept at runtime and can be placed on type uses and type parameters.
 */
package app.annotations3;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@PolymorphicQualifier(NullableType.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NonNullType {
}
