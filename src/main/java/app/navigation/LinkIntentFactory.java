/*
 * Builds a non-null Intent from a Context, a non-null url and a page title.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface LinkIntentFactory {
    @NotNull
    Intent openLink(@NotNull Context context, @NotNull String url, @NotNull String pageTitle);
}
