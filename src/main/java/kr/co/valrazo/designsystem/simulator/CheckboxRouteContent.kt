/*
 * Adapts checkboxScreen to LazyItemContent so a back stack entry draws it with the constructor's
 * modifier.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import checkbox.checkboxScreen
import content.LazyItemContent

class CheckboxRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Route arguments in entry are ignored.
        checkboxScreen(modifier)
    }
}
