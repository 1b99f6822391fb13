/*
 * Renders the finished compatibility analysis as one vertically scrolling column: a headline whose
 * click shares, an animated semicircular score gauge, a profile row, the summary text, up to three
 * factor cards, an AI note and two navigation buttons. CompatibilityAnalysisComplete takes all
 * content and callbacks from its caller and hands pieces to the private composables below. Apart
 * from the scroll state, the only remembered state lives in AnalysisScoreBar, which animates the
 * gauge and the number from coroutines after a delay. The summary and each factor card report
 * impressions by sending onImpression an action that carries productId and score.
 */
package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import designsystem.button.LineButton
import button.IconChangeChoices as ButtonOptions
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel.CompatibilityAction
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel.CompatibilityAction.ImpressionNegativeFactors
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel.CompatibilityAction.ImpressionPositiveFactors
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel.CompatibilityAction.ImpressionSummary
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel.CompatibilityAction.ImpressionUsageTips
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as click
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import palette.CautionColor
import palette.CautionContainerColor
import palette.FactorDotColor
import app.ui.theme.ThemeColors as Palette
import app.ui.theme.ThemeColors.SurfaceColors.Positive as PositiveColor
import palette.PositiveContainerColor
import palette.ProfileColor
import palette.ScoreGradientStartColor
import palette.ScoreLowColor
import palette.ScoreTrackColor
import app.ui.theme.ThemeColors.surface as SurfaceColor
import palette.TipColor
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import compatibility2.insertZeroWidthSpaces
import app.typography.Typography as TypographyTokens
import app.typography.textStyleOf

import kotlin.ranges.IntRange

/**
 * Lays out the whole result screen from caller-supplied data and has no state of its own beyond
 * the scroll position. Each factor card appears only when its list is non-empty. The summary and
 * every card shown carry the click modifier, which gets the content as key and a lambda that
 * builds the matching impression action.
 */
