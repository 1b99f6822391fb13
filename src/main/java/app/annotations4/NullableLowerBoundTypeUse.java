package app.annotations4;

import qualifiers.DefaultInHierarchy;
import qualifiers.DefaultLocation;
import qualifiers.LiteralQualifier;
import qualifiers.LiteralType;
import qualifiers.Supertypes;
import qualifiers.TypeLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Top of its hierarchy, with no supertypes, and its default; it is the type of the null literal
 * and is applied to lower bounds by default.
 */
@LiteralQualifier(LiteralType.NULL)
@DefaultLocation(TypeLocation.LOWER_BOUND)
@Supertypes({})
@DefaultInHierarchy
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableLowerBoundTypeUse {
}
