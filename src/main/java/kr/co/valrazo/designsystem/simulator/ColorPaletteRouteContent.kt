/*
 * Bridges the untyped LazyItemContent call to a composable that shows ColorPaletteScreen. The
 * modifier is fixed at construction and handed to every render, so one instance always lays out
 * the same way.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import functions.LazyItemContent
import palette.ColorPaletteScreen

class ColorPaletteRouteContent(val modifier: Modifier) : LazyItemContent {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public fun renderContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // The trace section opens only when tracing is active and closes after the screen call.
        if (isTraceInProgress()) {
            traceEventStart(
                1113231453,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:273)",
            )
        }
        // Default mask 2 makes ColorPaletteScreen use its default for the second parameter while
        // taking the stored modifier. Changed 0 leaves all comparison to the callee.
        ColorPaletteScreen(modifier, null, composer, 0, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Each cast throws on a mismatched argument. changed may be any Number, which is narrowed with
     * toInt, but not null.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        renderContent(
            scope as AnimatedContentScope,
            entry as NavBackStackEntry,
            composer as Composer?,
            (changed as Number).toInt(),
        )
        return Unit
    }
}