@Composable
fun CompatibilityAnalysisComplete(
    score: Int,
    userProfileImage: Any,
    profileColor: Color,
    productId: Int,
    productImageUrl: String,
    summary: AnnotatedString,
    positiveFactors: List<String>,
    negativeFactors: List<String>,
    usageTips: List<String>,
    animationDelay: Int,
    modifier: Modifier = Modifier,
    onShareClick: () -> Unit,
    onAllIngredientsClick: () -> Unit,
    onReviewsClick: () -> Unit,
    onImpression: (CompatibilityAction) -> Unit,
) {
    // The gauge starts 10 ms after the caller's delay, so an animationDelay of 100 gives the score
    // bar a 110 ms wait before it animates.
    val scoreBarDelay = (animationDelay + 10).toLong()
    // verticalScroll lets the column grow past the dialog height. The wrapContentHeight before it
    // sizes the column to its content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SurfaceColor)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(Spacing.SPACING_16)
        // The headline's click is wired to sharing. isProduct is passed as true here.
        CompatibilityAnalysisHeadline(
            stringResource(R.string.compatibility_dialog_headline_complete),
            isProduct = true,
            modifier = Modifier,
            onClick = onShareClick,
        )
        VerticalSpacer(Spacing.SPACING_10)
        // Receives the delay already converted to Long, because the score bar passes it straight
        // to the coroutine delay.
        AnalysisScoreBar(
            score = score,
            delay = scoreBarDelay,
        )
        VerticalSpacer(Spacing.SPACING_10)
        CompatibilityAnalysisProfile(40.dp, userProfileImage, profileColor, productImageUrl, false)
        VerticalSpacer(Spacing.SPACING_12)
        // The summary is an AnnotatedString, so styled spans from the caller, such as the bold run
        // in the preview, survive while the typography token sets the base style.
        Text(
            text = summary,
            style = textStyleOf(TypographyTokens.summary, Palette.Text.primary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .click(
                    key = summary,
                    onImpression = {
                        onImpression.invoke(
                            ImpressionSummary(
                                productId,
                                score,
                            ),
                        )
                    },
                ),
            textAlign = TextAlign.Center,
        )
        // Holds the factor cards and the AI note, sharing a 20 dp side inset so they line up with
        // the summary text above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        ) {
            // The spacer sits inside the check, so an empty list leaves neither a card nor a stray
            // 16 dp gap.
            if (positiveFactors.isNotEmpty()) {
                VerticalSpacer(Spacing.SPACING_16)
                AnalysisFactors(
                    icon = HDSIcon.GeneralIcon.SuccessSolid,
                    iconColor = PositiveColor,
                    title = stringResource(R.string.compatibility_dialog_complete_positive_factors_title),
                    backgroundColor = PositiveContainerColor,
                    borderColor = PositiveContainerColor,
                    factors = positiveFactors,
                    modifier = Modifier.click(
                        key = positiveFactors,
                        onImpression = {
                            onImpression.invoke(
                                ImpressionPositiveFactors(
                                    productId,
                                    score,
                                ),
                            )
                        },
                    ),
                )
            }

            // Same layout as the positive card, with the caution icon, title and container color.
            // Its impression action is ImpressionNegativeFactors.
            if (negativeFactors.isNotEmpty()) {
                VerticalSpacer(Spacing.SPACING_16)
                AnalysisFactors(
                    icon = HDSIcon.GeneralIcon.CautionSolid,
                    iconColor = CautionColor,
                    title = stringResource(R.string.compatibility_dialog_complete_negative_factors_title),
                    backgroundColor = CautionContainerColor,
                    borderColor = CautionContainerColor,
                    factors = negativeFactors,
                    modifier = Modifier.click(
                        key = negativeFactors,
                        onImpression = {
                            onImpression.invoke(
                                ImpressionNegativeFactors(
                                    productId,
                                    score,
                                ),
                            )
                        },
                    ),
                )
            }

            // Unlike the other two cards, tips sit on the plain surface color and get a visible
            // subtle border. Their impression is reported as ImpressionUsageTips.
            if (usageTips.isNotEmpty()) {
                VerticalSpacer(Spacing.SPACING_16)
                AnalysisFactors(
                    icon = HDSIcon.GeneralIcon.PinnedFill,
                    iconColor = TipColor,
                    title = stringResource(R.string.compatibility_dialog_complete_usage_tip_title),
                    backgroundColor = SurfaceColor,
                    borderColor = Palette.Border.subtle,
                    factors = usageTips,
                    modifier = Modifier.click(
                        key = usageTips,
                        onImpression = {
                            onImpression.invoke(
                                ImpressionUsageTips(
                                    productId,
                                    score,
                                ),
                            )
                        },
                    ),
                )
            }
            // This spacer is always added, even when all three lists are empty, so the AI note
            // keeps a 28 dp gap below whatever comes before it.
            VerticalSpacer(Spacing.SPACING_28)
            AnalysisAIDescription()
        }

        // The two padding calls stack: 12 dp on top, then 20 dp on each side, applied after
        // fillMaxWidth so the buttons are centered within the inset width.
        AnalysisActionButtons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 20.dp),
            onAllIngredientsClick = onAllIngredientsClick,
            onReviewsClick = onReviewsClick,
        )
        VerticalSpacer(Spacing.SPACING_48)
    }
}

/**
 * A fixed caption row with an info icon and a localized string. It takes no data from the screen.
 */
@Composable
private fun AnalysisAIDescription(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = HDSIcon.GeneralIcon.InfoLine.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 1.dp)
                .size(16.dp),
            tint = Palette.Text.secondary,
        )
        // The string resource is passed through insertZeroWidthSpaces before display.
        Text(
            text = stringResource(R.string.compatibility_dialog_complete_ai_description).insertZeroWidthSpaces(),
            style = textStyleOf(TypographyTokens.caption, Palette.Text.secondary),
        )
    }
}

/**
 * Draws one rounded card: an icon-and-title header, then one bulleted line per entry in factors.
 * The caller's modifier comes first in the chain, so its impression tracking covers the whole
 * card, including the background and border.
 */
