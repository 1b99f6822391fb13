/*
 * Dagger qualifier separating same-typed bindings; it is kept in class files but not at runtime.
 */
package app.storage2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@javax.inject.Qualifier
public @interface PrefsScope

{
}
