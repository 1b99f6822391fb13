/*
 * Wraps TabScreen as a function value of a scope, a back stack entry, a composer and flags. invoke
 * uses only the composer and the constructor's modifier. It surrounds the draw with a trace start
 * and end when tracing is running.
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

import designsystem.tab.preview.TabScreen

class NavigationRouteScreen374(@JvmField val modifier: Modifier) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int) {
        // changed is forwarded only to this trace event, never to TabScreen.
        if (isTraceInProgress()) {
            traceEventStart(
                1941209607,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:374)"
            )
        }
        // This call runs unconditionally and passes 0 for the change flags.
        TabScreen.draw(this.modifier, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
