/*
 * Adapts simulatorScreen to LazyItemContent and hands it two callbacks: one calls y0 on the stored
 * controller, and one shows a short Toast from the activity.
 */
package kr.co.valrazo.designsystem.simulator

import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.q0_2
import content.LazyItemContent
import simulatorscreen.simulatorScreen

class SimulatorScreenRouteContent(
    private val modifier: Modifier,
    private val navController: q0_2,
    private val activity: DesignSystemSimulatorActivity,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The second lambda's argument becomes the Toast message, with the activity as its
        // context.
        simulatorScreen(
            modifier,
            { navController.y0() },
            { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
        )
    }
}
