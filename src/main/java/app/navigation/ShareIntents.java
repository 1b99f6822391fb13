package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Named buildIntent, not createIntent; all three arguments after context may be null.
 */
public interface ShareIntents {
    @NotNull
    Intent buildIntent(@NotNull Context context, @Nullable String index,
                       @Nullable Integer sharedTextResource,
                       @Nullable Integer sharedFragmentIndex);

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Bits 2, 4 and 8 null index, sharedTextResource and sharedFragmentIndex; mask 14 nulls
         * all three.
         */
        public static Intent buildIntent(ShareIntents shareIntents, Context context, String index,
                                         Integer sharedTextResource, Integer sharedFragmentIndex,
                                         int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 2) != 0) {
                    index = null;
                }
                if ((defaultMask & 4) != 0) {
                    sharedTextResource = null;
                }
                if ((defaultMask & 8) != 0) {
                    sharedFragmentIndex = null;
                }
                return shareIntents.buildIntent(context, index, sharedTextResource, sharedFragmentIndex);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
