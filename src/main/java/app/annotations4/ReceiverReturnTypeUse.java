/*
 * Declares a runtime-retained type qualifier marked as the default of its hierarchy that may be
 * written only on method receivers and return types, and it declares no @SubtypeOf relation.
 */
package app.annotations4;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultQualifierInHierarchy
@TargetLocations({TypeUseLocation.RECEIVER, TypeUseLocation.RETURN})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ReceiverReturnTypeUse {
}
