/*
 * Declares a runtime-retained Checker Framework type qualifier that sits directly below
 * NullableLowerBoundTypeUse in its hierarchy and may be written only on explicit lower and upper
 * bounds of type variables and wildcards.
 */
package app.annotations4;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({NullableLowerBoundTypeUse.class})
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExplicitBoundsTypeUse {
}
