package app.storage2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in class files but not readable through reflection at run time.
 */
@Retention(RetentionPolicy.CLASS)
@rn.d_2
@tn.e_2(tn.a_2.BINARY)
public @interface PrefsScope

{
}
