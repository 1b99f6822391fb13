/*
 * Shows a reward progress animation over a vote card, but only while the reward state is in
 * progress, and fades it in and out. Also offers a modifier that draws content fully transparent.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.vote.VoteRewardState
import kr.co.dralero.valrazo.presentation.community.vote.view.componets.VoteProgress
import kotlin.Unit

@Composable
fun VoteProgressOverlay(
    isUserType: () -> Boolean,
    onAnimationEnd: () -> Unit,
    progressState: VoteRewardState,
    modifier: Modifier = Modifier
) {
    // The enter fade waits 400 ms and then runs for 600 ms, so the overlay is fully shown 1000 ms
    // after the state turns in-progress. The exit fade runs for 600 ms with no delay.
    AnimatedVisibility(
        visible = progressState is VoteRewardState.VoteRewardInProgress,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 600, delayMillis = 400, easing = FastOutSlowInEasing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing))
    ) {
        // During the exit fade, progressState has already left the in-progress case, so this safe
        // cast yields null and the content draws nothing instead of throwing.
        val inProgressState = progressState as? VoteRewardState.VoteRewardInProgress
        inProgressState?.let {
            VoteProgress(
                progress = it.rewardPoint,
                isUserType = isUserType(),
                modifier = Modifier.fillMaxSize(),
                onAnimationEnd = onAnimationEnd
            )
        }
    }
}

/**
 * Appends the shared alpha-0 graphics layer, so the content keeps its layout size but is not
 * visibly drawn.
 */
fun Modifier.applyOverlayModifier(): Modifier {
    return this.then(VoteOverlayElement)
}

/**
 * What the card under a finished overlay draws with: the overlay has faded out over it, and the
 * card stays hidden until the ended vote takes its place.
 */
private val VoteOverlayElement: Modifier = Modifier.graphicsLayer(alpha = 0f)
