package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface FilterIntentFactory {
    @NotNull
    Intent openFilter(@NotNull Context context, @NotNull String filterType, @Nullable String keyId, @Nullable String productCategoryType, @Nullable String keyword, int discountRate);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * Bits: keyId 4, productCategoryType 8, keyword 16, discountRate 32. filterType has no
         * default. A non-null marker throws first.
         */
        public static Intent openFilter(FilterIntentFactory factory, Context context, String filterType, String keyId, String productCategoryType, String keyword, int discountRate, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                keyId = null;
            }
            if ((mask & 8) != 0) {
                productCategoryType = null;
            }
            if ((mask & 16) != 0) {
                keyword = null;
            }
            // discountRate is a primitive int, so its default is 0 rather than null. An omitted
            // rate looks the same as an explicit 0.
            if ((mask & 32) != 0) {
                discountRate = 0;
            }
            return factory.openFilter(context, filterType, keyId, productCategoryType, keyword, discountRate);
        }
    }
}
