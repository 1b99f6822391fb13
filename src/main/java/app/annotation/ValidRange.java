/*
 * Polymorphic qualifier of the Container hierarchy: within a method signature, every use of it is
 * bound to one qualifier per call, taken from the arguments.
 */
package app.annotation;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
    ElementType.TYPE_USE, ElementType.TYPE_PARAMETER
})
@PolymorphicQualifier(Container.class)
public @interface ValidRange {

}
