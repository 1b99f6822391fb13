/*
 * Renders a tappable banner card showing a remote image inside padded spacing. A tap gives a short
 * vibration, then a shrink-and-return animation, and only afterwards calls the first callback. The
 * card's scale lives in a remembered Animatable that Modifier.scale reads, so the animation
 * resizes the whole card. The second callback is attached separately through rankingClickable with
 * a Unit key.
 */
package kr.co.dralero.valrazo.presentation.conditioncheck

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import foundation.shadow.style.HdsShadowStyle
import foundation.shadow.hdsShadow
import app.extension.isDoNotDisturbOn
import app.extension.isSilentModeUI
import app.extension.vibrate
import app.image.coil.imageWithStateCallbacks as RemoteImage
import image.ImageSize
import kotlinx.coroutines.launch
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingClickable

@Composable
fun ConditionCheckBenefitEntrance(
    imageUrl: String, // 베너 링크,
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
) {

    // Remembered so the scale value survives recomposition; 1f means the card rests at full size.
    val scale = remember { Animatable(1f) }
    val context = LocalContext.current
    // This scope belongs to the composition, so a running animation is cancelled when the card
    // leaves the screen.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
    ) {
        RowSpacing(Spacing.SPACING_16)
        // Scale comes before shadow and background, so the shadow and white rounded surface shrink
        // together with the image.
        Box(
            Modifier
                .fillMaxWidth()
                .height(157.dp)
                .scale(scale.value)
                .hdsShadow(
                    property = HdsShadowStyle.CARD,
                    cornerRadius = 8.dp
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .noRippleClickable {
                    // Vibration fires right at the tap instead of waiting the roughly 340 ms the
                    // animation takes.
                    checkAndRequestNotification(context)
                    scope.launch {
                        // Because scaleAnimate returns early while running, repeat taps during the
                        // animation still vibrate but never call onFirstAction again.
                        scale.scaleAnimate(onFirstAction)
                    }
                }
                .rankingClickable(Unit) { onSecondAction() },
        ) {
            // ContentScale.Fit keeps the whole image inside the 157 dp box, leaving empty bands
            // when the aspect ratios differ.
            RemoteImage(
                model = imageUrl,
                null,
                imageSize = ImageSize.ORIGINAL,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        RowSpacing(Spacing.SPACING_32)
    }
}

@Preview
@Composable
fun ConditionCheckBenefitEntrancePreview() {
    ConditionCheckBenefitEntrance(imageUrl = "https://www.w3schools.com/w3images/fjords.jpg")
}

// Shrinks briefly and springs back, then calls onFinish; does nothing while an animation is running
suspend fun Animatable<Float, AnimationVector1D>.scaleAnimate(onFinish: () -> Unit) {
    if (isRunning) return
    // Total time before onFinish is 100 ms down, a 140 ms delay, then 100 ms up, so about 340 ms.
    animateTo(0.95f, tween(durationMillis = 100, easing = FastOutSlowInEasing))
    animateTo(1f, tween(durationMillis = 100, delayMillis = 140, easing = FastOutSlowInEasing))
    // If the coroutine is cancelled mid-animation, animateTo throws and this line is never
    // reached.
    onFinish()
}

// Vibrates briefly unless Do Not Disturb or silent mode is on
fun checkAndRequestNotification(context: Context) {
    if (!context.isDoNotDisturbOn() && !context.isSilentModeUI) {
        context.vibrate(20L, 20)
    }
}
