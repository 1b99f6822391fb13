package app.annotations4;

import qualifiers.AppliesTo;
import qualifiers.Supertypes;
import qualifiers.TypeLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on explicit lower and upper bounds, sits below NullableLowerBoundTypeUse in its
 * hierarchy, and is kept at runtime.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Supertypes({NullableLowerBoundTypeUse.class})
@AppliesTo({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExplicitBoundsTypeUse {
}
