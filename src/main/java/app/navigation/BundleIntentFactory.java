/*
 * Builds a non-null Intent from a Context and an optional Bundle; implementations must accept a
 * null Bundle.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface BundleIntentFactory {

    @NotNull
    Intent openWithBundle(@NotNull Context context, @Nullable Bundle bundle);
}
