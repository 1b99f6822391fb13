/*
 * Draws the home card for an ended vote: a time badge, a line with the creator's nickname, the
 * question, a filled bar for each option and a button row that leads to new questions.
 * HomeVoteEnded reads the state once per composition through getState and passes its fields to
 * Content. Content works out a rounded share from the first option's vote count and draws one
 * Option for each entry. Each Option animates its bar from zero to its share when it first
 * appears, unless the state asks to skip the animation. Tapping the button row vibrates, when
 * allowed, and then calls onDetailClick, while the card's own click handler calls onCardClick.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.extension.isDoNotDisturbOn
import app.extension.isSilentModeUI
import app.extension.vibrate
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import app.account.VoteSampleData
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.SurfaceColors.accent
import app.ui.theme.ThemeColors.surface as cardBackground
import app.ui.theme.ThemeColors.infoBackground as selectedBackground
import app.ui.theme.ThemeColors.primary as selectedBar
import app.ui.theme.ThemeColors.infoBackground as unselectedBackground
import app.ui.theme.ThemeColors.gray as unselectedBar
import app.typography.Typography
import app.typography.toTextStyle
import app.vote.VoteState.DetailVoteEndedUiState

/**
 * Plays the Lottie raw resource with the given id in an endless loop at 20dp. Progress is handed
 * over as a lambda, so LottieAnimation reads the current frame itself instead of receiving a fixed
 * value.
 */
@Composable
fun VoteLottieAnimation(id: Int, modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(id))

    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .size(20.dp)
    )
}

/**
 * Lays out the nickname line, the question, the option bars and the button row from top to bottom.
 * Every option's bar share comes from the first option's vote count and totalVoteCount; the other
 * options' counts are not read.
 */
@Composable
fun Content(
    title: String,
    question: String,
    options: List<DetailVoteEndedUiState.Option>,
    selectedOptionId: Int,
    totalVoteCount:Int,
    isSkipAnimation: Boolean,
    onClick: () -> Unit = {},
) {
    // Read here during composition because a CompositionLocal cannot be read inside the click
    // lambda, which vibrateIfAllowed needs a Context for.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            buildAnnotatedString {
                withStyle(Typography.bold12.toTextStyle(ThemeColors.SurfaceColors.primaryText).toSpanStyle()) {
                    append(title)
                }
                // The description string follows the bold title and uses the outer regular12
                // style.
                append(stringResource(R.string.vote_ended_nickname_description))
            },
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.primaryText)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Only the first 100 characters of the question are shown.
        Text(
            text = question.take(100),
            style = Typography.title3.toTextStyle(ThemeColors.SurfaceColors.secondaryText),
        )
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Stays 0 when the option list is empty, so no share is computed.
            var roundedFirstProgress = 0f
            val firstOption = options.firstOrNull()
            firstOption?.let { firstOption ->
                val previousFirstProgress =
                    firstOption.voteCount.toFloat() / totalVoteCount.toFloat()
                // Rounds to two decimals of a fraction, using rint, which sends exact halves to
                // the even neighbour. For example, 2 of 3 votes gives 0.6667, then 66.67, then
                // rint 67, so the stored share is 0.67.
                val result = Math.rint((previousFirstProgress * 100).toDouble())
                roundedFirstProgress = (result.toFloat() / 100)
            }
            // Index 0 gets the rounded share and every later index gets 1 minus it. In the 2-of-3
            // example, the second bar gets 0.33, so two options always add up to 1.
            options.forEachIndexed { index, option ->
                val progress =
                    if (index == 0) {
                        roundedFirstProgress
                    } else {
                        1f - roundedFirstProgress
                    }
                Option(
                    text = option.text,
                    isSelected = option.id == selectedOptionId,
                    progress = if (progress.isNaN()) 0f else progress,
                    isSkipAnimation = isSkipAnimation,
                )
            }
        }
        // Clicking vibrates first and then calls onClick. The shape is given to both background
        // and border so that they share the same rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .noRippleClickable {
                    vibrateIfAllowed(context)
                    onClick()
                }
                .background(cardBackground, shape = RoundedCornerShape(8.dp))
                .border(1.dp, ThemeColors.DarkColors.border, shape = RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.spacedBy(
                2.dp,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VoteLottieAnimation(id = R.raw.new_questions_blink)
            Text(
                stringResource(R.string.vote_ended_new_questions),
                style = Typography.bold15.toTextStyle(accent)
            )
        }
    }
}

