/*
 * Builds a non-null Intent from a Context, an int position and a non-null list of ReviewWriteImage
 * items.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage;

import org.jetbrains.annotations.NotNull;

public interface ReviewImageIntentFactory {
    @NotNull
    Intent openReviewImages(@NotNull Context context, int position, @NotNull List<ReviewWriteImage> images);
}
