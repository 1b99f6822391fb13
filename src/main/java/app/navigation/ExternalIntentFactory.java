/*
 * Offers two ways to build a non-null Intent for an outside address: from a String url or from an
 * already parsed Uri.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface ExternalIntentFactory {

    @NotNull
    Intent openExternalUrl(@NotNull Context context, @NotNull String url);

    @NotNull
    Intent openExternalUri(@NotNull Context context, @NotNull Uri uri);
}
