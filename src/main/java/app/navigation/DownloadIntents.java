/*
 * Declares a factory that builds a non-null Intent from a Context and an optional index, and
 * shares one string key both as an interface constant and through a singleton holder. Callers that
 * omit the index use the static helper, which supplies null and then delegates to the instance
 * method.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface DownloadIntents {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;
    @NotNull
    String DOWNLOAD_KEY = Companion.DOWNLOAD_KEY;
    @NotNull
    Intent createIntent(@NotNull Context context, @Nullable String index);

    final class Companion {
        @NotNull
        public static final String DOWNLOAD_KEY = "download";
        public static final Companion INSTANCE = new Companion();
    }

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Bit 2 stands for index: mask 2 replaces it with null and mask 0 forwards it as given. A
         * non-null marker always throws.
         */
        public static Intent createIntent(DownloadIntents downloadIntents, Context context, String index, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 2) != 0) {
                    index = null;
                }
                return downloadIntents.createIntent(context, index);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
