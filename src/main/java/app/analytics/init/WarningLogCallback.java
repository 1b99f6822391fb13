/*
 * Forwards each fetched string, including null, to the companion's update method on
 * CompareSnapshot.
 */
package app.analytics.init;

import org.jetbrains.annotations.Nullable;

import settings.ValueFetcher;

public final class WarningLogCallback implements ValueFetcher.Callback {

    @Override
    public void onResult(@Nullable String string) {
        CompareSnapshot.companion.update(string);
    }
}
