/*
 * Provides one shared composable body that looks up the title_activity_design_system_simulator
 * string resource through j_2.d and hands it to TextKt.c. invoke adapts the generic two-argument
 * call to content and returns Unit.
 */
package kr.co.valrazo.designsystem.simulator;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composable;

import androidx.compose.runtime.ComposableTarget;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.vectorres.j_2;

/* compiled from: AppBar.kt */
public final class AppBarTitleComposable implements Function2 {
    public static final AppBarTitleComposable INSTANCE = new AppBarTitleComposable();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer is
        // skipping. $changed 2 can skip, while 0 or 3 always run it.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1099741698, $changed, -1, "kr.co.valrazo.designsystem.simulator.ComposableSingletons$AppBarKt.lambda-1.<anonymous> (AppBar.kt:15)");
            }
            TextKt.c(j_2.d(resources.R.string.title_activity_design_system_simulator, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags arrive boxed and must be a Number; intValue unwraps them for content.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
