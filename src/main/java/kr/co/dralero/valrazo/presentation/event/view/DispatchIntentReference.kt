/*
 * Wraps a bound call to dispatchIntent as a one-argument function, so a ViewIntent passed to
 * invoke reaches the receiver view model.
 */
package kr.co.dralero.valrazo.presentation.event.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import app.bridge.ViewIntent

class DispatchIntentReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    EventBenefitTotalViewModel::class.java,
    "dispatchIntent",
    "dispatchIntent(Lkr/co/dralero/valrazo/presentation/model/ViewIntent;)V",
    0
), Function1<ViewIntent, Any?> {

    /**
     * The receiver must be an EventBenefitTotalViewModel, otherwise this cast throws
     * ClassCastException.
     */
    override fun invoke(
        intent: ViewIntent
    ) {
        (this.receiver as EventBenefitTotalViewModel).dispatchIntent(intent)
    }
}
