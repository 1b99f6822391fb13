package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ShareIntentFactory2 {
    @NotNull
    Intent openShare(@NotNull Context context, int productId, @Nullable String productName, boolean useSkinType);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class ReviewListIntents {
        /**
         * productName defaults to null (bit 4) and useSkinType to false (bit 8). productId, at bit
         * 2, is always forwarded. Example: mask 12 shares with only productId set.
         */
        public static Intent openShare(ShareIntentFactory2 factory, Context context, int productId, String productName, boolean useSkinType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                productName = null;
            }
            if ((mask & 8) != 0) {
                useSkinType = false;
            }
            return factory.openShare(context, productId, productName, useSkinType);
        }
    }
}
