/*
 * Builds a non-null Intent from a Context and an integer position.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface ColorIntentFactory {
    @NotNull
    Intent openColor(@NotNull Context context, int position);
}
