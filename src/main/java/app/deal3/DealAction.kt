/*
 * Closed set of deal values implementing UiState, so a when over DealAction can be exhaustive;
 * SetToolbar's share field reuses the nested Share type.
 */
package app.deal3

import app.bridge.UiState

sealed class DealAction : UiState {
    data class SetToolbar(val id: Int, val share: Share?) : DealAction()
    data class Share(
        val id: Int,
        val title: String,
        val description: String,
        val image: String
    ) : DealAction()

    data class ShowDealEventPointReceivedDialog(
        val receivedPoint: Int,
        val totalPoint: Int
    ) : DealAction()
    data class ShareDealEventLinkWithUserId(
        val result: String
    ) : DealAction()
    object NoOp : DealAction()
}
