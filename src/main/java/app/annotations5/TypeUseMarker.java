/*
 * Checker Framework qualifier for type uses and type parameters that forms its own hierarchy, with
 * no supertypes and as the default there. It is hidden from checker output and kept only in
 * source, so class files do not carry it.
 */
package app.annotations5;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@InvisibleQualifier
@DefaultQualifierInHierarchy
@SubtypeOf({})
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker {
}
