/*
 * Draws the treasure-reward popup and runs its point count-up. showPopupEffect is a suspend
 * function, so it has to run in a coroutine; it pushes each counted value to onStep. When a caller
 * feeds that value back as DialogContent's step, the headline redraws with every count. In
 * DialogContent, the backdrop and the card share one transition state, so both become visible on
 * first composition, the card with its own enter transition.
 */
package kr.co.dralero.valrazo.presentation.treasure.view

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.extension.vibrate
import app.typography.Typography
import app.typography.toTextStyle
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R

/**
 * Ten increments, 30 ms apart, so after the 500 ms wait the count takes about 300 ms to reach the
 * full point.
 */
private const val COUNT_STEPS = 10

/**
 * Reports the shown popup, waits for the card's delayed entrance, then counts the received points
 * up from 0 to [point] through [onStep] and vibrates once the count is complete.
 */
internal suspend fun showPopupEffect(point: Int, onShown: () -> Unit, context: Context, onStep: (Int) -> Unit) {
    // Resetting to 0 before onShown means the headline starts from zero, whatever step held
    // before.
    onStep(0)
    onShown()
    delay(500)
    for (i in 1..COUNT_STEPS) {
        // Multiplying before dividing keeps the integer steps close to the true fraction: for
        // point 25 the steps are 2, 5, 7, 10, 12, 15, 17, 20, 22, 25, and the last step, i = 10,
        // gives point itself.
        onStep(point * i / COUNT_STEPS)
        delay(30)
    }
    // Runs once, after the last step has shown the full point.
    context.vibrate(20)
}

/**
 * The dimmed backdrop enters with [enter], the card with [delayedEnter]; [step] is the point count
 * shown so far.
 */
@Composable
internal fun DialogContent(
    enter: EnterTransition,
    delayedExit: ExitTransition,
    delayedEnter: EnterTransition,
    onClickMoveToUsePoint: () -> Unit,
    onClickDoLater: () -> Unit,
    step: Int
) {
    // Remembered so recomposition keeps it. Starting at false with target true makes both
    // AnimatedVisibility blocks play their enter transitions on first composition instead of
    // appearing at once. Nothing in this file sets it back to false.
    val visible = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visibleState = visible, enter = enter, exit = delayedExit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                // Absorbs clicks behind the card.
                .clickable(onClick = {}),
            contentAlignment = Alignment.Center
        ) {
            // The card reads the same state as the backdrop, so it appears inside it and exits
            // with the same delayedExit.
            AnimatedVisibility(visibleState = visible, enter = delayedEnter, exit = delayedExit) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.point_amount_P, step) + " " + stringResource(R.string.accumulation),
                        textAlign = TextAlign.Center,
                        style = Typography.headline1.toTextStyle(color = Color.Black)
                    )
                    // The background comes before clickable and the inner padding after it, so the
                    // whole dark rounded area, padding included, takes the tap.
                    Text(
                        text = stringResource(R.string.use_point),
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .background(Color(0xFF222222), RoundedCornerShape(8.dp))
                            .clickable(onClick = onClickMoveToUsePoint)
                            .padding(14.dp),
                        textAlign = TextAlign.Center,
                        style = Typography.regular14.toTextStyle(color = Color.White)
                    )
                    Text(
                        text = stringResource(R.string.do_later),
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .clickable(onClick = onClickDoLater)
                            .padding(14.dp),
                        textAlign = TextAlign.Center,
                        style = Typography.regular14.toTextStyle(color = Color.Gray)
                    )
                }
            }
        }
    }
}
