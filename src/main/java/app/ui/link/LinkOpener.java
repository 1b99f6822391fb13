/*
 * Single hook that opens a URL string using the given Context.
 */
package app.ui.link;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface LinkOpener {
   void openLink(@NotNull Context context, @NotNull String url);
}
