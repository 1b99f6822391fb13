package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import mypage.profile.WinnerTarget

/**
 * Reveals the winner popup's card from the top: the progress is the card's visible height in
 * pixels, raised over backgroundAnimationDuration ms to the screen's height, which the card never
 * exceeds. A step shown again finds the card already open.
 */
suspend fun winnerPopupAnimation(
    winnerTarget: WinnerTarget,
    type1BackgroundAnimationProgress: Animatable<Float, AnimationVector1D>,
    backgroundAnimationDuration: Int,
    popup1AnimationStep: MutableIntState,
    popup2AnimationStep: MutableIntState,
    popup3AnimationStep: MutableIntState,
) {
    type1BackgroundAnimationProgress.animateTo(
        targetValue = Resources.getSystem().displayMetrics.heightPixels.toFloat(),
        animationSpec = tween(durationMillis = backgroundAnimationDuration),
    )
}
