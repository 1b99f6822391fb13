package kr.co.valrazo.designsystem.component.loadingspinner

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * @param visibleState visibility transition state for content-loading spinner
 * @param modifier modifier for the spinner surface
 * */
@Composable
private fun HDSContentLoadingSpinner(
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // Fade in-out animation
    val transition = updateTransition(visibleState, label = "LoadingSpinner")
    // Target alpha is 1f while shown and 0f while hidden. Both directions use the default tween,
    // and any other case snaps, so no fade runs when the target does not change.
    val alpha by transition.animateFloat(
        transitionSpec = {
            when {
                // Show spinner
                false isTransitioningTo true ->
                    tween()

                // Hide spinner
                true isTransitioningTo false ->
                    tween()

                // invisible transition
                else -> snap()
            }
        },
        label = "LoadingSpinner Fade InOut"
    ) { if (it) 1f else 0f }

    // Alpha is read inside the graphicsLayer block, so each animation frame updates only the layer
    // and does not recompose the Surface.
    Surface(
        modifier = modifier.graphicsLayer { this.alpha = alpha },
        color = Color.Transparent
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Content-loading spinner using alternate spinner for regular [CircularProgressIndicator]
 *
 * Intended to be used over content
 * */
@Composable
fun HDSContentLoadingSpinner(
    state: HDSLoadingSpinnerState,
    modifier: Modifier = Modifier,
) {
    // Create a transition-able state so that we can add enter-exit transitions
    val visibleState = remember { MutableTransitionState(false) }

    // Set target state by spinner state
    visibleState.targetState = state.isVisible

    // Animation transition state fail to current or not-stable(exit case)
    if (visibleState.currentState || visibleState.targetState || !visibleState.isIdle) {
        // The spinner stays composed while the hide fade is still running. It leaves composition
        // only once both states are false and the transition is idle. The state starts false, so
        // the first show fades in from 0.
        HDSContentLoadingSpinner(visibleState, modifier)
    }
}

@Composable
private fun HDSLoadingSpinner(
    visibleState: MutableTransitionState<Boolean>
) {
    // Back press and outside clicks do not close the popup. Only the state turning hidden removes
    // it.
    Popup(
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Fade in-out animation
        val transition = updateTransition(visibleState, label = "LoadingSpinner")
        val alpha by transition.animateFloat(
            transitionSpec = {
                when {
                    // Show spinner
                    false isTransitioningTo true ->
                        tween()

                    // Hide spinner
                    true isTransitioningTo false ->
                        tween()

                    // invisible transition
                    else -> snap()
                }
            },
            label = "LoadingSpinner Fade InOut"
        ) { if (it) 1f else 0f }

        // fillMaxSize stretches the transparent Surface across the popup, so the spinner is laid
        // out over the whole content area.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { this.alpha = alpha },
            color = Color.Transparent
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Content-loading spinner using alternate spinner for regular [CircularProgressIndicator]
 *
 * Intended to be used over whole content
 * */
@Composable
fun HDSLoadingSpinner(state: HDSLoadingSpinnerState) {
    // Create a transition-able state so that we can add enter-exit transitions
    val visibleState = remember { MutableTransitionState(false) }

    // Set target state by spinner state
    visibleState.targetState = state.isVisible

    //animation transition state fail to current or not-stable(exit case)
    if (visibleState.currentState || visibleState.targetState || !visibleState.isIdle) {
        // This follows the same rule as the content spinner: the popup stays until the exit fade
        // has finished.
        HDSLoadingSpinner(visibleState)
    }
}

@Preview
@Composable
fun PreviewHDSLoadingSpinner() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialColors.background())
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        val state = remember { HDSLoadingSpinnerState() }
        val scope = rememberCoroutineScope()

        Text(
            modifier = Modifier
                .clickable {
                    // This shows the spinner, then hides it 3000 ms later from the same remembered
                    // scope.
                    state.show(scope)

                    scope.launch {
                        delay(3000)
                        state.hide()
                    }
                }
                .background(MaterialColors.buttonBackground(), shape = RoundedCornerShape(4.dp))
                .padding(8.dp),
            text = "5초 후 사라져라",
            style = Typography.regular14.toTextStyle(MaterialColors.buttonText())
        )

        HDSLoadingSpinner(state)
    }
}
