/*
 * Tracks when a composable element has stayed visible and reports it once per key through
 * onImpression. Each layout pass and each lifecycle resume measure the element's bounds against
 * the root view and a container. The container is the nearest enclosing NestedScrollView, or the
 * host view when there is none. These measurements go into an ImpressionState, whose per-key flow
 * is debounced before the callback fires. Pausing, leaving composition or changing the key clears
 * that key's entry.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Defaults to null, so elements outside a provider fall back to their own remembered state.
 */
val LocalImpressionState = compositionLocalOf<ImpressionState?> { null }

/**
 * Checks the view itself first, then walks up its parents. It returns null once a parent is not a
 * View, which happens at the root of the hierarchy.
 */
private fun findNestedScrollView(view: View?): NestedScrollView? {
    if (view == null) return null
    if (view is NestedScrollView) return view
    val parent = view.parent
    return findNestedScrollView(parent as? View)
}

private fun <T : Any> checkVisibility(
    layoutCoordinates: LayoutCoordinates,
    view: View,
    impressionState: ImpressionState,
    key: T
) {
    // Detached coordinates cannot report bounds, so a pass made after the node leaves layout is
    // skipped.
    if (layoutCoordinates.isAttached) {
        val boundsInRoot = layoutCoordinates.boundsInRoot()
        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        //부모 스크롤뷰 구하기 (그 중 NestedScrollView)
        val nestedScrollRect = Rect()
        val nestedScrollView = findNestedScrollView(view)
        nestedScrollView?.getGlobalVisibleRect(nestedScrollRect)

        // Clips the element's root bounds to the part of the root view that is visible on screen.
        val visibleIntersectRect = boundsInRoot.intersect(view.rootView.run {
            val rootRect = Rect()
            getGlobalVisibleRect(rootRect)
            rootRect.toComposeRect()
        })

        // An empty rect means either no NestedScrollView was found or its visible rect was empty.
        // In both cases the host view's own visible rect becomes the container.
        if (nestedScrollRect.isEmpty) {
            impressionState.updateVisibility(
                key = key,
                size = layoutCoordinates.size,
                boundInRoot = visibleIntersectRect,
                containerBound = rect.toComposeRect()
            )
        } else {
            impressionState.updateVisibility(
                key = key,
                size = layoutCoordinates.size,
                boundInRoot = visibleIntersectRect,
                containerBound = nestedScrollRect.toComposeRect()
            )
        }
    }
}

/**
 * Reports impressions of this element, using [LocalImpressionState] when provided
 * or a remembered impression state otherwise.
 */
fun <T : Any> Modifier.trackImpression(
    key: T,
    onImpression: (T) -> Unit
): Modifier = composed {
    val impressionState = LocalImpressionState.current

    // A provided state is shared between elements. Otherwise each element remembers a separate
    // one.
    if (impressionState != null) {
        trackImpression(
            key = key,
            impressionState = impressionState,
            onImpression = onImpression
        )
    } else {
        trackImpression(
            key = key,
            impressionState = rememberImpressionState(),
            onImpression = onImpression
        )
    }
}

@OptIn(FlowPreview::class)
fun <T : Any> Modifier.trackImpression(
    key: T,
    impressionState: ImpressionState,
    onImpression: (T) -> Unit
): Modifier = composed(
    inspectorInfo = { properties["key"] = key }
) {
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val coordinatesHolder = remember {
        mutableStateOf<LayoutCoordinates?>(null)
    }
    val view = LocalView.current

    // An element must report the same visibility for 3 seconds with no newer emission before it
    // counts. Only changes to true reach the callback, so a steady visible state is reported once
    // until it changes.
    LaunchedEffect(key) {
        impressionState
            .impressionFlowOf(key)
            .debounce(3_000)
            .distinctUntilChanged()
            .filter { it }
            .collect {
                onImpression.invoke(key)
            }
    }
    // Clears the key's entry when the key changes or the element leaves composition, so a later
    // key starts fresh.
    DisposableEffect(key) {
        onDispose {
            impressionState.dispose(key)
        }
    }
    DisposableEffect(lifecycleOwner, key) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Resuming does not always trigger a new layout, so visibility is checked again
                // using the last recorded coordinates.
                Lifecycle.Event.ON_RESUME -> {
                    val layoutCoordinates = coordinatesHolder.value
                    if (layoutCoordinates != null) {
                        checkVisibility(
                            layoutCoordinates = layoutCoordinates,
                            view = view,
                            impressionState = impressionState,
                            key = key
                        )
                    }
                }
                // Pausing clears the entry, so time spent in the background never counts toward
                // the debounce.
                Lifecycle.Event.ON_PAUSE -> {
                    impressionState.dispose(key)
                }
                else -> {
                }
            }

        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    // The latest coordinates are stored so the ON_RESUME handler can reuse them.
    onGloballyPositioned { coordinates ->
        coordinatesHolder.value = coordinates
        checkVisibility(
            layoutCoordinates = coordinates,
            view = view,
            impressionState = impressionState,
            key = key
        )
    }
}

@Composable
fun rememberImpressionState(): ImpressionState {
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember has no key here, so the lifecycle captured in the first composition stays in use
    // for as long as this state exists.
    return remember { DefaultImpressionState(lifecycleOwner.lifecycle) }
}
