/*
 * Adapts TooltipScreen to LazyItemContent so a back stack entry renders it with the stored
 * modifier.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import simulator.tooltip.TooltipScreen
import content.LazyItemContent

class TooltipRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Animation scope and back stack entry never reach the screen.
        TooltipScreen(modifier)
    }
}
