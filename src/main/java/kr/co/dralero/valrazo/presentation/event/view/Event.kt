/*
 * Renders an event section that shows only the first event of a list as a card beneath a counted
 * section title. Event takes every value as a lambda and reads it only while composing or when the
 * card invokes it. The four functions after it each wrap a dispatch function into a remembered
 * lambda whose shape matches one of Event's callback parameters, turning clicks and impressions
 * into EventViewModel intents.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString

import java.util.HashMap

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.horizontalTrackableItemContainer

import model.EventItem

import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer

import text.SectionTitle
import text.appendHighlight

import title.TitleStyle

import viewintent.ViewIntent

@Composable
fun Event(
    events: () -> List<EventItem>,
    totalCount: () -> Int,
    eventStatus: () -> HashMap<Int, EventItem.Status>,
    eventClick: (eventId: Int, position: Int, status: Int) -> Unit,
    eventImpression: (eventId: Int, position: Int) -> Unit,
    eventImpressionArea: () -> Unit,
    eventTitleClick: () -> Unit
) {
    // With no events, the whole section, title included, is skipped, which also guards the first()
    // calls below.
    if (events().isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalTrackableItemContainer(
                    list = events(),
                    onListChanged = { _ ->
                        eventImpressionArea()
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(Spacing.SPACING_16)
            // totalCount comes from its own lambda rather than events().size, so with a count of
            // 12 the title reads the event string, a space, then a highlighted "12", whatever the
            // list length is.
            val eventTitle = buildAnnotatedString {
                append(stringResource(id = R.string.event) + " ")
                appendHighlight(totalCount().toString())
            }
            SectionTitle(
                eventTitle,
                TitleStyle.Size.M,
                action = TitleStyle.Action.More(),
                onClick = eventTitleClick
            )
            VerticalSpacer(Spacing.SPACING_16)
            // The card gets lambdas so it reads the first event lazily.
            val id = remember(events) { { events().first().id } }
            val selectedTab = remember(events) { { events().first().selectedTab } }
            // Keyed on both inputs because the lambda reads both: for a first event with id 7, a
            // map entry for 7 wins, otherwise that event's own status is used.
            val selectedTabStatus = remember(eventStatus, events) {
                {
                    eventStatus().getOrDefault(
                        events().first().id,
                        events().first().status
                    )
                }
            }
            val title = remember(events) { { events().first().title } }
            val discount = remember(events) { { events().first().discount.rate } }
            // itemPosition is fixed at 0 because only the first event is shown.
            EventCard(
                itemPosition = 0,
                id = id,
                selectedTab = selectedTab,
                selectedTabStatus = selectedTabStatus,
                title = title,
                discount = discount,
                onClick = eventClick,
                onImpression = eventImpression
            )
            VerticalSpacer(Spacing.SPACING_32)
        }
    }
}

@Composable
fun EventClick(
    dispatchViewIntent: (ViewIntent) -> Unit
): (eventId: Int, position: Int, status: Int) -> Unit {
    // With no remember keys, the lambda is built once and keeps the first dispatchViewIntent it
    // received; it sends the click with its position, then the status intent for the same event.
    return remember {
        { eventId: Int, position: Int, status: Int ->
            dispatchViewIntent(EventViewModel.Intent.EventClick(eventId, position))
            dispatchViewIntent(EventViewModel.Intent.EventStatusClick(eventId, status))
        }
    }
}

@Composable
fun EventImpression(
    dispatchViewIntent: (ViewIntent) -> Unit
): (eventId: Int, position: Int) -> Unit {
    // Uses the same remember-once pattern and forwards the id and position unchanged.
    return remember {
        { eventId: Int, position: Int ->
            dispatchViewIntent(EventViewModel.Intent.EventImpression(eventId, position))
        }
    }
}

@Composable
fun EventImpressionArea(
    dispatchViewIntent: (ViewIntent) -> Unit
): () -> Unit {
    return remember {
        {
            dispatchViewIntent(EventViewModel.Intent.EventImpressionArea)
        }
    }
}

@Composable
fun EventTitleClick(
    dispatchViewIntent: (ViewIntent) -> Unit
): () -> Unit {
    return remember {
        {
            dispatchViewIntent(EventViewModel.Intent.EventTitleClick)
        }
    }
}
