package kr.co.dralero.valrazo.presentation.thirdparty.braze

/** An activity that can hold back Braze in-app messages while it is showing. */
interface BrazeInAppMessageDisplayCheck {
    fun shouldDisplayLater(): Boolean
}
