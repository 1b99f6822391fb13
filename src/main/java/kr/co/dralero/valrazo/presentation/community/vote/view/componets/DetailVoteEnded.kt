/*
 * Renders the detail card for a vote that has ended. It shows a header of badges with an optional
 * report action, a line naming who created the vote, the question, one result bar per option and
 * the participant counts. DetailVoteEnded flattens the whole ui state into Content. Content works
 * out each option's share and passes it to Option, which grows its bar from zero to that share.
 * User actions go back only through onUiEvent, as a report click or an animation-completed event.
 * The state's skipAnimation and isCompletedAnimation flags decide whether the bars animate, snap
 * into place or start already filled.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.ThemeColors.icon as IconColor
import app.ui.theme.ThemeColors.gray as NeutralColor
import app.ui.theme.ThemeColors.primary as PrimaryColor
import app.ui.theme.ThemeColors.surface as SurfaceColor
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle
import app.vote.VoteState

/**
 * Lays out the creator line, the question and the result bars from values the caller has already
 * resolved, and passes onOptionAnimationCompleted unchanged to every Option.
 */
@Composable
fun Content(
    nickName: String,
    description: String,
    question: String,
    options: List<VoteState.DetailVoteEndedUiState.Option>,
    selectedOptionId: Int,
    totalVoteCount: Int,
    commentCount: Int,
    skipAnimation: Boolean,
    isCompletedAnimation: Boolean,
    onOptionAnimationCompleted: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The nickname is a bold span and the description is appended right after it with no
        // separator, so any spacing has to come from the description string itself.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    style = Typography.bold12.toTextStyle(
                        color = ThemeColors.SurfaceColors.secondary
                    ).toSpanStyle()
                ) {
                    append(nickName)
                }
                append(description)
            },
            style = Typography.body.toTextStyle(
                color = ThemeColors.SurfaceColors.secondary
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Questions longer than 100 characters are cut to their first 100, with no ellipsis added.
        Text(
            text = question.take(100),
            style = Typography.title3.toTextStyle(
                color = ThemeColors.SurfaceColors.primary
            )
        )

        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val version = options.firstOrNull()

            // This is float division, so a zero totalVoteCount gives NaN when the first option
            // also has zero votes. With an empty options list the share is simply 0.
            val percent = version?.let {
                (it.voteCount.toFloat() / totalVoteCount)
            } ?: 0f

            // Share of the first option rounded to two decimals; the other option gets the remainder
            val percentStr = (Math.rint((percent * 100).toDouble()).toFloat() / 100f)

            // For example, 2 votes out of 3 gives 0.6667, which rounds to 0.67 for the first
            // option, and each option after it is given 1 minus that, here 0.33. A NaN share, as
            // when nobody voted, becomes 0 so the bar and label show empty.
            options.forEachIndexed { index, option ->
                val percentage = if (index == 0) {
                    percentStr
                } else {
                    1 - percentStr
                }.let { if (it.isNaN()) 0f else it }

                // An option is highlighted when its id equals selectedOptionId, which changes both
                // its bar color and its text weight.
                Option(
                    text = option.text,
                    isSelected = option.id == selectedOptionId,
                    percentage = percentage,
                    skipAnimation = skipAnimation,
                    isCompletedAnimation = isCompletedAnimation,
                    onOptionAnimationCompleted = onOptionAnimationCompleted,
                )
            }
        }
        // The counts come from the raw totals and do not depend on the rounded shares above.
        ParticipantsCount(totalVoteCount, commentCount)
    }
}

/**
 * Builds the rounded card for an ended vote and turns the state's nickname into display text
 * before handing everything else straight to Content.
 */
