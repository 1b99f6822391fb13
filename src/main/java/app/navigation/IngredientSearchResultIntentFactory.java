/*
 * Declares three ways to build a search-result Intent: from an IngredientSearchBundle, from a
 * product id with a style string, or from an id with an optional price. The nested Companion
 * offers static helpers that take the factory, the same arguments, a bitmask and a marker; each
 * fills in a default for its last argument and forwards to the matching factory method.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface IngredientSearchResultIntentFactory {

    /**
     * IngredientSearchBundle로 검색하는 Intent 생성
     */
    @NotNull Intent byBundle(@NotNull Context context, @NotNull IngredientSearchBundle ingredientSearchBundle);

    /**
     * 상품 성분(id, name)으로 검색하는 Intent 생성
     */
    @NotNull
    Intent byIngredient(@NotNull Context context, int productId, @NotNull String style);

    /**
     * 상품(id)으로 검색하는 Intent 생성
     */
    @NotNull
    Intent byProduct(@NotNull Context context, int ingredientId, @Nullable Integer ingredientPrice);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * Bit 4 of mask swaps style for an empty string: mask 4 with style "matte" forwards "",
         * mask 0 forwards "matte"; other bits change nothing.
         */
        public static Intent byIngredient(IngredientSearchResultIntentFactory factory, Context context, int productId, String style, int mask, Object marker) {
            // A non-null marker always throws, before any default is applied.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: byIngredient");
            }
            if ((mask & 4) != 0) {
                style = "";
            }
            return factory.byIngredient(context, productId, style);
        }

        public static Intent byProduct(IngredientSearchResultIntentFactory factory, Context context, int ingredientId, Integer ingredientPrice, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: byProduct");
            }
            // Bit 4 sets the price to null, so mask 4 with price 5000 forwards null.
            if ((mask & 4) != 0) {
                ingredientPrice = null;
            }
            return factory.byProduct(context, ingredientId, ingredientPrice);
        }
    }
}
