/*
 * Section view event: a click carrying the tapped topic entity and its list position.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import app.bridge.ViewEvent
import app.velrara.VelraRaSectionTopicEntity

sealed interface VelraRaSectionEvent : ViewEvent {
    data class Click(val data: VelraRaSectionTopicEntity, val position: Int) : VelraRaSectionEvent
}
