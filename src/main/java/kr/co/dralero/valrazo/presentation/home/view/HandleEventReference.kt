/*
 * Binds a receiver to its handleEvent method as a one-argument function carrying reflection
 * metadata, so two such references with the same receiver compare equal.
 */
package kr.co.dralero.valrazo.presentation.home.view

import app.bridge.ViewEvent
import kotlin.jvm.internal.FunctionReference
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModel

// Bound reference to HomeRecommendationViewModel.handleEvent.
class HandleEventReference(receiver: Any?) : FunctionReference(1, receiver, HomeRecommendationViewModel::class.java, "handleEvent", "handleEvent(Lkr/co/dralero/valrazo/presentation/model/ViewEvent;)V", 0), Function1<ViewEvent, Any?> {
    /**
     * The cast runs on each call, so a receiver of another type fails here with
     * ClassCastException, not at construction.
     */
    override fun invoke(viewEvent: ViewEvent) {
        (receiver as HomeRecommendationViewModel).handleEvent(viewEvent)
    }
}
