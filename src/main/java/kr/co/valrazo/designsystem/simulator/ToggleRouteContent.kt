/*
 * Adapts toggleScreen to LazyItemContent, so a back stack entry draws it with the modifier
 * supplied at construction.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import toggle.toggleScreen
import content.LazyItemContent

class ToggleRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The scope and entry parameters are ignored.
        toggleScreen(modifier)
    }
}
