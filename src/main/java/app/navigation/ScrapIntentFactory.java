/*
 * Builds a non-null Intent from a product id, an optional flash deal id and an optional badge
 * title. The nested Companion helper nulls the optional values whose mask bits are set and
 * forwards to openScrap.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ScrapIntentFactory {
    @NotNull
    Intent openScrap(@NotNull Context context, int productId, @Nullable Integer flashDealId, @Nullable String listBadgeTitle);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * A non-null marker throws; the product id is never defaulted.
         */
        public static Intent openScrap(ScrapIntentFactory factory, Context context, int productId, Integer flashDealId, String listBadgeTitle, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 4 nulls flashDealId and bit 8 nulls listBadgeTitle; mask 8 with (7, "hot")
            // forwards (7, null).
            if ((mask & 4) != 0) {
                flashDealId = null;
            }
            if ((mask & 8) != 0) {
                listBadgeTitle = null;
            }
            return factory.openScrap(context, productId, flashDealId, listBadgeTitle);
        }
    }
}
