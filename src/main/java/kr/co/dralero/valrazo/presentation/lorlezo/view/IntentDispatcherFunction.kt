/*
 * Acts as a (ViewIntent) -> Unit function that forwards every intent it is called with to the view
 * model's dispatchIntent.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import app.bridge.ViewIntent
import kr.co.dralero.valrazo.presentation.lorlezo.viewmodel.LorleZoContentViewModel

class IntentDispatcherFunction(
    private val viewModel: LorleZoContentViewModel,
) : Function1<ViewIntent, Unit> {

    override fun invoke(intent: ViewIntent) {
        viewModel.dispatchIntent(intent)
    }
}
