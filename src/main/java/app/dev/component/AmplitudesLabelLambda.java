/*
 * Provides the fixed amplitudes label as a composable function object. invoke unboxes the Compose
 * arguments and calls Content, which either emits the label or skips. VibratorVibrationSingletons
 * wraps the shared instance under key -590556678, the same key this class uses for tracing.
 */
package app.dev.component;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmplitudesLabelLambda implements Function2 {
    public static final AmplitudesLabelLambda instance = new AmplitudesLabelLambda();

    public AmplitudesLabelLambda() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(Composer $composer, int $changed) {
        // The body runs unless the low two bits of the change flags equal 2 and the composer is
        // skipping. In that case skipToGroupEnd keeps the earlier output instead.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-590556678, $changed, -1, "kr.co.dralero.valrazo.presentation.dev.component.ComposableSingletons$VibratorVibrationKt.lambda-2.<anonymous> (VibratorVibration.kt:59)");
            }
            TextKt.c("amplitudes (0 - 255)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
        // Both casts assume Compose passes a Composer and a boxed Number. Any other argument
        // throws ClassCastException.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
