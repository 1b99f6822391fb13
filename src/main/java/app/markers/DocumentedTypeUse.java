package app.markers;

import qualifiers.AppliesTo;
import qualifiers.Supertypes;
import qualifiers.TypeLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * No retention is given, so the default CLASS retention applies and runtime reflection cannot see
 * this annotation.
 */
@Supertypes({})
@AppliesTo({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface DocumentedTypeUse {
}
