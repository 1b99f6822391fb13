/*
 * Mirrors the DealAction variants as ViewIntent values, with Dismissed in place of NoOp; inside
 * this class, Share in SetToolbar resolves to DealEffect.Share.
 */
package app.deal3

import app.bridge.ViewIntent

sealed class DealEffect : ViewIntent {
    data class SetToolbar(val id: Int, val share: Share?) : DealEffect()
    data class Share(
        val id: Int,
        val title: String,
        val description: String,
        val image: String
    ) : DealEffect()

    data class ShowDealEventPointReceivedDialog(
        val receivedPoint: Int,
        val totalPoint: Int
    ) : DealEffect()

    data class ShareDealEventLinkWithUserId(
        val result: String
    ) : DealEffect()
    object Dismissed : DealEffect()
}
