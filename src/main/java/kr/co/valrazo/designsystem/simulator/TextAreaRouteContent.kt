/*
 * Adapts the composable imported as textAreaScreen to LazyItemContent, letting a back stack entry
 * draw it with the stored modifier.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.textarea.TextAreaScreen as textAreaScreen
import content.LazyItemContent

class TextAreaRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Scope and entry go unused.
        textAreaScreen(modifier)
    }
}
