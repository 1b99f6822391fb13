/*
 * Builds a non-null Intent from a Context and an integer resource id.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface OnboardingIntentFactory {
    @NotNull
    Intent openOnboarding(@NotNull Context context, int resId);
}
