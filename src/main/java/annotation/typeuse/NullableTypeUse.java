/*
 * Root of a qualifier hierarchy: the empty @SubtypeOf makes it the top, and
 * @DefaultQualifierInHierarchy applies it to any type use in that hierarchy with no qualifier
 * written.
 */
package annotation.typeuse;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultQualifierInHierarchy
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableTypeUse {
}
