/*
 * Declares a factory returning a non-null Intent from a Context and an int pointsFor value.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface PointIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, int pointsFor);
}
