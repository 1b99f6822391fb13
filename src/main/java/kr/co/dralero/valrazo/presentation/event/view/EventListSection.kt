/*
 * Draws the mission board from a loaded BenefitMissionBoardEntity and reports each row's click and
 * rank tap as a pair of benefit id and list position. The two functions at the end build such pair
 * callbacks. Each wraps the pair in an EventBenefitTotalViewModel action and passes it to a
 * view-intent dispatcher, so a caller can hand them straight to onItemClick and onItemImpression.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.bridge.ViewIntent
import app.designsystem.typography.HDSTitleAnnotated
import app.designsystem.typography.appendStyledText
import benefit.BenefitMissionBoardEntity
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.textoption.TextOptions
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel

/**
 * The benefit tab's mission board: today's benefits with the points they give, the progress of
 * their missions and a button to see them all. Nothing is drawn before the board has loaded.
 */
@Composable
fun EventListSection(
    missionBoard: BenefitMissionBoardEntity?,
    onHeaderClick: () -> Unit,
    onMoreClick: () -> Unit,
    onItemClick: (Int, Int) -> Unit,
    onItemImpression: (Int, Int) -> Unit,
) {
    // Returning before the Column means a null board emits no layout at all, not even the spacing
    // rows.
    if (missionBoard == null) return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        RowSpacing(Spacing.SPACING_16)
        HDSTitleAnnotated(
            title = buildAnnotatedString {
                // The trailing space keeps the label apart from the styled point total appended
                // next.
                append("${stringResource(R.string.today_benefit)} ")
                appendStyledText(missionBoard.totalRewardPoint.toString())
            },
            titleSize = TextOptions.TitleSize.M,
            iconOption = TextOptions.IconOption.IconYes(),
            onTitleClick = onHeaderClick,
        )
        TodayBenefitProgressBar(
            currentStep = missionBoard.completedMissionCount,
            isCompleted = missionBoard.bonusClaimed,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        // index is the row's position in benefitPoints, so the third benefit with id 57 reports
        // (57, 2).
        missionBoard.benefitPoints.forEachIndexed { index, benefit ->
            TodayBenefitItem(
                index = index,
                iconUrl = benefit.imageUrl,
                title = benefit.title,
                subTitle = benefit.subTitle,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                badgeText = benefit.badge,
                selected = benefit.isCompleted,
                onClick = { onItemClick(benefit.id, index) },
                onRankClick = { onItemImpression(benefit.id, index) },
            )
        }
        RowSpacing(Spacing.SPACING_16)
        // The count is passed as a lambda, so the list size is read only when TotalDescription
        // invokes it.
        TotalDescription({ missionBoard.benefitPoints.size }, R.string.today_benefit_show_all, onMoreClick)
    }
}

/**
 * Remembered with no keys, so the same lambda is returned on every recomposition and keeps calling
 * the dispatchViewIntent given on the first composition.
 */
@Composable
fun OnClickEventItem(dispatchViewIntent: (ViewIntent) -> Unit): (Int, Int) -> Unit = remember {
    { id, index -> dispatchViewIntent(EventBenefitTotalViewModel.Action.ClickTodayBenefit(id, index)) }
}

/**
 * Built like OnClickEventItem, with the pair sent as an ImpressionTodayBenefit action instead.
 */
@Composable
fun OnImpressEventItem(dispatchViewIntent: (ViewIntent) -> Unit): (Int, Int) -> Unit = remember {
    { id, index -> dispatchViewIntent(EventBenefitTotalViewModel.Action.ImpressionTodayBenefit(id, index)) }
}
