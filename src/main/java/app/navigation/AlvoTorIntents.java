/*
 * Declares a factory that builds a non-null Intent from a Context, an int view type and three
 * optional values, and shares one string key both as an interface constant and through a singleton
 * holder. Callers that omit trackData go through the static helper, which fills it in and
 * delegates to the instance method.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface AlvoTorIntents {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;
    @NotNull
    String EXPLORE_RESULT_KEY = Companion.EXPLORE_RESULT_KEY;
    @NotNull
    Intent createIntent(@NotNull Context context, int viewType,
                        @Nullable Integer categoryId, @Nullable Boolean allSelected,
                        @Nullable String trackData);

    final class Companion {
        @NotNull
        public static final String EXPLORE_RESULT_KEY = "category_explore_result_view";
        public static final Companion INSTANCE = new Companion();
    }

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Only bit 16 (trackData) is honoured: a mask of 16 turns any passed trackData into null,
         * a mask of 0 forwards every argument unchanged, and a non-null marker always throws.
         */
        public static Intent createIntent(AlvoTorIntents alvoTorIntents, Context context, int viewType, Integer categoryId, Boolean allSelected, String trackData, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 16) != 0) {
                    trackData = null;
                }
                return alvoTorIntents.createIntent(context, viewType, categoryId, allSelected, trackData);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
