package annotation.experimental;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.AnnotationRetention;
import meta.AnnotationTarget;
import meta.KotlinRetention;
import meta.KotlinTarget;

/**
 * Kept in class files but not readable by reflection at runtime. Allowed only on classes, methods
 * and constructors.
 */
@KotlinRetention(AnnotationRetention.BINARY)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@KotlinTarget(allowedTargets = {AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION})
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalMarker {
}
