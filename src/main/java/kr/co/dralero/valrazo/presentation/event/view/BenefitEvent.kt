/*
 * Compose entry point that draws one benefit event item by passing every argument straight to
 * legacyEventItem.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.runtime.Composable
import app.benefit.BenefitEventInfo

@Composable
fun BenefitEvent(
    position: Int,
    eventId: () -> Int,
    imageUrl: () -> String,
    eventStatus: () -> BenefitEventInfo.EventStatus,
    fallbackImageUrl: (() -> String)? = { "" },
    categoryId: () -> Int,
    eventClick: (Int, Int, Int) -> Unit,
    eventImpression: (Int, Int) -> Unit,
) {
    // Arguments go by position, so reordering either parameter list could swap same-typed lambdas
    // such as eventId and categoryId without a compile error.
    legacyEventItem(
        position, eventId, imageUrl, eventStatus, fallbackImageUrl, categoryId,
        eventClick, eventImpression
    )
}
