/*
 * Builds a non-null Intent from an optional minimum and maximum price. The nested Companion helper
 * nulls either bound when its mask bit is set, then forwards to openPrice.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface PriceIntentFactory {
    @NotNull
    Intent openPrice(@NotNull Context context, @Nullable Integer minPrice, @Nullable Integer maxPrice);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * A non-null marker throws before any argument is touched.
         */
        public static Intent openPrice(PriceIntentFactory factory, Context context, Integer minPrice, Integer maxPrice, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 2 nulls minPrice and bit 4 nulls maxPrice; mask 2 with (1000, 9000) forwards
            // (null, 9000).
            if ((mask & 2) != 0) {
                minPrice = null;
            }
            if ((mask & 4) != 0) {
                maxPrice = null;
            }
            return factory.openPrice(context, minPrice, maxPrice);
        }
    }
}