@Composable
private fun AnalysisFactors(
    title: String,
    icon: HDSIcon,
    iconColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    factors: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(12.dp),
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = icon.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconColor,
            )
            Text(
                text = title,
                style = textStyleOf(TypographyTokens.factorTitle, Palette.Text.primary),
            )
        }
        VerticalSpacer(Spacing.SPACING_8)
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Entries are shown in list order with 4 dp between them. Duplicates are shown twice,
            // and an empty list leaves only the header.
            factors.forEach {
                AnalysisFactor(text = it)
            }
        }
    }
}

/**
 * One bullet line. The row is top-aligned, so a wrapped factor keeps its dot beside the first line
 * rather than centered on the whole block.
 */
@Composable
private fun AnalysisFactor(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Bullet dot in front of the factor text
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(4.dp)
                .background(FactorDotColor, CircleShape),
        )
        Text(
            text = text,
            style = textStyleOf(TypographyTokens.factorBody, Palette.Text.primary),
        )
    }
}

/**
 * Clamps the score to 0..100 and picks a band from scoreDelayRanges. The band sets the animation
 * length, and the count-up number is colored from the same ranges. The four ranges together cover
 * every value from 0 to 100, so the clamped score always finds an index and rangeIndex is never
 * -1.
 */
@Composable
private fun AnalysisScoreBar(
    score: Int,
    delay: Long,
    modifier: Modifier = Modifier,
) {
    val maxScore = 100
    // Out-of-range input is pinned, so 150 is drawn as 100 and -5 as 0. This keeps the sweep
    // within 180 degrees.
    val safeScore = score.coerceIn(0, maxScore)
    val scoreDelayRanges = listOf(
        IntRange(0, 49),
        IntRange(50, 69),
        IntRange(70, 82),
        IntRange(83, 100),
    )
    val scoreColors = listOf(
        ScoreLowColor,
        ScoreLowColor,
        Palette.Score.high,
        Palette.Score.high,
    )
    // Index-matched to scoreDelayRanges. Scores up to 69 animate in 1000 ms and scores from 70 up
    // take 1600 ms.
    val animationDurations = listOf(
        1000,
        1000,
        1600,
        1600,
    )
    // Example: a score of 84 falls in 83..100, giving index 3, which selects 1600 ms here and
    // Palette.Score.high in scoreColors.
    val rangeIndex = scoreDelayRanges.indexOfFirst { delayRange ->
        safeScore in delayRange
    }

    // Both animatables are remembered with safeScore as key, so a new score recreates them at 0
    // and the animation replays from the start instead of continuing from the old value.
    val animatedBar = remember(safeScore) { Animatable(0f) }
    val animatedScore = remember(safeScore) { Animatable(0, Int.VectorConverter) }

    // The bar and the number run in two separate coroutines with the same delay, duration and
    // easing, so the arc and the digits reach the target together.
    LaunchedEffect(key1 = safeScore) {
        delay(delay)
        animatedBar.animateTo(
            targetValue = safeScore.toFloat(),
            animationSpec = tween(
                durationMillis = animationDurations[rangeIndex],
                easing = FastOutSlowInEasing,
            ),
        )
    }

    LaunchedEffect(key1 = safeScore) {
        delay(delay)
        animatedScore.animateTo(
            targetValue = safeScore,
            animationSpec = tween(
                durationMillis = animationDurations[rangeIndex],
                easing = FastOutSlowInEasing,
            ),
        )
    }

    Column(
        modifier = modifier
            .wrapContentSize()
            .width(IntrinsicSize.Max),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 140 by 78 dp holds a semicircle whose flat side sits on the bottom edge. The number is
        // bottom-centered inside the arc.
        Box(
            modifier = Modifier
                .width(140.dp)
                .height(78.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Semicircular gauge: the full track first, then the gradient progress arc on top
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // The track stroke is twice the width of the progress stroke. The thin arc
                        // is drawn on the same path, so it sits centered inside the track.
                        val strokeWidth = 16.dp.toPx()
                        val progressStrokeWidth = 8.dp.toPx()
                        // Inset by half a stroke on each side and doubled in height to make a full
                        // oval whose top half is the gauge. With 140 by 78 dp this is a 124 dp
                        // circle centered 70 dp down, and the round caps at the ends reach the 78
                        // dp bottom.
                        val arcSize = Size(size.width - strokeWidth, (size.height - strokeWidth) * 2)
                        val arcRect = Rect(Offset(strokeWidth / 2, strokeWidth / 2), arcSize)
                        // Geometry above is computed in the cache block. animatedBar.value is read
                        // only inside onDrawBehind, so animation frames redraw the arcs without
                        // recomputing the sizes.
                        onDrawBehind {
                            // At 180 degrees the arc starts at the left end and sweeps 180 degrees
                            // clockwise over the top to the right end, drawing the full empty
                            // track.
                            drawArc(
                                color = ScoreTrackColor,
                                startAngle = 180f,
                                sweepAngle = 180f,
                                useCenter = false,
                                topLeft = arcRect.topLeft,
                                size = arcRect.size,
                                style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                            )
                            // Maps 0..100 onto 0..180 degrees. For example, 84 gives 84 / 100 *
                            // 180 = 151.2 degrees.
                            val sweepAngle = animatedBar.value / maxScore * 180f
                            // The gradient runs left to right across the full box width, so a
                            // longer sweep reaches further toward the positive color at the right
                            // end.
                            drawArc(
                                brush = Brush.linearGradient(
                                    colors = listOf(ScoreGradientStartColor, PositiveColor),
                                    start = Offset(0f, size.height),
                                    end = Offset(size.width, size.height),
                                ),
                                startAngle = 180f,
                                sweepAngle = sweepAngle,
                                useCenter = false,
                                topLeft = arcRect.topLeft,
                                size = arcRect.size,
                                style = Stroke(width = progressStrokeWidth, cap = StrokeCap.Round),
                            )
                        }
                    },
            )
            // The color is looked up from the animating value, not the final score, so the digits
            // can change color while counting. For 84 they use ScoreLowColor up to 69 and switch
            // to Palette.Score.high from 70.
            Text(
                text = animatedScore.value.toString(),
                style = textStyleOf(
                    TypographyTokens.scoreValue,
                    scoreColors[
                        scoreDelayRanges.indexOfFirst { delayRange ->
                            animatedScore.value in delayRange
                        },
                    ],
                ),
            )
        }

        // The parent column is sized with IntrinsicSize.Max, so this fillMaxWidth row matches the
        // 140 dp gauge and places the 0 and 100 labels under the two ends of the arc.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "0",
                style = textStyleOf(TypographyTokens.scoreRangeLabel, Palette.Text.secondary),
                modifier = Modifier.width(20.dp),
                textAlign = TextAlign.Center,
            )
            Text(
                text = maxScore.toString(),
                style = textStyleOf(TypographyTokens.scoreRangeLabel, Palette.Text.secondary),
                modifier = Modifier.width(20.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Two identically styled small secondary line buttons with right arrows, centered with 12 dp
 * between them. Each one only forwards its click to the matching callback.
 */
@Composable
private fun AnalysisActionButtons(
    modifier: Modifier = Modifier,
    onAllIngredientsClick: () -> Unit,
    onReviewsClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
    ) {
        LineButton(
            text = stringResource(R.string.compatibility_dialog_complete_all_ingredients_button),
            tone = ButtonOptions.ButtonTone.Secondary,
            dimension = ButtonOptions.ButtonDimension.S,
            phase = ButtonOptions.ButtonPhase.Enabled,
            iconChange = ButtonOptions.IconChangeChoice.IconChangeRightChoice(HDSIcon.GeneralIcon.ArrowRight),
            modifier = Modifier.wrapContentSize(),
            onClick = onAllIngredientsClick,
        )

        LineButton(
            text = stringResource(R.string.compatibility_dialog_complete_reviews_button),
            tone = ButtonOptions.ButtonTone.Secondary,
            dimension = ButtonOptions.ButtonDimension.S,
            phase = ButtonOptions.ButtonPhase.Enabled,
            iconChange = ButtonOptions.IconChangeChoice.IconChangeRightChoice(HDSIcon.GeneralIcon.ArrowRight),
            modifier = Modifier.wrapContentSize(),
            onClick = onReviewsClick,
        )
    }
}

@Composable
@Preview
private fun AnalysisActionButtonsPreview() {
    AnalysisActionButtons(
        onAllIngredientsClick = {},
        onReviewsClick = {},
    )
}

@Composable
@Preview
private fun AnalysisAIDescriptionPreview() {
    AnalysisAIDescription()
}

/**
 * Renders the positive and caution variants together so their colors can be compared. The tips
 * variant is not shown here.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 360)
private fun AnalysisFactorsPreview() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AnalysisFactors(
            title = "내 피부에 잘 맞을 성분",
            icon = HDSIcon.GeneralIcon.SuccessSolid,
            iconColor = PositiveColor,
            backgroundColor = PositiveContainerColor,
            borderColor = PositiveContainerColor,
            factors = listOf(
                "산뜻한 흡수력, 가볍고 촉촉하게 스며드는 제형",
                "고함량 판넥수와 병풀/티트리 성분이 10대의 여드름과 붉기를 진정",
            ),
        )

        AnalysisFactors(
            title = "주의할 성분",
            icon = HDSIcon.GeneralIcon.CautionSolid,
            iconColor = CautionColor,
            backgroundColor = CautionContainerColor,
            borderColor = CautionContainerColor,
            factors = listOf(
                "유분기에 민감하다면 지성 부위의 모공을 미세하게 막을 수 있는 성분 주의",
                "내 피해 성분",
            ),
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 360)
private fun AnalysisFactorPreview() {
    AnalysisFactor(text = "산뜻한 흡수력, 가볍고 촉촉하게 스며드는 제형")
}

/**
 * Renders the gauge once for each score that ScoreParameterProvider supplies, with a 500 ms delay
 * before the animation.
 */
@Composable
@Preview
private fun AnalysisScoreBarPreview(
    @PreviewParameter(ScoreParameterProvider::class) score: Int,
) {
    AnalysisScoreBar(
        score = score,
        delay = 500L,
        modifier = Modifier
            .wrapContentSize(),
    )
}

/**
 * Hosts the full screen in a rounded card on a tall canvas. The Box clips to the same 16 dp shape
 * as its background, so the content's square corners are cut to match.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0x66000000, widthDp = 360, heightDp = 1080)
private fun CompatibilityAnalysisCompletePreview() {
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SurfaceColor, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp)),
    ) {
        // Builds a summary with a bold middle span to check that the caller's styling shows
        // through the summary text style.
        val summary = buildAnnotatedString {
            append("가볍고 자극 없는 ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("수분 보충")
            }
            append(" 토너로 무난")
        }
        // With score 84 this preview lands in the top band, giving a 1600 ms animation and the
        // high score color. Its animationDelay of 100 makes the gauge wait 110 ms.
        CompatibilityAnalysisComplete(
            score = 84,
            userProfileImage = R.drawable.ic_profile_default,
            profileColor = ProfileColor,
            productId = 0,
            productImageUrl = "",
            summary = summary,
            positiveFactors = listOf(
                "산뜻한 흡수력, 가볍고 촉촉하게 스며드는 제형",
                "고함량 판넥수와 병풀/티트리 성분이 10대의 여드름과 붉기를 진정",
            ),
            negativeFactors = listOf(
                "유분기에 민감하다면 지성 부위의 모공을 미세하게 막을 수 있는 성분 주의",
                "내 피할 성분 트라이에탄올아민, 부틸메톡시디벤조일메탄 외 4개 포함",
            ),
            usageTips = listOf(
                "유분기가 신경 쓰이는 날엔 흔들지 않고 수분층만 가볍게 뿌려 피지 분비량을 조절해 보세요!",
            ),
            animationDelay = 100,
            onShareClick = {},
            onAllIngredientsClick = {},
            onReviewsClick = {},
            onImpression = {},
        )
    }
}
