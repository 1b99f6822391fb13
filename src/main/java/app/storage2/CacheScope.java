/*
 * Dagger qualifier that separates bindings of the same type. It is recorded in class files but is
 * not visible to reflection at runtime.
 */
package app.storage2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@javax.inject.Qualifier
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
public @interface CacheScope

{
}
