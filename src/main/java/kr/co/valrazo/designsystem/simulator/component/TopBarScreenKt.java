/*
 * Offers two composables that each call TopBarKt.previewTopBar inside their own restart group,
 * plus one helper for each that re-enters it with adjusted flags. topBarPreview takes no modifier,
 * while topBarScreen takes one along with a default mask. Each registers its helper with the scope
 * returned by endRestartGroup, when there is one.
 */
package kr.co.valrazo.designsystem.simulator.component;

import androidx.compose.runtime.Composable;

import androidx.compose.runtime.ComposableTarget;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import e2.c_2;

import org.jetbrains.annotations.Nullable;

import app.designsystem.items.TopBarKt;

import kotlin.Unit;

/* compiled from: TopBarScreen.kt */
public final class TopBarScreenKt {
    @c_2
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void topBarPreview(@Nullable Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1731807983);
        Composer $composer3 = $composer2;
        // Unlike topBarScreen, any nonzero $changed forces the body to run. Only $changed 0 with a
        // skipping composer reaches skipToGroupEnd.
        if (($changed != 0) || !$composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1731807983, $changed, -1, "kr.co.valrazo.designsystem.simulator.component.TopBarPreview (TopBarScreen.kt:9)");
            }
            TopBarKt.previewTopBar($composer3, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered only when endRestartGroup returns a scope; the lambda carries the
            // original $changed into topBarPreviewRestart.
            endRestartGroup.updateScope((composer, changed) -> topBarPreviewRestart($changed, composer, ((Integer) changed).intValue()));
        }
    }

    public static final Unit topBarPreviewRestart(int $changed, Composer composer, int changed) {
        // ORing in 1 makes the value passed to updateChangedFlags odd, so 0 becomes 1 and 4
        // becomes 5.
        int i = $changed | 1;
        topBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void topBarScreen(@Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(732987946);
        int $dirty = $changed;
        // Here the skip test reads only bit 0. $changed 2 with a skipping composer skips, while 1
        // or 3 runs the body. A skip keeps the caller's modifier as given.
        if (($changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // Bit 0 of $default selects Modifier.Companion in place of the passed modifier.
            modifier2 = ($default & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732987946, $dirty, -1, "kr.co.valrazo.designsystem.simulator.component.TopBarScreen (TopBarScreen.kt:14)");
            }
            TopBarKt.previewTopBar($composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier and the original flags are captured so that the restart
            // repeats this call with the same inputs.
            endRestartGroup.updateScope((composer, changed) -> topBarScreenRestart(modifier2, $changed, $default, composer, ((Integer) changed).intValue()));
        }
    }

    public static final Unit topBarScreenRestart(Modifier modifier, int $changed, int $default, Composer composer, int changed) {
        Modifier composeModifier = modifier;
        // As in topBarPreviewRestart, bit 0 is set before updateChangedFlags, while $default
        // passes through unchanged.
        int i = $changed | 1;
        topBarScreen(composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(i), $default);
        return Unit.INSTANCE;
    }
}
