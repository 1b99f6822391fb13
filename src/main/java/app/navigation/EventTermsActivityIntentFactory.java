/*
 * Builds a non-null Intent from a Context and an integer product id.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface EventTermsActivityIntentFactory {
    @NotNull
    Intent openReviewWrite(@NotNull Context context, int productId);
}
