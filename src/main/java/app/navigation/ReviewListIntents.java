package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kr.co.dralero.valrazo.presentation.review.ImageType2;

import org.jetbrains.annotations.NotNull;

public interface ReviewListIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull String productId,
                        @NotNull List<? extends ImageType2> type);

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Bit 4 swaps in an empty list rather than null, so the non-null type parameter still
         * holds. productId has no default and is always passed as is.
         */
        public static Intent createIntent(ReviewListIntents reviewListIntents, Context context, String productId, List list, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 4) != 0) {
                    list = CollectionsKt.emptyList();
                }
                return reviewListIntents.createIntent(context, productId, list);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
