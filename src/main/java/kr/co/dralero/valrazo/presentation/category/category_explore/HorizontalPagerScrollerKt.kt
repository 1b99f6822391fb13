/*
 * Two modifier factories that add horizontal pager gesture handling only when enabled is true and
 * pageCount is above zero; otherwise the receiver comes back unchanged. detectHorizontalGestures
 * keeps the page, offset, pending-page and velocity-tracker state in composition and passes it to
 * a HorizontalPagerFlingHandler, which becomes the pointerInput block. horizontalPagerScroller
 * adds a HorizontalPagerScrollerElement instead.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore

import android.annotation.SuppressLint
import android.view.ViewConfiguration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalContext

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.detectHorizontalGestures(
    pagerState: PagerState,
    pageCount: Int,
    enabled: Boolean,
    onPageChanged: ((Int) -> Unit)? = null,
): Modifier {
    return if (enabled && pageCount > 0) {
        composed {
            // Starts at -1, which is outside the page index range 0 to pageCount - 1.
            val pendingPage = remember { mutableIntStateOf(-1) }
            // These holders have no keys, so they are seeded once at first composition and the
            // same instances survive every rebuild of the handler.
            val currentPageState = remember { mutableIntStateOf(pagerState.currentPage) }
            val offsetState =
                remember { mutableFloatStateOf(pagerState.currentPageOffsetFraction) }
            val velocityTracker = remember { VelocityTracker() }
            val scope = rememberCoroutineScope()
            // Read again on each recomposition rather than remembered; the scaled value is in
            // pixels per second for the current density.
            val viewConfig = android.view.ViewConfiguration.get(LocalContext.current)
            val minimumFlingVelocity = viewConfig.scaledMinimumFlingVelocity
            // A new handler is built whenever any key changes, for example pageCount going from 3
            // to 4, and it receives the same remembered state.
            val flingHandler = remember(
                pagerState,
                velocityTracker,
                minimumFlingVelocity,
                scope,
                onPageChanged,
                pageCount,
            ) {
                HorizontalPagerFlingHandler(
                    pagerState = pagerState,
                    velocityTracker = velocityTracker,
                    currentPageState = currentPageState,
                    offsetState = offsetState,
                    minimumFlingVelocity = minimumFlingVelocity,
                    scope = scope,
                    onPageChanged = onPageChanged,
                    pendingPage = pendingPage,
                    pageCount = pageCount,
                )
            }
            pointerInput(Unit, flingHandler)
        }
    } else {
        this
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.horizontalPagerScroller(
    pagerState: PagerState,
    pageCount: Int,
    enabled: Boolean,
    viewConfiguration: ViewConfiguration
): Modifier {
    return this.then(
        if (enabled && pageCount > 0) {
            HorizontalPagerScrollerElement(
                pagerState = pagerState,
                viewConfiguration = viewConfiguration
            )
        } else {
            // Chaining the empty Modifier adds nothing, so with pageCount 0 the result is just the
            // receiver.
            Modifier
        }
    )
}
