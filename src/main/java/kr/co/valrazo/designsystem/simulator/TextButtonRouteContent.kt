/*
 * Adapts the composable imported as textButtonScreen to LazyItemContent so a back stack entry
 * renders it with the constructor's modifier.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import designsystem.simulator.button.TextButtonScreen as textButtonScreen
import content.LazyItemContent

class TextButtonRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Neither scope nor entry is read.
        textButtonScreen(modifier)
    }
}
