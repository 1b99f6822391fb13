package kr.co.dralero.valrazo.presentation.sample.view

import app.bridge.ViewEvent

/** Events of the sample section's title. */
sealed interface VelraRaTitleEvent : ViewEvent {
    /** The title was tapped: the sample goods list opens. */
    object Click : VelraRaTitleEvent
}

/** The sample section came into view. */
object VelraRaSectionClick : ViewEvent
