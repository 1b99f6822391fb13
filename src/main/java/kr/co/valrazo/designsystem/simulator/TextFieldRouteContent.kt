/*
 * Bridges the untyped LazyItemContent call to a composable that shows TextFieldScreen. The
 * modifier fixed at construction is passed through on every render, so each instance keeps one
 * layout.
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
import app.textarea.TextFieldScreen

class TextFieldRouteContent(val modifier: Modifier) : LazyItemContent {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public fun renderContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // The trace start and end calls are guarded by the same check and stay balanced around the
        // screen call.
        if (isTraceInProgress()) {
            traceEventStart(
                -1995326078,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:356)",
            )
        }
        // Default mask 0 means TextFieldScreen takes the stored modifier as given, and changed 0
        // leaves comparison to the callee.
        TextFieldScreen(modifier, composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Every argument is cast before use. A wrong type, or a null changed, throws. A successful
     * render returns Unit.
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
