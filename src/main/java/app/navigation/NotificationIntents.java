/*
 * Declares a factory returning a non-null Intent from only a Context argument.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface NotificationIntents {
    @NotNull
    Intent createIntent(@NotNull Context context);
}
