/*
 * Adapts the composable imported as badgeScreen to LazyItemContent, so a back stack entry can
 * render it with the stored modifier.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import kr.co.valrazo.designsystem.simulator.component.BadgeScreen as badgeScreen
import content.LazyItemContent

class BadgeRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Scope and entry go unused here.
        badgeScreen(modifier)
    }
}
