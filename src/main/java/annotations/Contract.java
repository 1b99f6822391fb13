/*
 * Marks methods and constructors with two optional localizable text attributes and a purity flag
 * that defaults to false; CLASS retention keeps it in bytecode but hidden from runtime reflection.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface Contract {
    @org.jetbrains.annotations.Nls
    String value() default "";
    @org.jetbrains.annotations.Nls
    String mutates() default "";
    boolean pure() default false;
}
