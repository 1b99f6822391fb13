package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface SearchResultIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @Nullable String searchType,
                        @Nullable Integer categoryId, @Nullable String brandId,
                        @Nullable String searchKeyword, @Nullable String exceptPaths,
                        int priceLimit, @Nullable Boolean sellerId);

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Bits 2 to 128 map in parameter order to searchType through sellerId. Every one resets to
         * null except priceLimit, which becomes 0. Mask 6 (2 | 4) nulls searchType and categoryId
         * and keeps every later argument as passed.
         */
        public static Intent createIntent(SearchResultIntents searchResultIntents, Context context, String searchType, Integer categoryId, String brandId, String searchKeyword, String exceptPaths, int priceLimit, Boolean sellerId, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 2) != 0) {
                    searchType = null;
                }
                if ((defaultMask & 4) != 0) {
                    categoryId = null;
                }
                if ((defaultMask & 8) != 0) {
                    brandId = null;
                }
                if ((defaultMask & 16) != 0) {
                    searchKeyword = null;
                }
                if ((defaultMask & 32) != 0) {
                    exceptPaths = null;
                }
                if ((defaultMask & 64) != 0) {
                    priceLimit = 0;
                }
                if ((defaultMask & 128) != 0) {
                    sellerId = null;
                }
                return searchResultIntents.createIntent(context, searchType, categoryId, brandId, searchKeyword, exceptPaths, priceLimit, sellerId);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
