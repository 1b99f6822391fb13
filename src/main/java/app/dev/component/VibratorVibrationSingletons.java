/*
 * Holds the timings and amplitudes label function objects in static fields. The static initializer
 * builds each one once by wrapping the matching label instance with composableLambdaInstance, and
 * both getters return those same objects.
 */
package app.dev.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class VibratorVibrationSingletons {

    @NotNull
    public static final VibratorVibrationSingletons instance = new VibratorVibrationSingletons();

    @NotNull
    public static Function2<Composer, Integer, Unit> timingsLabel;

    @NotNull
    public static Function2<Composer, Integer, Unit> amplitudesLabel;

    static {
        // Each key passed here equals the key its label class uses for tracing, and false is the
        // tracked argument.
        timingsLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1200868319, false, TimingsLabelLambda.instance);
        amplitudesLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-590556678, false, AmplitudesLabelLambda.instance);
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getTimingsLabel() {
        return timingsLabel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getAmplitudesLabel() {
        return amplitudesLabel;
    }
}
