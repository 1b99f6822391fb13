/*
 * Marker annotation with no members for methods, kept at runtime so reflection can see it, and
 * listed in Javadoc.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodMarker {
}
