/*
 * Turns the generic LazyItemContent call into a typed composable that shows PreviewEmptyState. It
 * holds no state, so a single object instance suffices.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import emptystate.PreviewEmptyState
import functions.LazyItemContent

object EmptyStateRouteContent : LazyItemContent {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public fun renderContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // The begin and end trace calls are both guarded by the same check and must remain
        // balanced.
        if (isTraceInProgress()) {
            traceEventStart(
                -538270200,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.ComposableSingletons\$DesignSystemSimulatorActivityKt.lambda-3.<anonymous> (DesignSystemSimulatorActivity.kt:404)",
            )
        }
        // Passes changed 0 so PreviewEmptyState decides for itself whether to skip.
        PreviewEmptyState(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Arguments are cast in place. Wrong types, or a null changed, throw a cast exception. Unit is
     * returned because the interface returns Any?.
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
