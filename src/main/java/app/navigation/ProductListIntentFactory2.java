package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Three ways to open a product list. Each has a default-filling helper below.
 */
public interface ProductListIntentFactory2 {
    @NotNull
    Intent openProductList(@NotNull Context context, int categoryId, @Nullable Integer discountRate, @Nullable String ingredientName, boolean show, boolean planGood);

    @NotNull
    Intent openSearchResults(@NotNull Context context, int searchCategoryId, @Nullable String keyword, @Nullable String excludeKeyword, boolean searchHistoryDeleteable, boolean hasTabs);

    @NotNull
    Intent openCategory(@NotNull Context context, @NotNull String pageTitle, @Nullable Integer discountRate, @Nullable String ingredientName, boolean showRanks, boolean showPlanBadge);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class IntentFactoryCompanion {
        /**
         * Bits follow parameter order, with context as bit 1: categoryId 2, discountRate 4,
         * ingredientName 8, show 16, planGood 32. Only bits 4 to 32 are read. Example: mask 48
         * forces show and planGood to false and keeps discountRate and ingredientName as passed.
         */
        public static Intent openProductList(ProductListIntentFactory2 factory, Context context, int categoryId, Integer discountRate, String ingredientName, boolean show, boolean planGood, int mask, Object marker) {
            // Any non-null marker throws before the mask is read, so callers pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                discountRate = null;
            }
            Integer resolvedDiscountRate = discountRate;
            if ((mask & 8) != 0) {
                ingredientName = null;
            }
            String resolvedIngredientName = ingredientName;
            if ((mask & 16) != 0) {
                show = false;
            }
            boolean resolvedShow = show;
            if ((mask & 32) != 0) {
                planGood = false;
            }
            return factory.openProductList(context, categoryId, resolvedDiscountRate, resolvedIngredientName, resolvedShow, planGood);
        }

        /**
         * Same bit layout: keyword 4, excludeKeyword 8, searchHistoryDeleteable 16, hasTabs 32.
         * searchCategoryId is always forwarded as given.
         */
        public static Intent openSearchResults(ProductListIntentFactory2 factory, Context context, int searchCategoryId, String keyword, String excludeKeyword, boolean searchHistoryDeleteable, boolean hasTabs, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                keyword = null;
            }
            String resolvedKeyword = keyword;
            if ((mask & 8) != 0) {
                excludeKeyword = null;
            }
            String resolvedExcludeKeyword = excludeKeyword;
            if ((mask & 16) != 0) {
                searchHistoryDeleteable = false;
            }
            boolean resolvedSearchHistoryDeleteable = searchHistoryDeleteable;
            if ((mask & 32) != 0) {
                hasTabs = false;
            }
            return factory.openSearchResults(context, searchCategoryId, resolvedKeyword, resolvedExcludeKeyword, resolvedSearchHistoryDeleteable, hasTabs);
        }

        /**
         * pageTitle (bit 2) has no default and is forwarded even when bit 2 is set. Nullable
         * arguments default to null and booleans to false.
         */
        public static Intent openCategory(ProductListIntentFactory2 factory, Context context, String pageTitle, Integer discountRate, String ingredientName, boolean showRanks, boolean showPlanBadge, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                discountRate = null;
            }
            Integer resolvedDiscountRate = discountRate;
            if ((mask & 8) != 0) {
                ingredientName = null;
            }
            String resolvedIngredientName = ingredientName;
            if ((mask & 16) != 0) {
                showRanks = false;
            }
            boolean resolvedShowRanks = showRanks;
            if ((mask & 32) != 0) {
                showPlanBadge = false;
            }
            return factory.openCategory(context, pageTitle, resolvedDiscountRate, resolvedIngredientName, resolvedShowRanks, showPlanBadge);
        }
    }
}
