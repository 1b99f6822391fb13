/*
 * Turns a subject and body text, both non-null, into an Intent.
 */
package app.deeplink;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface ShareIntentBuilder {
    @NotNull
    Intent buildIntent(@NotNull String subject, @NotNull String text);
}
