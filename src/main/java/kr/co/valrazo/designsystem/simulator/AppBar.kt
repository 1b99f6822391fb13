/*
 * Draws a Material top app bar whose navigation slot holds an IconButton wired to the caller's
 * click callback. The title and icon content come from ComposableSingletons.AppBarKt, and two
 * colours come from the enclosing MaterialTheme. The function takes an explicit composer: it opens
 * a restart group, checks the changed bits to decide whether to skip, and on exit registers a
 * scope that calls itself again so the runtime can recompose it alone.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
public fun AppBar(onNavigationIconClick: () -> Unit, composer: Composer?, changed: Int) {
    // composer must be non-null, or the !! throws. Everything up to endRestartGroup runs inside
    // this group.
    val restartComposer = composer!!.startRestartGroup(-1969385926)
    // Bits 1–2 describe onNavigationIconClick. When the caller left them 0 (uncertain), the
    // composer compares the lambda itself and records 0x4 if it is different or 0x2 if it is the
    // same.
    val dirty =
        if ((changed and 0x0006) == 0) {
            (if (restartComposer.changed(onNavigationIconClick)) 0x0004 else 0x0002) or changed
        } else {
            changed
        }
    // Skips only when the lambda is reported the same (0x2) and bit 0, the force flag, is clear.
    // For example, dirty 0x2 skips, while 0x3 or 0x4 recomposes.
    if ((dirty and 0x0003) == 0x0002 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-1969385926, dirty, -1, "kr.co.valrazo.designsystem.simulator.AppBar (AppBar.kt:12)")
        }
        val backgroundColor = MaterialTheme.colors.j()
        val contentColor = MaterialTheme.colors.g()
        // Default mask 0x004A (bits 1, 3 and 6) leaves modifier, actions and elevation at
        // TopAppBar's defaults. 0x0186 marks the title and navigation-icon lambdas as static.
        TopAppBar(
            ComposableSingletons.AppBarKt.titleContent,
            null,
            rememberComposableLambda(
                501329408,
                true,
                { iconComposer: Composer, iconChanged: Int ->
                    if ((iconChanged and 0x0003) == 0x0002 && iconComposer.skipping) {
                        iconComposer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                501329408,
                                iconChanged,
                                -1,
                                "kr.co.valrazo.designsystem.simulator.AppBar.<anonymous> (AppBar.kt:20)"
                            )
                        }
                        // Default mask 0x000E gives modifier, enabled and interactionSource
                        // IconButton's defaults. 0x6000 marks the icon content static, and
                        // IconButton compares the click lambda itself.
                        IconButton(
                            onNavigationIconClick,
                            null,
                            false,
                            null,
                            ComposableSingletons.AppBarKt.iconContent,
                            iconComposer,
                            0x6000,
                            0x000E,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                },
                restartComposer,
                0x0036,
            ),
            null,
            backgroundColor,
            contentColor,
            0f,
            restartComposer,
            0x0186,
            0x004A,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // A null scope means no restart is needed. Otherwise the lambda re-runs AppBar with the same
    // callback and bit 0 set, so that rerun is never skipped.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            AppBar(onNavigationIconClick, nextComposer, updateChangedFlags(changed or 0x0001))
        }
    }
}
