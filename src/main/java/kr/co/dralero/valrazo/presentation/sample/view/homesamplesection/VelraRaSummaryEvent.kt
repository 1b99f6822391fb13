/*
 * Summary view event: a click carrying the tapped summary entity and its list position.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import app.bridge.ViewEvent
import app.velrara.VelraRaSectionContentsEntity

sealed interface VelraRaSummaryEvent : ViewEvent {
    data class ClickSummary(val summary: VelraRaSectionContentsEntity.SummaryEntity, val position: Int) : VelraRaSummaryEvent
}
