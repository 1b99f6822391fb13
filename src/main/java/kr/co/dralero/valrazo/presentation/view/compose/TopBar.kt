/*
 * Wraps Material 3's TopAppBar so that a screen passes only its bar content, which fills the title
 * slot, and an optional scroll behaviour.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A top app bar that holds the screen's own bar [content] and follows [scrollBehavior]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    content: @Composable () -> Unit,
) {
    // WindowInsets(0) gives zero insets on every side, so the bar adds no system-bar padding of
    // its own. A null scrollBehavior leaves the bar fixed.
    TopAppBar(
        title = content,
        modifier = modifier,
        windowInsets = WindowInsets(0),
        scrollBehavior = scrollBehavior,
    )
}
