/*
 * Shows a vote result card: a pale rounded box holds a column that fades from invisible to opaque
 * and contains an icon and two lines of text, all chosen by isUserType. The fade waits 500 ms and
 * then runs for 1200 ms; after that, onAnimationEnd is called once. Both icon composables wait
 * 1000 ms on their own, so the icon appears while the fade is still running. The preview stacks
 * one card of each kind.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieAnimatable
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle
import app.image.ValrazoImage
import image.ImageSize

@Composable
fun LottieAnimation() {

    // composition is null until the raw resource has loaded, which happens asynchronously.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.party_popper)
    )

    val lottie = rememberLottieAnimatable()

    // Progress is passed as a lambda that reads the animatable at draw time, so playback does not
    // recompose this function.
    LottieAnimation(
        composition = composition,
        progress = { lottie.progress },
        modifier = Modifier
            .size(80.dp)
    )

    // Keyed on composition, so the effect restarts when loading gives a non-null value; the null
    // check skips the first run. Int.MAX_VALUE iterations keep the animation looping for as long
    // as it stays composed.
    LaunchedEffect(composition) {
        if (composition == null) return@LaunchedEffect
        delay(1000L)
        lottie.animate(
            composition,
            iterations = Int.MAX_VALUE
        )
    }

}

@Composable
fun PointAnimation() {
    var visible by remember {
        mutableStateOf(false)
    }

    // With the Unit key this runs only on first composition, so visible turns true once and never
    // reverts.
    LaunchedEffect(Unit) {
        delay(1000L)
        visible = true
    }

    if (visible) {
        ValrazoImage(
            imageResId = R.drawable.coin_short,
            contentDescription = null,
            imageSize = ImageSize.ORIGINAL,
            modifier = Modifier.size(80.dp)
        )
    } else {
        // An empty box of the same 80 dp size keeps the layout from shifting when the coin
        // appears.
        Box(
            modifier = Modifier.size(80.dp)
        )
    }
}

@Composable
fun VoteProgress(
    progress: Int,
    isUserType: Boolean,
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color(0xFFEEFBFB), shape = RoundedCornerShape(16.dp))
            .noRippleClickable {
                //아무것도 안함
            },
        contentAlignment = Alignment.Center
    ) {
        // remember keeps the Animatable across recompositions, so the fade does not restart.
        val alpha = remember { Animatable(0f) }
        // animateTo suspends until the fade finishes, so the callback follows it. If the card
        // leaves composition first, the coroutine is cancelled and the callback never runs. The
        // Unit key also means only the callback from the first composition is used.
        LaunchedEffect(Unit) {
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 1200,
                    delayMillis = 500,
                    easing = LinearOutSlowInEasing
                )
            )
            onAnimationEnd()
        }
        Column(
            modifier = Modifier
                .graphicsLayer { this.alpha = alpha.value },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isUserType) {
                LottieAnimation()
            } else {
                PointAnimation()
            }
            RowSpacing(spacing = Spacing.SPACING_8)
            // progress is used only as the format argument of the reward string; for example, 100
            // in the preview fills that string, and the user-type branch ignores it.
            Text(
                text = if (isUserType)
                    stringResource(id = R.string.vote_progress_user_type)
                else
                    stringResource(id = R.string.vote_progress_reward_point, progress),
                style = Typography.bold14.toTextStyle(color = ThemeColors.SurfaceColors.color)
            )
            RowSpacing(spacing = Spacing.SPACING_4)
            Text(
                text = if (isUserType)
                    stringResource(id = R.string.vote_progress_user_type_description)
                else
                    stringResource(id = R.string.vote_progress_reward_point_description),
                style = Typography.regular12.toTextStyle(color = ThemeColors.SurfaceColors.secondaryColor)
            )
        }
    }
}

@Composable
@Preview
fun VoteProgressPreview() {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        VoteProgress(
            progress = 100,
            isUserType = false,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(259.dp)
        )
        // A zero-size spacer with 20 dp of vertical padding takes 40 dp in total between the two
        // cards.
        Spacer(
            modifier = Modifier
                .padding(vertical = 20.dp)
        )
        VoteProgress(
            progress = 0,
            isUserType = true,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(259.dp)
        )
    }
}
