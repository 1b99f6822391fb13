/*
 * Builds a non-null Intent from a Context and an integer promotion id.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface AwardBefore2023IntentFactory {
    @NotNull
    Intent openEvent(@NotNull Context context, int promotionId);
}
