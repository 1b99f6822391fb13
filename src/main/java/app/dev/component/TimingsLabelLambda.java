/*
 * Provides the fixed timings label as a composable function object. invoke unboxes the Compose
 * arguments and calls Content, which either emits the label or skips. VibratorVibrationSingletons
 * wraps the shared instance under key 1200868319, matching the trace key used here.
 */
package app.dev.component;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimingsLabelLambda implements Function2 {
    public static final TimingsLabelLambda instance = new TimingsLabelLambda();

    public TimingsLabelLambda() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(Composer $composer, int $changed) {
        // The label is rebuilt unless the low two bits of the change flags equal 2 and the
        // composer reports skipping. Otherwise skipToGroupEnd reuses the previous output.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200868319, $changed, -1, "kr.co.dralero.valrazo.presentation.dev.component.ComposableSingletons$VibratorVibrationKt.lambda-1.<anonymous> (VibratorVibration.kt:51)");
            }
            TextKt.c("timings (millis)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            // The trace end is only emitted while tracing is active, so it pairs with the
            // traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
