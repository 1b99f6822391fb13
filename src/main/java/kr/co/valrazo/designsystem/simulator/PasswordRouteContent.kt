/*
 * Bridges the untyped LazyItemContent call to a composable that shows PasswordScreen. The modifier
 * supplied at construction is reused unchanged on every render, so each instance keeps one layout.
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
import app.textarea.PasswordScreen

class PasswordRouteContent(val modifier: Modifier) : LazyItemContent {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public fun renderContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Tracing wraps the render only while a trace is in progress, and the start and end calls
        // must stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -908366528,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:362)",
            )
        }
        // No default bits are set, so PasswordScreen receives the stored modifier. Changed 0 means
        // it compares that modifier itself.
        PasswordScreen(modifier, composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Casting happens before rendering, so a mismatched argument or a null changed throws before
     * PasswordScreen is composed. The return value is always Unit.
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
