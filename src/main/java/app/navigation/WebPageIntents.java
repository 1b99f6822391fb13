/*
 * Declares a factory returning a non-null Intent from a Context and a required url string.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface WebPageIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull String url);
}
