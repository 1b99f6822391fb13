/*
 * Draws a six-slot daily benefit progress track: five numbered steps followed by one bonus slot,
 * laid over a thin horizontal line. TodayBenefitProgressBar picks a step composable for each slot
 * from currentStep and isCompleted. CompleteStep, ActiveStep, BonusStep and PendingStep each draw
 * a 24dp circular icon, and all but PendingStep add a label under it. The two previews render a
 * single completed step and the full bar in every state from step 0 to fully completed.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.theme.ThemeColors as HDSColors
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * currentStep is a zero-based index over the five regular slots. For example, currentStep = 2
 * shows slots 0–1 complete, slot 2 active, slots 3–4 pending and slot 5 as bonus. Values below 0
 * leave every regular slot pending, because neither the < nor the == branch can match.
 */
@Composable
fun TodayBenefitProgressBar(
    currentStep: Int,
    isCompleted: Boolean, // 보너스 스텝까지 다 완료했는지 체크
    modifier: Modifier = Modifier,
) {
    // Box stacks its children in declaration order, so the divider is painted first, the step row
    // on top of it, and the optional overlay last over everything.
    Box(
        modifier = modifier.height(42.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 8dp horizontal padding matches the Row's padding, so the line starts and ends under
        // the outer slots. The 11dp top padding offsets it vertically within the centered Box.
        HorizontalDivider(
            modifier = Modifier.padding(start = 8.dp, top = 11.dp, end = 8.dp),
            thickness = 2.dp,
            color = MaterialColors.progressTrack(),
        )
        // SpaceBetween pins the first and sixth slots to the edges and spreads the other four
        // evenly, whatever widths the individual steps have.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Six slots are always drawn: indices 0–4 are the regular steps and index 5 is the
            // bonus slot.
            repeat(6) { i ->
                if (isCompleted) {
                    CompleteStep()
                } else {
                    // Only indices 0–4 are compared with currentStep; the bonus slot at index 5
                    // follows its own rule below.
                    if (i < 5) {
                        when {
                            // Branch order matters here, since < is tested before ==. Exactly one
                            // slot can be active, and only when currentStep is between 0 and 4.
                            i < currentStep -> {
                                // 완료 단계
                                CompleteStep()
                            }

                            i == currentStep -> {
                                // 활성 단계
                                ActiveStep()
                            }

                            else -> {
                                // 비활성 단계
                                PendingStep()
                            }
                        }
                    } else {
                        // 보너스 단계
                        if (currentStep <= 5) {
                            // At currentStep = 5 all five regular slots are already complete, but
                            // the bonus slot still shows as bonus and no slot is active.
                            BonusStep()
                        } else {
                            // Reached only when currentStep is 6 or more, which marks all six
                            // slots complete without the overlay that isCompleted adds.
                            CompleteStep()
                        }
                    }
                }
            }
        }

        // 완료 시 전체를 반투명하게 덮음
        if (isCompleted) {
            // Because it is declared last, this half-transparent layer fills the whole 42dp Box
            // and dims the divider and every step.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialColors.onAccent().copy(alpha = 0.5f))
            )
        }
    }
}

@Composable
fun CompleteStep(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background is applied before the padding, so the accent circle fills the full 24dp
        // while the check glyph is drawn inside the inner 12dp.
        Icon(
            ImageVector.vectorResource(HDSIcon.GeneralIcon.CheckLine.getIconRes()),
            null,
            tint = MaterialColors.onAccent(),
            modifier = modifier
                .size(24.dp)
                .background(MaterialColors.accent(), CircleShape)
                .padding(6.dp),
        )
        Text(
            text = stringResource(R.string.complete),
            style = Typography.label
                .toTextStyle(color = MaterialColors.accent()),
        )
    }
}

/**
 * Shows the step in progress: a filled circle with a dashed ring, labelled with the challenge
 * string.
 */
@Composable
fun ActiveStep(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            ImageVector.vectorResource(HDSIcon.GeneralIcon.Score.getIconRes()),
            null,
            tint = MaterialColors.activeIcon(),
            modifier = modifier
                .size(24.dp)
                .drawBehind {
                    // 채워진 원 위에 8개 구간의 점선 테두리를 그림
                    val strokeWidth = 1.dp.toPx()
                    // Subtracting half the stroke width keeps the whole ring inside the icon
                    // bounds. For example, at 24px and a 1px stroke the radius is 11.5px.
                    val radius = size.minDimension / 2 - strokeWidth / 2
                    val circumference = 2 * Math.PI.toFloat() * radius
                    val dashCount = 8
                    // Each of the 8 segments gets circumference / 8 of the ring. With a radius of
                    // 11.5px that is about 72.26 / 8 ≈ 9.03px per segment.
                    val totalGapLength = circumference / dashCount
                    // The segment is split evenly into a dash and a gap, about 4.52px each in the
                    // example, so the pattern repeats exactly 8 times around the ring.
                    val gapLength = totalGapLength / 2
                    // With no radius given, this fill uses half the smaller dimension and so
                    // covers the full 24dp area under the dashed ring.
                    drawCircle(
                        color = MaterialColors.activeBackground(),
                    )
                    drawCircle(
                        color = MaterialColors.accent(),
                        radius = radius,
                        style = Stroke(
                            width = strokeWidth,
                            pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(gapLength, gapLength),
                                phase = 0f,
                            )
                        )
                    )
                }
                .padding(6.dp),
        )
        Text(
            text = stringResource(R.string.challenge),
            style = Typography.label
                .toTextStyle(color = HDSColors.Content.textRevert()),
        )
    }
}

/**
 * Used only for slot 5, whenever currentStep is 5 or less and the bar is not completed.
 */
@Composable
fun BonusStep(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            ImageVector.vectorResource(HDSIcon.GeneralIcon.LiKeActive.getIconRes()),
            null,
            tint = MaterialColors.bonusContent(),
            modifier = modifier
                .size(24.dp)
                .background(MaterialColors.bonusBackground(), CircleShape)
                .padding(6.dp),
        )
        Text(
            text = stringResource(R.string.bonus),
            style = Typography.label
                .toTextStyle(color = MaterialColors.bonusContent()),
        )
    }
}

/**
 * Unlike the other steps, a pending step has no label. It is a bare circle with a check glyph on a
 * fill color.
 */
@Composable
fun PendingStep(modifier: Modifier = Modifier) {
    Icon(
        ImageVector.vectorResource(HDSIcon.GeneralIcon.CheckLine.getIconRes()),
        null,
        tint = MaterialColors.onAccent(),
        modifier = modifier
            .size(24.dp)
            .background(HDSColors.Fill.textOnEnable(), CircleShape)
            .padding(6.dp),
    )
}

@Preview
@Composable
fun CompleteStepPreview() {
    CompleteStep()
}

@Preview
@Composable
fun TodayBenefitProgressBarPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Renders currentStep values 0 through 6. Only the last bar, i = 6, is flagged completed,
        // so it shows the overlay.
        repeat(7) { i ->
            TodayBenefitProgressBar(i, isCompleted = (i == 6))
        }
    }
}
