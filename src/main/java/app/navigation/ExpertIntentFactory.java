/*
 * Builds a non-null Intent from a Context and an integer salon id.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface ExpertIntentFactory {
    @NotNull
    Intent openExpert(@NotNull Context context, int salonId);
}
