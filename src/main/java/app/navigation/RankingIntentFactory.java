/*
 * Builds a non-null Intent from a Context plus three nullable filters: a category id, a view title
 * and a discount rate.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface RankingIntentFactory {
    @NotNull
    Intent openRanking(@NotNull Context context, @Nullable Integer categoryId, @Nullable String realTimeViewTitle, @Nullable Integer discountRate);
}
