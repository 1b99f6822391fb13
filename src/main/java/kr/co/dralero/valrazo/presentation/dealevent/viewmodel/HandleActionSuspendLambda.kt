/*
 * Turns a share-link action into a share event. It reads the action's result text, parses it into
 * a link, and emits a DealShareEvent on the view model's event flow along with the current deal
 * id.
 */
package kr.co.dralero.valrazo.presentation.dealevent.viewmodel

import app.deal3.DealAction
import dealshare.DealShareLinkParser
import app.bridge.UiState

internal class HandleActionSuspendLambda(
    private val action: UiState,
    private val viewModel: DealEventViewModel,
) {

    suspend fun invoke() {
        val resultText = (action as DealAction.ShareDealEventLinkWithUserId).getResultText()
        // If the text does not parse into a link, the method returns and nothing is emitted.
        val link = DealShareLinkParser.parse(resultText) ?: return
        viewModel.eventFlow.emit(
            DealEventViewModel.AllCategoryFactory.DealShareEvent(
                // A blank deal id falls back to 0.
                productId = viewModel.getCurrentDealIdText().ifBlank { null }?.toInt() ?: 0,
                shareLinkResult = link
            )
        )
    }
}
