/*
 * Type-use annotation carrying one optional localizable text value, stored in class files but not
 * readable through runtime reflection.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface Description {
    @org.jetbrains.annotations.Nls
    String value() default "";
}
