/*
 * Provides a composable screen that calls HDSPagingNumberIndicatorPreview inside its own restart
 * group, and a helper that re-enters the screen with adjusted flags. The screen opens the group
 * and then either skips or resolves its default modifier and calls the preview. It then closes the
 * group, and if a scope comes back it registers the helper as that scope's restart action.
 */
package kr.co.valrazo.designsystem.simulator.component;

import androidx.compose.runtime.Composable;

import androidx.compose.runtime.ComposableTarget;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.designsystem.pagingnumberindicator.HDSPagingNumberIndicatorKt;

/* compiled from: PagingIndicatorScreen.kt */
public final class PagingIndicatorScreenKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void pagingNumberIndicatorScreen(@Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(-499492789);
        int $dirty = $changed;
        // The body is skipped only when bit 0 of $changed is clear and the composer is skipping. A
        // skip keeps the caller's modifier exactly as passed, even null.
        if (($changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // Bit 0 of $default marks the modifier as omitted, so $default 1 substitutes
            // Modifier.Companion while $default 0 keeps the passed value.
            modifier2 = ($default & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-499492789, $dirty, -1, "kr.co.valrazo.designsystem.simulator.component.PagingNumberIndicatorScreen (PagingIndicatorScreen.kt:9)");
            }
            HDSPagingNumberIndicatorKt.HDSPagingNumberIndicatorPreview($composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // Only a non-null scope gets a restart action. The lambda captures the resolved modifier
        // together with the original $changed and $default.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> pagingNumberIndicatorScreenRestart(modifier2, $changed, $default, composer, ((Integer) changed).intValue()));
        }
    }

    public static final Unit pagingNumberIndicatorScreenRestart(Modifier modifier, int $changed, int $default, Composer composer, int changed) {
        Modifier composeModifier = modifier;
        // Bit 0 is forced on before the flags go through updateChangedFlags; for example, $changed
        // 0 becomes 1 and 2 becomes 3.
        int i = $changed | 1;
        pagingNumberIndicatorScreen(composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(i), $default);
        return Unit.INSTANCE;
    }
}
