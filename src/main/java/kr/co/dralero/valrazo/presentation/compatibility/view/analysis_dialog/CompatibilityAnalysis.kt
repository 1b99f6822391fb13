/*
 * Builds the parts of a compatibility-analysis dialog in Jetpack Compose: a centered headline with
 * an optional share action, a pair of circular images for the user and the product, a sweeping
 * white shimmer modifier, and a rounded progress bar. The progress bar has two overloads. The
 * overload that takes a delay drives an Animatable from 0 to 100 through staged phases built from
 * animateProgress. It then draws through the fraction-based overload with a maximum of 100. The
 * shimmer is applied to both profile circles only when the caller enables it.
 */
package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.random.Random
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.toPx
import app.image.coil.imageWithStateCallbacks as ValraZoAsyncImage
import image.ImageSize
import designsystem.productlist.HdsProductListItem as Thumbnail
import designsystem.productlist.ThumbnailImage

/**
 * The left 24dp spacer balances the 24dp share icon or spacer on the right, so the icon and text
 * stay centered in the weighted middle row either way. onClick can fire only when isProduct is
 * true, because only then is a clickable icon composed.
 */
@Composable
internal fun CompatibilityAnalysisHeadline(
    text: String,
    isProduct: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(24.dp))

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_health_check_a_3d),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            Text(
                text = text,
                style = Typography.H4_24_700.toTextStyle(color = ThemeColors.SurfaceColors.text)
            )
        }

        if (isProduct) {
            Icon(
                painter = HDSIcon.GeneralIcon.Share.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClick() },
                tint = ThemeColors.SurfaceColors.icon
            )
        } else {
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun CompatibilityAnalysisHeadlinePreview() {
    CompatibilityAnalysisHeadline(
        "나와 제품의 궁합 분석",
        true
    )
}

/**
 * Both circles use profileSize and the same optional shimmer modifier. The user circle fills
 * backgroundColor behind its image, while the product thumbnail gets a 1dp circular border
 * instead. userProfileImage is typed Any so it can be a drawable resource id or another model the
 * image loader accepts.
 */
@Composable
internal fun CompatibilityAnalysisProfile(
    profileSize: Dp,
    userProfileImage: Any,
    backgroundColor: Color,
    productImageUrl: String,
    shimmerEnable: Boolean,
    modifier: Modifier = Modifier
) {
    // The same modifier is appended with then() to both circles, so each shimmer tracks its own
    // circle's measured width. Because clip comes earlier in each chain, the shimmer is clipped to
    // the circle.
    val baseModifier = if (shimmerEnable) {
        Modifier.compatibilityShimmer()
    } else {
        Modifier
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(profileSize)
                .clip(CircleShape)
                .background(backgroundColor)
                .then(baseModifier)
        ) {
            // Drawable resources get a small inset, loaded images fill the circle
            ValraZoAsyncImage(
                userProfileImage,
                null,
                ImageSize.S,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(if (userProfileImage is Int) 4.dp else 0.dp),
                placeholder = painterResource(id = R.drawable.profile),
                contentScale = ContentScale.Crop
            )
        }
        Icon(
            painter = HDSIcon.GeneralIcon.Close.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialColors.iconTint
        )
        Thumbnail.ThumbnailImage(
            productImageUrl,
            Thumbnail.ItemType.PRODUCT,
            Thumbnail.ImageSizeOption.NoSize,
            Modifier
                .size(profileSize)
                .clip(CircleShape)
                .border(1.dp, ThemeColors.DarkColors.border, CircleShape)
                .then(baseModifier),
            Thumbnail.OutlineStyle.NO_OUTLINE
        )
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun CompatibilityAnalysisProfilePreview() {
    CompatibilityAnalysisProfile(
        60.dp,
        R.drawable.ic_health_mark,
        MaterialColors.profileBackground,
        "https://via.placeholder.com/150",
        false
    )
}

/**
 * Overlays a moving transparent-white-transparent band on the content. The remembered state named
 * progress actually holds the last measured width in pixels, written by onSizeChanged. Each change
 * recomposes and gives the infinite transition new bounds.
 */
@Composable
fun Modifier.compatibilityShimmer(durationMillis: Int = 1500): Modifier {
    val colors = arrayOf(
        0.0f to MaterialColors.white.copy(alpha = 0f),
        0.5f to MaterialColors.white.copy(alpha = 0.6f),
        1.0f to MaterialColors.white.copy(alpha = 0f)
    )
    val progress = remember {
        mutableFloatStateOf(0f)
    }

    // The highlight band is at most 120dp wide and sweeps across the measured width
    val shimmerSize = 120.dp.toPx()
    // Until the first measurement the width is 0, so the band has zero width and the sweep runs
    // from 0 to 0. Example: in a 300px-wide box where 120dp is 240px, the band is 240px wide and
    // its start moves from -240 to 300, so it enters fully from the left and leaves fully to the
    // right.
    val shimmerWidth = progress.floatValue.coerceAtMost(shimmerSize)

    val transition = rememberInfiniteTransition(label = "shimmer")
    // RepeatMode.Restart jumps back to the start each cycle, so the band always travels left to
    // right at linear speed over durationMillis.
    val offset by transition.animateFloat(
        initialValue = -shimmerWidth,
        targetValue = progress.floatValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerTranslate"
    )

    val startPoint = offset
    val endPoint = offset + shimmerWidth

    // With TileMode.Clamp the end stops are transparent, so everything outside the band is left
    // unchanged.
    val brush = Brush.linearGradient(
        *colors,
        start = Offset(startPoint, 0f),
        end = Offset(endPoint, 0f),
        tileMode = TileMode.Clamp
    )

    return onSizeChanged { progress.floatValue = it.width.toFloat() }
        .drawWithContent {
            // Content is drawn first and the gradient rect on top, covering the whole layout size.
            drawContent()
            drawRect(brush, size = size)
        }
}

/**
 * progress is divided by maxValue and clamped to 0..1 before it becomes the fill width. Values
 * above maxValue show a full bar, negatives show none, and a maxValue of zero or less gives an
 * empty bar without dividing. Example: 30 of 100 fills 30 percent of the inner track.
 */
@Composable
internal fun CompatibilityAnalysisProgressBar(
    progress: Float,
    maxValue: Float,
    modifier: Modifier = Modifier,
) {
    val progressFraction = if (maxValue > 0) progress / maxValue else 0f

    // The 60dp horizontal padding narrows the track, and the inner 4dp padding leaves an 8dp-tall
    // fill inset inside the 16dp track.
    Box(
        modifier = modifier
            .padding(horizontal = 60.dp)
            .fillMaxWidth()
            .height(16.dp)
            .background(color = MaterialColors.progressTrack, shape = RoundedCornerShape(50))
            .padding(4.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(progressFraction.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(color = MaterialColors.progressBar, shape = RoundedCornerShape(50))
        )
    }
}

/**
 * Simulates an analysis lasting roughly half a minute after the given delay. The LaunchedEffect
 * keyed on Unit starts the sequence when this is first composed and is cancelled if it leaves
 * composition.
 */
@Composable
internal fun CompatibilityAnalysisProgressBar(
    delay: Long,
    modifier: Modifier = Modifier
) {
    val animatedProgress = remember { androidx.compose.animation.core.Animatable(0f) }

    LaunchedEffect(Unit) {
        // Wait before starting the progress animation
        kotlinx.coroutines.delay(delay)

        // The first phase takes three accelerating steps over a nominal 500ms to a random value in
        // [10, 17). The second takes six jittered steps over a nominal 1300ms toward 80.
        animateProgress(500, 3, animatedProgress, Random.nextFloat() * 7f + 10f, SpeedStyle.Faster)
        animateProgress(1300, 6, animatedProgress, 80f, SpeedStyle.Random)

        // Animate to 80%
        animatedProgress.animateTo(
            targetValue = 80f,
            animationSpec = tween(200)
        )

        // A long, slow phase toward 99.5 over a nominal 27.5s, leaving the final move to 100 for
        // the last tween.
        animateProgress(27500, 10, animatedProgress, 99.5f, SpeedStyle.Random)

        // Complete animation to 100%
        animatedProgress.animateTo(
            targetValue = 100f,
            animationSpec = tween(500)
        )
    }

    CompatibilityAnalysisProgressBar(animatedProgress.value, 100f, modifier)
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun CompatibilityAnalysisProgressBarPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialColors.white)
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CompatibilityAnalysisProgressBar(30f, 100f)

        CompatibilityAnalysisProgressBar(100L)
    }
}

/**
 * Splits the distance from the current value to target into equal per-step amounts, scales each
 * step's duration and increment by a factor chosen by speed, and animates linearly. steps must be
 * positive, since Int division by zero throws. Each step is capped at target, so an upward run
 * never passes it, but jittered steps can stop below it.
 */
private suspend fun animateProgress(
    totalDuration: Int,
    steps: Int,
    animatedProgress: Animatable<Float, AnimationVector1D>,
    target: Float,
    speed: SpeedStyle
) {
    // Both values are computed once before the loop, so every step uses the original per-step
    // amount. Integer division truncates: 500 / 3 gives 166ms.
    val stepDuration = totalDuration / steps
    val stepProgress = (target - animatedProgress.value) / steps

    for (i in 0 until steps) {
        // Random gives a factor of about 0.7 to 0.95 or 1.05 to 1.3, because the variation is at
        // least 0.05. Faster gives 1.2, 1.4 and 1.6 for steps 0, 1 and 2. With 166ms those steps
        // last 199, 232 and 265ms, so the phase runs longer than its nominal total.
        val speedFactor = when (speed) {
            SpeedStyle.Random -> {
                val direction = if (Random.nextBoolean()) 1 else -1
                val randomFactor = Random.nextFloat()
                val maxVariation = 0.3f
                val adjustFrom = maxVariation * randomFactor
                1f + (direction * adjustFrom.coerceAtLeast(0.05f))
            }

            SpeedStyle.Faster -> {
                val acceleration = 0.2f
                val startFactor = 1.2f
                startFactor + (acceleration * i)
            }
        }

        val adaptiveDelay = (stepDuration * speedFactor).toInt()

        // Random steps vary the increment by 5% to 30% either way, faster steps grow it each step
        val progressFactor = when (speed) {
            SpeedStyle.Random -> {
                val direction = if (Random.nextBoolean()) 1 else -1
                val randomFactor = Random.nextFloat()
                val maxVariation = 0.3f
                val adjustFrom = maxVariation * randomFactor
                1f + (direction * adjustFrom.coerceAtLeast(0.05f))
            }

            // For three steps the Faster factors 0.7, 1.0 and 1.3 sum to 3, so the increments add
            // up to the whole distance. Example: from 0 to 13 the steps are about 3.03, 4.33 and
            // 5.63, ending at 13.
            SpeedStyle.Faster -> 0.7f + 0.3f * i
        }

        val adaptiveProgressIncrement = stepProgress * progressFactor
        val newProgress = animatedProgress.value + adaptiveProgressIncrement

        animatedProgress.animateTo(
            targetValue = newProgress.coerceAtMost(target),
            animationSpec = tween(adaptiveDelay, easing = LinearEasing)
        )

        // About half the steps add a 30ms pause, making the pacing more irregular.
        if (Random.nextBoolean()) {
            delay(30)
        }
    }
}
