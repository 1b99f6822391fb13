/*
 * Polymorphic qualifier for the hierarchy topped by NullableTypeUse; a checker resolves it at each
 * use to a concrete qualifier taken from the arguments.
 */
package annotation.typeuse;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@PolymorphicQualifier(NullableTypeUse.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableQualifier {
}
