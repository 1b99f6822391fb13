/*
 * Hosts the all-results search screen in Compose. A full-size box painted with the theme's screen
 * background centres whatever the fragment's recompose function draws, given a ViewReference to
 * the ComposeView.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.ui.theme.MaterialColors

class TextSearchResultAllContent(
    private val fragment: TextSearchResultAllFragment,
    private val view: ComposeView,
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialColors.screenBackground()),
            contentAlignment = Alignment.Center
        ) {
            // remember keyed on view keeps one ViewReference across recompositions and builds a
            // new one only for a different ComposeView.
            TextSearchResultAllFragment.recomposeTextSearchResultScreen(fragment, remember(view) {
                ViewReference(
                    view
                )
            })
        }
    }
}
