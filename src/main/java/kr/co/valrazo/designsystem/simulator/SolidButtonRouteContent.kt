/*
 * Adapts the composable imported as solidButtonScreen to LazyItemContent, so a back stack entry
 * renders it with the stored modifier.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import designsystem.simulator.button.SolidButtonScreen as solidButtonScreen
import content.LazyItemContent

class SolidButtonRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Scope and entry are passed nowhere.
        solidButtonScreen(modifier)
    }
}
