/*
 * Declares a factory that builds a non-null Intent from a Context, a required review string and
 * eight optional values, including a list of review image URLs. Its static helper lets callers
 * omit any optional value: it resets each omitted one to its default, then delegates to the
 * instance method.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kr.co.dralero.valrazo.presentation.review.ReviewImageUrl;

import org.jetbrains.annotations.NotNull;

public interface ReviewWriteIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @Nullable String productId,
                        @Nullable Integer concern, @Nullable Integer step,
                        @NotNull String review, @Nullable Integer reviewType,
                        @Nullable String skinType, @Nullable String isReviewEdit,
                        @Nullable String prevReviewId, @Nullable List<ReviewImageUrl> images);

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Each mask bit maps to a parameter by position after context: productId 2, concern 4,
         * step 8, reviewType 32, skinType 64, isReviewEdit 128, prevReviewId 256, images 512. Bit
         * 16 (review) is never checked, so review is always forwarded as passed. For example, mask
         * 520 (8 + 512) sets step to 0 and images to null and leaves the other arguments
         * unchanged. A non-null marker always throws.
         */
        public static Intent createIntent(ReviewWriteIntents reviewWriteIntents, Context context, String productId, Integer concern, Integer step, String review, Integer reviewType, String skinType, String isReviewEdit, String prevReviewId, List images, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 2) != 0) {
                    productId = null;
                }
                if ((defaultMask & 4) != 0) {
                    concern = null;
                }
                if ((defaultMask & 8) != 0) {
                    // Unlike the other omitted values, which become null, an omitted step defaults
                    // to 0.
                    step = 0;
                }
                if ((defaultMask & 32) != 0) {
                    reviewType = null;
                }
                if ((defaultMask & 64) != 0) {
                    skinType = null;
                }
                if ((defaultMask & 128) != 0) {
                    isReviewEdit = null;
                }
                if ((defaultMask & 256) != 0) {
                    prevReviewId = null;
                }
                if ((defaultMask & 512) != 0) {
                    images = null;
                }
                return reviewWriteIntents.createIntent(context, productId, concern, step, review, reviewType, skinType, isReviewEdit, prevReviewId, images);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
