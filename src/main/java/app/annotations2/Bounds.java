/*
 * Declares the bottom qualifier of the Marker hierarchy. It is a subtype of both Priority and
 * Label, so it sits below Priority, Label and Marker.
 */
package app.annotations2;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Hilt of bounds aside, the checker applies it by default to lower bounds, and code may write it
 * explicitly only on lower or upper bounds.
 */
@org.checkerframework.framework.qual.DefaultFor(
   TypeUseLocation.LOWER_BOUND
)
@SubtypeOf({Priority.class, Label.class})
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@DefaultQualifierInHierarchy
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface Bounds {
}
