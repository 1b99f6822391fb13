/*
 * Renders a five-star rating input for the review form. RatingBar reads the current and previous
 * ratings through lambdas and shows a required-field title, five StarIcon cells and a description
 * of the chosen rating. Tapping a star only dispatches a ClickRating intent, so the view model
 * holds the rating and the new values come back in through rating and previous. Each StarIcon
 * plays a short Lottie star clip forwards or backwards when its selected flag flips. The clips are
 * staggered by each star's distance from the previous score, so a change ripples along the row.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignSystemIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.bridge.ViewIntent
import app.extension.vibrate
import designsystem.spacing.spacing20
import designsystem.spacing.spacing8
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.SurfaceColors.secondary as descriptionColor
import app.ui.theme.ThemeColors.SurfaceColors.error as requiredColor
import app.typography.Typography
import app.typography.toTextStyle

/**
 * The requester is attached to the whole padded column, so a caller holding it can scroll the
 * title, stars and description into view together.
 */
@Composable
fun RatingBar(
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    rating: () -> Int,
    previous: () -> Int,
    dispatchIntent: (ViewIntent) -> Unit,
) {
    val modifier = Modifier
        .bringIntoViewRequester(bringIntoViewRequester)
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .padding(top = 24.dp, bottom = 16.dp)

    // The rating is read once per composition, so the description, each star's selected flag and
    // each star's selectedScore all agree on one value.
    val ratingValue = rating()
    val ratingStyle = Typography.regular15

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any value outside 1 to 5, including 0 when nothing is chosen yet, gives null, and the
        // description below is then hidden.
        val ratingDescription = when (ratingValue) {
            1 -> stringResource(R.string.review_write_1_star)
            2 -> stringResource(R.string.review_write_2_star)
            3 -> stringResource(R.string.review_write_3_star)
            4 -> stringResource(R.string.review_write_4_star)
            5 -> stringResource(R.string.review_write_5_star)
            else -> null
        }
        // This lambda is remembered with no keys, so it is created once. It calls rating() at tap
        // time instead of capturing ratingValue, which makes previous the rating shown when the
        // tap happens, not the one from the first composition.
        val onSelect: (Int) -> Unit = remember {
            { selected: Int ->
                dispatchIntent(
                    ReviewWriteViewModel.ReviewWriteIntent.ClickRating(
                        rating = selected,
                        previous = rating(),
                    ),
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.review_write_rating_title),
                style = ratingStyle.toTextStyle(ThemeColors.Text.primary),
            )
            // The asterisk is drawn in the error color to mark the rating as required.
            Text("*", style = Typography.label.toTextStyle(requiredColor))
        }
        Spacer(modifier = Modifier.size(spacing8))
        // For a rating of 3, stars 1 to 3 get selected true and stars 4 and 5 get false.
        Row(verticalAlignment = Alignment.CenterVertically) {
            (1..5).forEach { index ->
                StarIcon(
                    score = index,
                    selectedScore = ratingValue,
                    previousScore = previous(),
                    selected = ratingValue >= index,
                    onSelect = onSelect,
                )
            }
        }
        if (ratingValue > 0 && ratingDescription != null) {
            Spacer(modifier = Modifier.size(spacing20))
            Text(
                ratingDescription,
                style = Typography.headline1.toTextStyle(descriptionColor),
            )
        }
    }
}

/**
 * Draws one 40dp tappable cell. It has a static star icon, and a Lottie overlay that shows the
 * animated fill on top.
 */
@Composable
fun StarIcon(
    score: Int,
    selectedScore: Int,
    previousScore: Int,
    selected: Boolean,
    onSelect: (Int) -> Unit,
) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.review_star),
    )
    // Each star keeps its own animatable, and its progress stays where the last clip ended, so a
    // filled star stays filled.
    val animatable = rememberLottieAnimatable()
    val context = LocalContext.current

    // Stars between the previous and the new score animate one after another:
    // deselected ones play backwards, newly selected ones play forwards.
    LaunchedEffect(selected) {
        when {
            // Example: going from 4 to 2 flips stars 3 and 4 to unselected. Star 4 starts at once
            // and star 3 after 100 ms, so the stars empty from right to left.
            !selected && selectedScore <= score && score <= previousScore -> {
                // The vibration fires straight away, before the staggered delay.
                context.vibrate(20L, -1)
                delay((previousScore - score) * 100L)
                // A speed of -1 plays frames 0 to 10 in reverse, from filled back to empty.
                animatable.animate(
                    composition,
                    speed = -1f,
                    clipSpec = LottieClipSpec.Frame(0, 10),
                )
            }

            // Example: going from 1 to 4 flips stars 2, 3 and 4. They start after 100, 200 and 300
            // ms, filling from left to right. Star 1 keeps its flag, so its effect does not run
            // again.
            selected && previousScore <= score && score <= selectedScore -> {
                context.vibrate(20L, 20)
                delay((score - previousScore) * 100L)
                animatable.animate(
                    composition,
                    speed = 1f,
                    clipSpec = LottieClipSpec.Frame(0, 10),
                )
            }
        }
    }

    Box(
        modifier = Modifier
            .size(40.dp)
            .clickable { onSelect(score) },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            DesignSystemIcon.GeneralIcon.Score.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(size = 32.dp),
            tint = ThemeColors.Icon.primary,
        )
        // While no rating is chosen, only the static icon is drawn.
        if (selectedScore != 0) {
            LottieAnimation(
                composition = composition,
                progress = { animatable.progress },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
