/*
 * Marker annotation with no members for classes, methods and constructors, declared with matching
 * Java and Kotlin targets and retention.
 */
package annotation.experimental;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Kotlin BINARY and Java CLASS retention both keep the marker in class files but hide it from
 * reflection at runtime.
 */
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@kotlin.annotation.Target(allowedTargets = {kotlin.annotation.AnnotationTarget.CONSTRUCTOR, kotlin.annotation.AnnotationTarget.CLASS, kotlin.annotation.AnnotationTarget.FUNCTION})
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalMarker {
}
