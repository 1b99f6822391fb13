/*
 * Adapts LineButtonScreen to LazyItemContent, so a back stack entry renders it with the modifier
 * passed in.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import designsystem.simulator.button.LineButtonScreen
import content.LazyItemContent

class LineButtonRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The scope and entry parameters are not used.
        LineButtonScreen(modifier)
    }
}
