/*
 * Builds a non-null Intent from a Context and an integer review id.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface AskListActivityIntentFactory {
    @NotNull
    Intent openReview(@NotNull Context context, int reviewId);
}