/**
 * Draws one option as a rounded box with a bar filling from the left by the given fraction, with
 * the label and percentage text on top. Selection changes the bar colour and the text style.
 */
@Composable
fun Option(
    text: String,
    isSelected: Boolean,
    progress: Float,
    isSkipAnimation: Boolean,
) {
    val backgroundColor = if (isSelected) selectedBackground else unselectedBackground
    val progressBackgroundColor = if (isSelected) selectedBar else unselectedBar
    // Remembered across recompositions, so the value starts false only the first time this Option
    // enters composition.
    val startAnimation = remember { mutableStateOf(false) }

    // With snap, the bar jumps straight to its target; otherwise it eases in over 600 ms.
    val animationSpec = if (isSkipAnimation) snap<Float>() else tween<Float>(600, easing = FastOutSlowInEasing)
    // The target is 0 until startAnimation flips, so the first frame shows an empty bar and the
    // flip starts the move from 0 to progress. Later changes to progress animate from the current
    // width.
    val progressAnimation = animateFloatAsState(
        targetValue = if (startAnimation.value) progress else 0f,
        animationSpec = animationSpec,
    )
    // Runs once per entry into composition, because the Unit key never changes; the flip to true
    // is what starts the fill animation.
    LaunchedEffect(Unit) {
        if (!startAnimation.value) startAnimation.value = true
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(16.dp),
            )
    ) {
        // Matches the outer box's size and clips to its corners, so a narrow bar is cut to the
        // rounded card shape.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(16.dp))
        ) {
            // The width fraction is the animated value, which goes from 0 to progress.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progressAnimation.value)
                    .fillMaxHeight()
                    .background(
                        color = progressBackgroundColor,
                        shape = RoundedCornerShape(16.dp),
                    )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = if (isSelected) Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.secondaryText)
                else Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.tertiaryText)
            )
            // Shows the final, not the animated, fraction, truncated by toInt instead of rounded;
            // for example, 0.67 is shown as 67%.
            Text(
                text = "${(100 * progress).toInt()}%",
                style = if (isSelected) Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.secondaryText)
                else Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.tertiaryText)
            )
        }
    }
}

/**
 * Card entry point. The shadow is applied before the background, and a click anywhere on the card
 * calls onCardClick.
 */
@Composable
fun HomeVoteEnded(
    getState: () -> DetailVoteEndedUiState,
    modifier: Modifier = Modifier,
    onCardClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
) {
    // The state is read from the lambda once per composition of this card.
    val state = getState()
    Box(
        modifier = modifier
            .hdsShadow(
                property = HdsShadowStyle.CARD,
                16.dp
            )
            .background(cardBackground, shape = RoundedCornerShape(16.dp))
            .noRippleClickable { onCardClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Placed at the top end of the card, while the content starts at the top start.
        HDSBadge(
            shape = BadgeShape.RECTANGLE,
            size = BadgeSize.S,
            color = BadgeColor.LIGHT_GRAY,
            modifier = Modifier
                .padding(top = 10.dp, end = 10.dp)
                .align(Alignment.TopEnd),
            text = stringResource(R.string.vote_today_time),
        )
        // Tapping the content's button calls onDetailClick. A null or empty nickname falls back to
        // the default nickname string.
        Content(
            title = state.createdUserNickName?.takeUnless { it.isEmpty() } ?: stringResource(R.string.vote_default_nickname),
            question = state.question,
            options = state.options,
            selectedOptionId = state.selectedOptionId,
            totalVoteCount = state.totalVoteCount,
            isSkipAnimation = state.skipAnimation,
            onClick = onDetailClick,
        )
    }
}

/**
 * Preview of the card built from the sample ended-vote state, with the default no-op click
 * handlers.
 */
@Preview
@Composable
fun HomeVoteEndedPreview() {
    Box {
        HomeVoteEnded(getState = { VoteSampleData.VOTE_ENDED_STATE })
    }
}

// Short haptic feedback, skipped while do-not-disturb or silent mode is on.
fun vibrateIfAllowed(context: Context) {
    if (!context.isDoNotDisturbOn() && !context.isSilentModeUI) {
        context.vibrate(20L, 20)
    }
}
