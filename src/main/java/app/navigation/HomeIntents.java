/*
 * Declares a factory returning a non-null Intent from only a Context.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface HomeIntents {
    @NotNull
    Intent createIntent(@NotNull Context context);
}
