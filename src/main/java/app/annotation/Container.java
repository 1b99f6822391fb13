/*
 * Top of this Checker Framework qualifier hierarchy, and the default for any type that no more
 * specific rule annotates.
 */
package app.annotation;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty supertype list is what makes it the top.
 */
@SubtypeOf({

})

@DefaultQualifierInHierarchy

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
})
public @interface Container {

}
