/*
 * Adapts the untyped LazyItemContent call to a composable that shows TextAreaScreen. The modifier
 * captured at construction goes unchanged to every render, so separate instances can lay the
 * screen out differently.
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
import app.textarea.TextAreaScreen

class TextAreaRouteContent(val modifier: Modifier) : LazyItemContent {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public fun renderContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Tracing surrounds the render only while a trace is being recorded, so the start and end
        // calls must stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                695637345,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:359)",
            )
        }
        // No default bits are set, so TextAreaScreen uses the stored modifier. Changed 0 makes it
        // compare that modifier itself.
        TextAreaScreen(modifier, composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The argument casts throw on a wrong type or a null changed, so nothing renders in that case.
     * Unit is always returned.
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
