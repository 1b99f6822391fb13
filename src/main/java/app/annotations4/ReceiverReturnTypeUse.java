package app.annotations4;

import qualifiers.AppliesTo;
import qualifiers.QualifierMarker;
import qualifiers.TypeLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Qualifier limited to receiver and return positions, kept at runtime so reflection can read it.
 */
@QualifierMarker
@AppliesTo({TypeLocation.RECEIVER, TypeLocation.RETURN})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ReceiverReturnTypeUse {
}
