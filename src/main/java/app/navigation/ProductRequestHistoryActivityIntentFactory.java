/*
 * Declares one method that turns a Context into a non-null Intent.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface ProductRequestHistoryActivityIntentFactory {
    @NotNull
    Intent createIntent(@NotNull Context context);
}
