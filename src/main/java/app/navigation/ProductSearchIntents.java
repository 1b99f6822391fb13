/*
 * Declares a factory returning a non-null Intent from a Context and three optional strings:
 * keyword, sub-category id and product id.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ProductSearchIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @Nullable String keyword,
                        @Nullable String subCategoryId, @Nullable String productId);
}
