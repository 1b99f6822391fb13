/*
 * Builds a non-null Intent from a Context, an optional Uri and an optional Bundle; either may be
 * null.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface DeepLinkIntentFactory {
    @NotNull
    Intent openDeepLink(@NotNull Context context, @Nullable Uri uri, @Nullable Bundle bundle);
}
