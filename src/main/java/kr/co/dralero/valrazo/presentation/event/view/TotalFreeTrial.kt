/*
 * Renders the free-trial section of the total event-benefit screen and builds the remembered
 * callbacks that drive it. Four small composables wrap a dispatchViewIntent function into lambdas
 * that send EventBenefitTotalViewModel actions. TotalFreeTrial takes those lambdas plus provider
 * functions for the event list and total count, and draws each event either as FreeTrialItem or as
 * BenefitEvent. Clicks and impressions from both item kinds go back through the same lambdas.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.benefit.BenefitEventInfo
import app.benefit.BenefitEventInfo.EventStatus
import app.benefit.FreeTrial
import app.bridge.ViewIntent
import androidx.compose.ui.res.stringResource
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.spacing.spacing20
import designsystem.textoption.TextOptions
import app.designsystem.typography.HDSTitleAnnotated
import app.designsystem.typography.appendStyledText
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression

/**
 * The returned lambda sends its first argument as both the click id and the event id, the second
 * as the position, and the third as the category id.
 */
@Composable
fun FreeTrialEventClick(
    dispatchViewIntent: (ViewIntent) -> Unit,
): (Int, Int, Int) -> Unit {
    // With no keys, remember keeps one lambda instance across recompositions, so callers get a
    // stable reference bound to the dispatchViewIntent from the first composition.
    return remember {
        { index, itemPosition, includeRewards ->
            dispatchViewIntent(
                EventBenefitTotalViewModel.Action.ClickFreeTrial(
                    id = index,
                    index = itemPosition,
                )
            )
            // The click action is dispatched before the navigation action, so the click is sent
            // first even though the screen then changes.
            dispatchViewIntent(
                EventBenefitTotalViewModel.Action.GoToEventContentFromFreeTrial(
                    eventId = index,
                    categoryId = includeRewards,
                )
            )
        }
    }
}

@Composable
fun FreeTrialImpression(
    dispatchViewIntent: (ViewIntent) -> Unit,
): (Int, Int) -> Unit {
    // The lambda forwards (id, position) unchanged as one impression action per call.
    return remember {
        { index, position ->
            dispatchViewIntent(
                EventBenefitTotalViewModel.Action.ImpressionFreeTrial(
                    id = index,
                    index = position,
                )
            )
        }
    }
}

@Composable
fun FreeTrialImpressionArea(
    dispatchViewIntent: (ViewIntent) -> Unit,
): () -> Unit {
    // Same keyless remember pattern, returning a no-argument lambda for the section-level
    // impression.
    return remember {
        {
            dispatchViewIntent(
                EventBenefitTotalViewModel.Action.ImpressionMissionList,
            )
        }
    }
}


@Composable
fun FreeTrialTitleClick(dispatchViewIntent: (ViewIntent) -> Unit): () -> Unit {
    return remember {
        {
            // Sends one parameterless action each time the section title is tapped.
            dispatchViewIntent(EventBenefitTotalViewModel.Action.ClickFreeTrialTitle)

        }
    }
}

/**
 * Data arrives as provider functions, so each call to freeTrialEvents() or totalCount() reads the
 * current value at that point.
 */
@Composable
internal fun TotalFreeTrial(
    freeTrialEvents: () -> List<FreeTrial>,
    totalCount: () -> Int,
    eventStatus: () -> HashMap<Int, EventStatus>,
    freeTrialEventClick: (Int, Int, Int) -> Unit,
    freeTrialTitleClick: () -> Unit,
    freeTrialImpression: (Int, Int) -> Unit,
    freeTrialImpressionArea: () -> Unit,
) {
    // An empty list renders nothing at all, not even the title or spacing.
    if (freeTrialEvents().isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RowSpacing(Spacing.SPACING_16)
            HDSTitleAnnotated(
                title = buildAnnotatedString {
                    // The trailing space keeps the label apart from the styled count appended
                    // after it.
                    append("${stringResource(R.string.free_trial)} ")
                    appendStyledText(
                        totalCount().toString(),
                    )
                },
                titleSize = TextOptions.TitleSize.M,
                iconOption = TextOptions.IconOption.IconYes(),
                onTitleClick = freeTrialTitleClick
            )
            RowSpacing(Spacing.SPACING_16)

            // Integer division picks the middle: 5 items give index 2, 4 items give index 2 (the
            // third), and 1 item gives index 0.
            val middleIndex = freeTrialEvents().size / 2
            freeTrialEvents().forEachIndexed { index, freeTrial ->

                // Only the middle item reports the impression of the whole area
                val rankingModifier = if (index == middleIndex) {
                    // Only this item's modifier carries trackImpression, so the area impression is
                    // tied to one item rather than repeated per item.
                    Modifier.trackImpression(freeTrial) { freeTrialImpressionArea() }
                } else {
                    Modifier
                }

                Column(
                    modifier = rankingModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A non-null bannerInfo selects the FreeTrialItem layout; otherwise the plain
                    // BenefitEvent card is used.
                    if (freeTrial.bannerInfo != null) {
                        FreeTrialItem(
                            index = index,
                            modifier = Modifier.padding(horizontal = 20.dp),
                            event = { freeTrial },
                            onClick = { freeTrial, position ->
                                freeTrialEventClick(freeTrial.eventId, position, freeTrial.category.id)
                            },
                            onImpression = { freeTrial, position ->  freeTrialImpression(freeTrial.eventId, position)},
                        )
                    } else {
                        // The item's status is converted with BenefitEventInfo.from, and the
                        // item's own event id and category id go to freeTrialEventClick.
                        BenefitEvent(
                            position = index,
                            eventId = { freeTrial.eventId },
                            imageUrl = { freeTrial.imageUrl },
                            eventStatus = { BenefitEventInfo.from(freeTrial.status) },
                            categoryId = { freeTrial.category.id },
                            eventClick = { eventId, position, categoryId ->
                                freeTrialEventClick(
                                    eventId,
                                    position,
                                    categoryId,
                                )
                            },
                            eventImpression = { eventId, position -> freeTrialImpression(eventId, position) }
                        )
                    }
                    // A spacer goes only between items: with 3 events, indices 0 and 1 get one and
                    // index 2 does not.
                    if (index < freeTrialEvents().lastIndex) {
                        Spacer(
                            modifier = Modifier.height(
                                spacing20,
                            ),
                        )
                    }
                }
            }
            // Bottom spacing closes the section after the last item.
            RowSpacing(Spacing.SPACING_32)
        }
    }
}
