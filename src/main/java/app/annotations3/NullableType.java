package app.annotations3;

import qualifiermeta.TypeQualifierDefault;
import qualifiermeta.TypeQualifierMarker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read it. Its TypeQualifierDefault lists no element kinds.
 */
@Documented
@TypeQualifierDefault({})
@TypeQualifierMarker
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NullableType {
}
