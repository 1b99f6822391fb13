/*
 * Draws a floating action button that jumps the list back to its first item when tapped. The
 * caller supplies both the coroutine scope and the list state. The click handler launches a
 * coroutine in that scope because scrollToItem suspends and onClick cannot.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.HDSFAButton as HDSFAButtonDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopButtonContent(
    private val scope: CoroutineScope,
    private val pagerState: LazyListState,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        HDSFAButtonDrawable(
            onClick = {
                scope.launch {
                    // Jumps without animation, and the zero offset puts the first item's top at
                    // the top of the viewport.
                    pagerState.scrollToItem(0, 0)
                }
            },
            modifier = Modifier
                .padding(
                    end = 16.dp,
                    bottom = 10.dp,
                )
                .wrapContentSize(),
        )
    }
}