@Composable
fun DetailVoteEnded(
    uiState: VoteState.DetailVoteEndedUiState,
    onUiEvent: (uiEvent: VoteViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(ThemeColors.LightColors.background, RoundedCornerShape(16.dp))
            .padding(20.dp)
    ) {
        // The badge row takes the remaining width through weight, which keeps the report icon
        // pinned to the end of the header.
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // 투표 카테고리 뱃지
                uiState.categoryName?.let { category ->
                    HDSBadge(
                        shape = BadgeEnums.BadgeShape.RECTANGLE,
                        size = BadgeEnums.BadgeSize.S,
                        color = BadgeEnums.BadgeColor.LIGHT_GRAY,
                        text = category,
                    )
                }
                HDSBadge(
                    shape = BadgeEnums.BadgeShape.RECTANGLE,
                    size = BadgeEnums.BadgeSize.S,
                    color = BadgeEnums.BadgeColor.LIGHT_GRAY,
                    text = uiState.kind,
                )
            }
            // The more icon appears only when reporting is enabled. Tapping it emits OnReportClick
            // without a ripple.
            if (uiState.enableVoteReport) {
                Icon(
                    painter = HDSIcon.GeneralIcon.More.painterResource(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .noRippleClickable { onUiEvent(VoteViewEvent.OnReportClick.INSTANCE) },
                    tint = IconColor,
                )
            }
        }

        // A null or empty nickname falls back to a default string and gets the non-user
        // description.
        Content(
            nickName = uiState.createdUserNickName?.takeUnless { it.isEmpty() }
                ?: stringResource(R.string.vote_default_nickname),
            description = stringResource(
                id = if (!uiState.createdUserNickName
                        .isNullOrEmpty()
                ) R.string.vote_ended_nickname_user_description else R.string.vote_ended_nickname_description
            ),
            question = uiState.question,
            options = uiState.options,
            selectedOptionId = uiState.selectedOptionId,
            totalVoteCount = uiState.totalVoteCount,
            commentCount = uiState.commentCount,
            skipAnimation = uiState.skipAnimation,
            isCompletedAnimation = uiState.isCompletedAnimation,
            onOptionAnimationCompleted = { onUiEvent(VoteViewEvent.OnAnimationCompleted.INSTANCE) },
        )
    }
}

/**
 * Shows the card with the sample state and ignores every event.
 */
@Composable
@Preview
fun DetailVoteEndedPreview() {
    Box {
        DetailVoteEnded(
            uiState = VoteState.DetailVoteEndedUiState.createSample(),
            onUiEvent = {},
        )
    }
}

/**
 * Draws one option as a rounded track whose filled bar grows to percentage of the width, with the
 * option text and its whole-number percent laid over it.
 */
@Composable
fun Option(
    text: String,
    isSelected: Boolean,
    percentage: Float,
    skipAnimation: Boolean,
    isCompletedAnimation: Boolean,
    onOptionAnimationCompleted: () -> Unit,
) {
    val color = if (isSelected) PrimaryColor else NeutralColor
    // Starting from isCompletedAnimation means an option that already finished begins at its full
    // share, because animateFloatAsState uses its first target as the initial value. Such an
    // option does not replay from zero.
    var startAnimation by remember { mutableStateOf(isCompletedAnimation) }
    // With skipAnimation the bar jumps straight to its target through snap; otherwise it grows
    // over 600 ms.
    val animationSpec: AnimationSpec<Float> = if (skipAnimation) {
        snap()
    } else {
        tween(
            durationMillis = 600,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    }

    val animatedProgress by animateFloatAsState(
        targetValue = if (startAnimation) {
            percentage
        } else {
            0f
        },
        animationSpec = animationSpec
    )

    // Runs once after the first composition and switches the target from 0 to percentage, which is
    // what starts the grow animation.
    LaunchedEffect(Unit) {
        if (!startAnimation) {
            startAnimation = true
        }
    }

    // Restarts each time the animated value changes and fires the callback once the bar reaches
    // percentage. It fires at once when percentage is 0 or the bar starts full, and never when
    // skipAnimation is set. Each Option reports on its own, so the callback can run once per
    // option.
    LaunchedEffect(animatedProgress) {
        if (animatedProgress >= percentage && !skipAnimation) {
            onOptionAnimationCompleted()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .background(
                color = SurfaceColor,
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        // Clipping this inner box keeps the filled bar inside the rounded track, even while the
        // bar is still narrower than the corner radius.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(16.dp))
        ) {
            // The width follows the animated value rather than percentage, so the bar keeps
            // growing while the label already shows the final number.
            Box(
                modifier = Modifier
                    .fillMaxWidth(animatedProgress)
                    .fillMaxHeight()
                    .background(
                        color = color,
                        shape = RoundedCornerShape(16.dp)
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
                style = if (isSelected) {
                    Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.primary)
                } else {
                    Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.tertiary)
                }
            )
            // The label uses the final share times 100, cut to an integer by toInt, so a share of
            // 0.5 shows 50%.
            Text(
                text = "${(100 * percentage).toInt()}%",
                style = if (isSelected) {
                    Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.primary)
                } else {
                    Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.tertiary)
                }
            )
        }
    }
}
