/*
 * Builds a non-null Intent from a Context, an integer category mapping id and a page title.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface ShelfIntentFactory {
    @NotNull
    Intent openShelf(@NotNull Context context, int categoryMappingId, @NotNull String pageTitle);
}
