/*
 * Builds a non-null Intent from a Context and a non-null list of widget title strings.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IngredientListIntentFactory {
    @NotNull
    Intent openIngredientList(@NotNull Context context, @NotNull List<String> widgetTitleList);
}
