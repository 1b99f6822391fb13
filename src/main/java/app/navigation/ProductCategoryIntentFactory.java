/*
 * Builds a non-null Intent from a category type string, an optional search title and mapping id,
 * and a non-null source string. The nested helper substitutes defaults for the last three
 * arguments according to the mask, then forwards to openProductCategory.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ProductCategoryIntentFactory {
    @NotNull
    Intent openProductCategory(@NotNull Context context, @NotNull String productCategoryType, @Nullable String searchTitle,
                               @Nullable Integer searchMappingId, @NotNull String indentAlertFrom);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class WebNavigatorDefaults {
        /**
         * A non-null marker throws; otherwise each set bit replaces one argument and unset bits
         * keep the caller's value.
         */
        public static Intent openProductCategory(ProductCategoryIntentFactory factory, Context context, String productCategoryType, String searchTitle, Integer searchMappingId, String indentAlertFrom, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bits 4 and 8 null the title and mapping id; mask 12 clears both.
            if ((mask & 4) != 0) {
                searchTitle = null;
            }
            if ((mask & 8) != 0) {
                searchMappingId = null;
            }
            // Bit 16 sets the source to the non-null string "product" rather than null.
            if ((mask & 16) != 0) {
                indentAlertFrom = "product";
            }
            return factory.openProductCategory(context, productCategoryType, searchTitle, searchMappingId, indentAlertFrom);
        }
    }
}
