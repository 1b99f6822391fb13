/*
 * Polymorphic units qualifier tied to the UnknownUnits hierarchy. When it is used on a method's
 * parameters and return, the checker substitutes whatever unit the actual arguments carry.
 */
package units;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.PolymorphicQualifier(
   value = org.checkerframework.checker.units.qual.UnknownUnits.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface VariableUnit {
}
