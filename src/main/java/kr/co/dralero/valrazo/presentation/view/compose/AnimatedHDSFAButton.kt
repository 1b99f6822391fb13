/*
 * Shows a floating button at the bottom center of the enclosing Box: it fades in when `visible`
 * becomes true and vanishes at once when it turns false. A tap passes the coroutine scope to
 * `onClick`, which by default scrolls the content back to the start. One overload serves a plain
 * `ScrollState` and the other a `LazyListState`.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.HDSFAButton as HDSFAButtonDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The default click only moves content that shares this `scrollState`. Callers must pass the state
 * their scroll container uses, not rely on the locally remembered default.
 */
@Composable
fun BoxScope.AnimatedHDSFAButton(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    scrollState: ScrollState = rememberScrollState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    onClick: (CoroutineScope) -> Unit =  { launchScrollAnimation(scrollState, it) },
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.align(Alignment.BottomCenter),
        enter = fadeIn(),
        exit = ExitTransition.None,
    ) {
        HDSFAButtonDrawable(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 10.dp)
                .wrapContentSize(),
        ) {
            // Scroll calls suspend, so the handler gets a scope to launch them in. A scope from
            // `rememberCoroutineScope` is cancelled when this leaves composition.
            onClick(scope)
        }
    }
}

/**
 * Both overloads default every parameter, so callers must name `scrollState` or `listState` for
 * the call to resolve.
 */
@Composable
fun BoxScope.AnimatedHDSFAButton(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    listState: LazyListState = rememberLazyListState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    onClick: (CoroutineScope) -> Unit =  { launchLazyScrollAnimation(listState, it) },
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.align(Alignment.BottomCenter),
        enter = fadeIn(),
        exit = ExitTransition.None,
    ) {
        HDSFAButtonDrawable(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 10.dp)
                .wrapContentSize(),
        ) {
            onClick(scope)
        }
    }
}

private fun launchScrollAnimation(scrollState: ScrollState, scope: CoroutineScope) {
    scope.launch {
        scrollState.animateScrollTo(0)
    }
}

private fun launchLazyScrollAnimation(listState: LazyListState, scope: CoroutineScope) {
    scope.launch {
        // `scrollToItem` jumps to the first item instantly, with no animation.
        listState.scrollToItem(0)
    }
}
