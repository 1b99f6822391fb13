/*
 * Declares a factory returning a non-null Intent from a Context and an optional, nullable String
 * index.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface CouponIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, @Nullable String index);
}
