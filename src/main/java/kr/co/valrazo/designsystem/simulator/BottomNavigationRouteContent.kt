/*
 * Adapts BottomNavigationScreen to LazyItemContent, letting a back stack entry draw it with the
 * modifier given at construction.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.designsystem.tabbar.BottomNavigationScreen
import content.LazyItemContent

class BottomNavigationRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Neither the animation scope nor the back stack entry reaches the screen.
        BottomNavigationScreen(modifier)
    }
}
