/*
 * Builds a non-null Intent from a Context and a non-null list of integer product ids.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FoodCompareIntentFactory {
    @NotNull
    Intent openCompare(@NotNull Context context, @NotNull List<Integer> productIds);
}
