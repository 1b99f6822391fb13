/*
 * Builds the "today's benefits" section of the event screen: a title row followed by a shadowed
 * card that holds the mission board. Everything is driven by one EventListState, and all user
 * input leaves through callback parameters. The title reads differently depending on whether
 * benefitList is empty. TodayBenefitClick and TodayBenenfitImpression turn a ViewIntent dispatcher
 * into the remembered deep-link and impression callbacks.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.bridge.ViewIntent
import app.designsystem.typography.HDSTitleAnnotated
import app.designsystem.typography.appendStyledText
import app.ui.theme.MaterialColors
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacing
import designsystem.textoption.TextOptions
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.clickableWithData

@Preview
@Composable
fun EventBenefitTodayBenefitsPreview() {
    // The preview uses a default-constructed state.
    val missionBoard = EventBenefitTotalViewModel.EventListState()

    EventBenefitTodayBenefits(missionBoard)
}

@Preview
@Composable
fun EventBenefitTodayBenefitsCompletedAllPreview() {
    // This preview shows the state with five completed missions and the bonus already claimed.
    val missionBoard = EventBenefitTotalViewModel.EventListState(
        completedMissionCount = 5,
        bonusClaimed = true
    )

    EventBenefitTodayBenefits(missionBoard)
}

@Composable
fun TodayBenefitClick(dispatchViewIntent: (ViewIntent) -> Unit): (String, Int, Int) -> Unit {
    // With no keys, remember returns the same lambda on every recomposition, so it keeps the
    // dispatchViewIntent captured on first composition.
    return remember {
        { deepLink: String, eventId: Int, missionId: Int ->
            dispatchViewIntent(EventBenefitTotalViewModel.Action2.ClickTodayBenefit(eventId, missionId))
            // The click intent for the event and mission is dispatched before the deep-link
            // intent, so the click is recorded ahead of navigation.
            dispatchViewIntent(EventBenefitTotalViewModel.Action2.OpenDeepLink(deepLink))
        }
    }
}

@Composable
fun TodayBenenfitImpression(dispatchViewIntent: (ViewIntent) -> Unit): (Int, Int) -> Unit {
    // Same single-creation behaviour as the click helper, emitting only an impression intent for
    // the event and mission pair.
    return remember {
        { eventId: Int, missionId: Int ->
            dispatchViewIntent(EventBenefitTotalViewModel.Action2.ImpressionTodayBenefit(eventId, missionId))
        }
    }
}

@Composable
fun EventBenefitTodayBenefits(
    missionBoard: EventBenefitTotalViewModel.EventListState,
    onBenefitClick: () -> Unit = {},
    onRewardClick: () -> Unit = {},
    onCheckClick: () -> Unit = {},
    onEmptyClick: () -> Unit = {},
    onMoreClick: () -> Unit = {},
    onDeepLinkClick: (deepLink: String, eventId: Int, missionId: Int) -> Unit = { _, _, _ -> },
    onImpression: (eventId: Int, missionId: Int) -> Unit = { _, _ -> },
    onDetailClick: () -> Unit = {},
) {
    // This spacer and the one at the end sit outside the Column, so they are laid out by the
    // caller's container.
    VerticalSpacing(Spacing.SPACING_16)
    Column {
        // An empty list shows only the plain title; otherwise totalReward is formatted into the
        // maximum-points string and wrapped in the "today" and "collect" texts.
        val annotatedString = if (missionBoard.benefitList.isEmpty()) {
            buildAnnotatedString {
                append(stringResource(R.string.today_benefit))
            }
        } else {
            buildAnnotatedString {
                append(stringResource(R.string.today) + " ")
                appendStyledText(stringResource(R.string.maximum_available_point, missionBoard.totalReward))
                append(" " + stringResource(R.string.collect))
            }
        }
        // Tapping the title text calls onRewardClick, while its right icon calls onBenefitClick.
        HDSTitleAnnotated(
            title = annotatedString,
            option = TextOptions.Size.M,
            modifier = Modifier.clickableWithData(Unit) { onRewardClick() },
            optionValue = TextOptions.IconOption.IconYes(),
            rightIconClick = onBenefitClick,
        )
        VerticalSpacing(Spacing.SPACING_16)
        // Padding comes before shadow and background, so the card is inset 20dp and the clickable
        // area covers only the card; onImpression is passed on under the name
        // onImpressionReceiveBonus.
        TodayBenefitMissionBoard(
            missionBoard = missionBoard,
            onDeepLinkClick = onDeepLinkClick,
            onImpressionReceiveBonus = onImpression,
            onEmptyClick = onEmptyClick,
            onMoreClick = onMoreClick,
            onDetailClick = onDetailClick,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .hdsShadow(HdsShadowStyle.CARD, 12.dp)
                .background(color = MaterialColors.cardBackground(), shape = RoundedCornerShape(12.dp))
                .clickableWithData(Unit) { onCheckClick() },
        )
    }
    VerticalSpacing(Spacing.SPACING_24)
}
