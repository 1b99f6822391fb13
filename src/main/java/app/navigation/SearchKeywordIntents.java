/*
 * Declares a factory returning a non-null Intent from a Context and a required fromComponent
 * string.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface SearchKeywordIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull String fromComponent);
}
