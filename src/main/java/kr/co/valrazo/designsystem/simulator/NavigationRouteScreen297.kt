package kr.co.valrazo.designsystem.simulator

import androidx.compose.runtime.k_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.Modifier
import androidx.navigation.t_2
import androidx.compose.animation.e_2

import designsystem.simulator.button.ContainerTextButtonScreen

/**
 * Route content that always draws ContainerTextButtonScreen with the modifier fixed at
 * construction.
 */
class NavigationRouteScreen297(@JvmField val modifier: Modifier) : (e_2, t_2, v_2?, Int) -> Unit {

    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: e_2, it: t_2, composer: v_2?, changed: Int) {
        if (y_2.c0()) {
            y_2.p0(
                1166102357,
                changed,
                -1,
                "kr.co.valrazo.designsystem.simulator.DesignSystemSimulatorActivity.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (DesignSystemSimulatorActivity.kt:297)"
            )
        }
        // Drawn on every invocation because there is no skip check. 0 is passed in place of
        // changed.
        ContainerTextButtonScreen.draw(this.modifier, composer, 0)
        if (y_2.c0()) {
            y_2.o0()
        }
    }
}
