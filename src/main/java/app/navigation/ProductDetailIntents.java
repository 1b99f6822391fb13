package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations return a non-null Intent; sourceId and source may be null.
 */
public interface ProductDetailIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, int productId,
                        @Nullable Integer sourceId,
                        @Nullable Integer source,
                        boolean buttonClicked);

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Bit 4 resets sourceId, 8 resets source and 16 resets buttonClicked. Mask 12 (4 | 8)
         * nulls both ids and keeps buttonClicked as passed.
         */
        public static Intent createIntent(ProductDetailIntents productDetailIntents, Context context, int productId, Integer sourceId, Integer source, boolean buttonClicked, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 4) != 0) {
                    sourceId = null;
                }
                if ((defaultMask & 8) != 0) {
                    source = null;
                }
                if ((defaultMask & 16) != 0) {
                    buttonClicked = false;
                }
                return productDetailIntents.createIntent(context, productId, sourceId, source, buttonClicked);
            }
            // Any non-null marker ends here, before any argument is touched.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
