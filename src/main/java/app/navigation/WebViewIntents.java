/*
 * Declares a factory returning a non-null Intent from a Context and a url string that may be null.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface WebViewIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @Nullable String url);
}
