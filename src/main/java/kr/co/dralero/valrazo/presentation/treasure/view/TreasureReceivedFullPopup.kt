/*
 * Shows a full-window popup for received points, driven only by the points value. The public
 * composable builds four fade transitions and provides a transparent ripple as the indication,
 * then calls a private overload. That overload shows the popup while points is above zero. It runs
 * showPopupEffect once per points value to advance a step counter, and hands the transitions and
 * the step to DialogContent. The popup leaves only when points drops to zero, because back
 * presses, outside clicks and onDismissRequest do nothing.
 */
package kr.co.dralero.valrazo.presentation.treasure.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

@Composable
fun TreasureReceivedFullPopup(
    points: Int,
    onShown: () -> Unit,
    onClickMoveToUsePoint: () -> Unit,
    onClickDoLater: () -> Unit
) {

    // Worked timings: enter waits 100 ms and fades over 300 ms, finishing at 400 ms. delayedEnter
    // starts at 500 ms and ends at 1000 ms. exit takes 150 ms. delayedExit waits 150 ms and ends
    // at 300 ms.
    val enter = fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 100, easing = FastOutSlowInEasing), initialAlpha = 0f)
    val delayedEnter = fadeIn(animationSpec = tween(durationMillis = 500, delayMillis = 500, easing = FastOutSlowInEasing), initialAlpha = 0f)
    val exit = fadeOut(animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing), targetAlpha = 0f)
    val delayedExit = fadeOut(animationSpec = tween(durationMillis = 150, delayMillis = 150, easing = FastOutSlowInEasing), targetAlpha = 0f)

    // Fully transparent ripple for clickable content inside the popup
    CompositionLocalProvider(LocalIndication provides ripple(color = Color(0xFFFFFF))) {

        // The named arguments enter, delayedEnter, exit and delayedExit fit only the private
        // overload's parameter list, so this call is not recursive.
        TreasureReceivedFullPopup(
            points = points,
            enter = enter,
            delayedEnter = delayedEnter,
            exit = exit,
            delayedExit = delayedExit,
            onShown = onShown,
            onClickMoveToUsePoint = onClickMoveToUsePoint,
            onClickDoLater = onClickDoLater
        )
    }
}

@Composable
private fun TreasureReceivedFullPopup(
    points: Int,
    enter: EnterTransition,
    delayedEnter: EnterTransition,
    exit: ExitTransition,
    delayedExit: ExitTransition,
    onShown: () -> Unit,
    onClickMoveToUsePoint: () -> Unit,
    onClickDoLater: () -> Unit
) {

    // Appears with no enter animation; the 150 ms exit fade runs once points falls to zero or
    // below.
    AnimatedVisibility(
        visible = points > 0,
        enter = EnterTransition.None,
        exit = exit
    ) {

        val context = LocalContext.current
        // Starts at 0 each time the content enters composition again; only showPopupEffect's
        // callback changes it.
        var step by remember { mutableIntStateOf(0) }
        // Keyed on points, so a new value cancels the running effect and starts it over with that
        // value.
        LaunchedEffect(key1 = points) {
            showPopupEffect(point = points, onShown, context) { step = it }
        }
        Popup(
            // Places the popup at the window origin
            popupPositionProvider = object : PopupPositionProvider {
                // Ignores the anchor and the content size and always returns the origin; with
                // clipping and the platform default width turned off, the content can cover the
                // whole window.
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset = IntOffset.Zero
            },
            onDismissRequest = {},
            properties = PopupProperties(
                focusable = true,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                clippingEnabled = false,
                usePlatformDefaultWidth = false
            )
        ) {

            // step carries the latest value from showPopupEffect, so DialogContent recomposes each
            // time it advances.
            DialogContent(enter, delayedExit, delayedEnter, onClickMoveToUsePoint, onClickDoLater, step)
        }
    }
}
