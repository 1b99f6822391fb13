/*
 * Adapts ContainerTextButtonScreen to a four-argument function value. invoke ignores its animation
 * scope and back stack entry and draws that screen with the modifier fixed at construction. It
 * brackets the drawing with trace events while tracing is on.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

import designsystem.simulator.button.ContainerTextButtonScreen

class NavigationRouteScreen297(@JvmField val modifier: Modifier) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        // The start and the end are each gated on isTraceInProgress(), so with tracing off only
        // the draw runs.
        if (isTraceInProgress()) {
            traceEventStart(
                1166102357,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:297)"
            )
        }
        // There is no skip check, so this call runs on every invoke and gets 0 as its change
        // flags.
        ContainerTextButtonScreen.draw(this.modifier, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
