/*
 * Presents DropdownScreen as a function value over a scope, a back stack entry, a composer and
 * flags. Only the composer and the modifier from construction are used. A trace start and end
 * bracket the draw while tracing runs.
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

import designsystem.simulator.dropdown.DropdownScreen

class NavigationRouteScreen383(@JvmField val modifier: Modifier) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        // This trace event is the only place the incoming changed value goes.
        if (isTraceInProgress()) {
            traceEventStart(
                1424165284,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:383)"
            )
        }
        // DropdownScreen.draw takes two trailing integers, and both are 0 here. The call always
        // runs.
        DropdownScreen.draw(this.modifier, composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
