package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ProductFilterIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, boolean showAll,
                        int viewType, int categoryId,
                        @Nullable Integer brandId, @Nullable CommunityPostType postType,
                        @Nullable Integer sellerId, boolean priceLimit);

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Bits 2 to 128 map in parameter order to showAll through priceLimit. The defaults are
         * false, 0, 0, null, CommunityPostType.ALL, null and false, so postType never defaults to
         * null. Mask 40 (8 | 32) sets categoryId to 0 and postType to ALL.
         */
        public static Intent createIntent(ProductFilterIntents productFilterIntents, Context context, boolean showAll, int viewType, int categoryId, Integer brandId, CommunityPostType postType, Integer sellerId, boolean priceLimit, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 2) != 0) {
                    showAll = false;
                }
                if ((defaultMask & 4) != 0) {
                    viewType = 0;
                }
                if ((defaultMask & 8) != 0) {
                    categoryId = 0;
                }
                if ((defaultMask & 16) != 0) {
                    brandId = null;
                }
                if ((defaultMask & 32) != 0) {
                    postType = CommunityPostType.ALL;
                }
                if ((defaultMask & 64) != 0) {
                    sellerId = null;
                }
                if ((defaultMask & 128) != 0) {
                    priceLimit = false;
                }
                return productFilterIntents.createIntent(context, showAll, viewType, categoryId, brandId, postType, sellerId, priceLimit);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
