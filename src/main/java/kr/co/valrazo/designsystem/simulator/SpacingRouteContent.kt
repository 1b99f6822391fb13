/*
 * Adapts SpacingScreen to LazyItemContent so a back stack entry renders it with the modifier given
 * when constructed.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import spacing.SpacingScreen
import content.LazyItemContent

class SpacingRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Route arguments from entry are ignored.
        SpacingScreen(modifier)
    }
}
