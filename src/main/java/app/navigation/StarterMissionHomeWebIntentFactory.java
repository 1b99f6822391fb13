/*
 * Declares a single method that produces a non-null Intent from a Context.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface StarterMissionHomeWebIntentFactory {
    @NotNull
    Intent createIntent(@NotNull Context context);
}
