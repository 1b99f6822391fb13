/*
 * Builds a non-null product search Intent from a required search type and five optional filters.
 * The nested Companion helper nulls each optional filter whose mask bit is set and forwards to
 * openProductSearch; searchType and context are never replaced.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ProductSearchIntentFactory {
    @NotNull
    Intent openProductSearch(
            @NotNull Context context,
            @NotNull String searchType,
            @Nullable String searchKeyword,
            @Nullable Integer searchCategoryId,
            @Nullable String ingredientName,
            @Nullable Integer discountRate,
            @Nullable Integer priceRate
    );

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * A non-null marker throws before any filter is defaulted.
         */
        public static Intent openProductSearch(ProductSearchIntentFactory factory, Context context, String searchType, String searchKeyword, Integer searchCategoryId, String ingredientName, Integer discountRate, Integer priceRate, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bits run from 4 to 64, one per filter in order: keyword, category id, ingredient
            // name, discount rate, price rate; mask 36 (4+32) nulls only keyword and discount
            // rate.
            if ((mask & 4) != 0) {
                searchKeyword = null;
            }
            if ((mask & 8) != 0) {
                searchCategoryId = null;
            }
            if ((mask & 16) != 0) {
                ingredientName = null;
            }
            if ((mask & 32) != 0) {
                discountRate = null;
            }
            if ((mask & 64) != 0) {
                priceRate = null;
            }
            return factory.openProductSearch(context, searchType, searchKeyword, searchCategoryId, ingredientName, discountRate, priceRate);
        }
    }
}
