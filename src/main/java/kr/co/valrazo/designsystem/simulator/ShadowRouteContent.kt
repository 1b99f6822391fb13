/*
 * Adapts ShadowScreen to LazyItemContent, letting a back stack entry render it with the modifier
 * supplied at construction.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import designsystem.simulator.shadow.ShadowScreen
import content.LazyItemContent

class ShadowRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The transition scope and entry are ignored.
        ShadowScreen(modifier)
    }
}
