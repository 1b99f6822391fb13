/*
 * Singleton that supplies the fixed relative path requested to complete an event application;
 * VERSION is always zero.
 */
package app.event.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ApplyEvents {
    public static final int VERSION = 0;
    @NotNull
    public static final ApplyEvents INSTANCE = new ApplyEvents();

    @NotNull
    public final String getApplyCompletePath() {
        return "events/apply/complete";
    }
}
