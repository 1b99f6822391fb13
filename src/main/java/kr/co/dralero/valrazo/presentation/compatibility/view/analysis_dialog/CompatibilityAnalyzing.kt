/*
 * Shows the "analyzing" panel of the compatibility dialog: a headline, a progress bar, the two
 * profile images, and a title and description that change over three steps. CompatibilityAnalyzing
 * derives one start delay from delayMillis and hands it to the progress bar and the typed
 * description, and waits for it before advancing steps. A step counter moves forward every four
 * seconds until it reaches 3. Each step picks a new string pair, which restarts the description's
 * typing effect.
 */
package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors as AppColors
import app.ui.theme.ThemeColors.SurfaceColors.accent as ColorAccent
import app.ui.theme.ThemeColors.background as ColorBackground
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.typography.Typography as AppTypography
import app.typography.toTextStyle

@Composable
fun AnalyzingDescription(description: String, delay: Long, modifier: Modifier = Modifier) {
    // Per-character delay spreads the typing over about two seconds, capped at 50 ms
    val typingDelay = if ((description.isEmpty())) {
        0L
    } else {
        (2000L / description.length).coerceAtMost(50L)
    }
    // Keying remember on the text gives each new description a fresh counter at 0, so the new text
    // never briefly shows a prefix sized by the old count.
    var typingIndex by remember(description) { mutableIntStateOf(0) }
    LaunchedEffect(description) {
        // Resetting first keeps the typed text empty through the start delay.
        typingIndex = 0
        delay(delay)
        description.forEachIndexed { index, _ ->
            typingIndex = index + 1
            delay(typingDelay)
        }
    }
    Box(modifier = modifier) {
        // Transparent full text reserves the final size while the typed part is drawn over it
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.body.toTextStyle(Color.Transparent)
        )
        // Drawn on top of the transparent copy with the same width and alignment, so each typed
        // character lands where it sits in the finished text.
        Text(
            text = description.take(typingIndex),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.body.toTextStyle(AppColors.Text.secondary)
        )
    }
}

@Composable
fun AnalyzingTitle(title: String, modifier: Modifier = Modifier) {
    // The shimmer covers the whole full-width box, not just the centred title text.
    Box(modifier = modifier.fillMaxWidth().compatibilityShimmer(), contentAlignment = Alignment.Center) {
        Text(
            text = title,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = AppTypography.title.toTextStyle(AppColors.Text.primary)
        )
    }
}

@Composable
fun CompatibilityAnalyzing(isShowing: Boolean, userProfileImage: Any, imageBackgroundColor: Color, productImageUrl: String, delayMillis: Int, modifier: Modifier = Modifier) {
    // For example, delayMillis = 100 gives a 110 ms delay, shared by the progress bar, the step
    // timer and the typing start.
    val animateDelay = (delayMillis + 10).toLong()
    Column(
        modifier = modifier.fillMaxWidth().background(ColorBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(Spacing.SPACING_16)
        CompatibilityAnalysisHeadline(stringResource(R.string.compatibility_dialog_headline), false, Modifier)
        VerticalSpacer(Spacing.SPACING_28)
        CompatibilityAnalysisProgressBar(animateDelay)
        VerticalSpacer(Spacing.SPACING_28)
        CompatibilityAnalysisProfile(60.dp, userProfileImage, imageBackgroundColor, productImageUrl, true)
        VerticalSpacer(Spacing.SPACING_28)
        // Starts at step 1 when isShowing is true, otherwise at step 2. Because remember has no
        // key, later changes to isShowing do not reset the step.
        var step by remember { mutableIntStateOf(if (isShowing) 1 else 2) }
        // Runs once per entry into composition. From step 1, step 2 arrives about 4 s after the
        // start delay and step 3 about 8 s after it. From step 2, only step 3 follows. The loop
        // then ends.
        LaunchedEffect(Unit) {
            delay(animateDelay)
            while (step < 3) {
                delay(4000L)
                step += 1
            }
        }
        val stepTextResources = when (step) {
            1 -> stringResource(R.string.compatibility_dialog_analyzing_step1_title) to
                stringResource(R.string.compatibility_dialog_analyzing_step1_description)
            2 -> stringResource(R.string.compatibility_dialog_analyzing_step2_title) to
                stringResource(R.string.compatibility_dialog_analyzing_step2_description)
            else -> stringResource(R.string.compatibility_dialog_analyzing_step3_title) to
                stringResource(R.string.compatibility_dialog_analyzing_step3_description)
        }
        val (title, description) = stepTextResources
        AnalyzingTitle(title = title, modifier = Modifier.padding(horizontal = 20.dp))
        VerticalSpacer(Spacing.SPACING_8)
        // Each step change gives a new description, so the typing effect restarts and waits
        // animateDelay again before typing.
        AnalyzingDescription(description = description, delay = animateDelay, modifier = Modifier.padding(horizontal = 20.dp))
        VerticalSpacer(Spacing.SPACING_40)
    }
}

/**
 * Preview sets isShowing to true and delayMillis to 100, with an empty productImageUrl.
 */
@Preview(showBackground = true, heightDp = 1080, widthDp = 320, backgroundColor = 0x66000000)
@Composable
fun CompatibilityAnalyzingPreview() {
    Box(modifier = Modifier
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .wrapContentSize()
        .background(ColorBackground, RoundedCornerShape(16.dp))
        .clip(RoundedCornerShape(16.dp))) {
        CompatibilityAnalyzing(
            isShowing = true,
            userProfileImage = R.drawable.icon_character_female1_neutral_a_3d,
            imageBackgroundColor = ColorAccent,
            productImageUrl = "",
            delayMillis = 100
        )
    }
}
