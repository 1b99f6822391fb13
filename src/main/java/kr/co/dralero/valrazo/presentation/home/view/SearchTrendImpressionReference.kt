/*
 * Binds a HomeFragment receiver to sendHomeSearchTrendImpression as a one-argument function,
 * casting on every invoke, so a receiver of another type throws ClassCastException only when
 * called.
 */
package kr.co.dralero.valrazo.presentation.home.view

import app.home.model.HomeSearchTrend
import kotlin.jvm.internal.FunctionReference

// Bound reference to HomeFragment.sendHomeSearchTrendImpression.
class SearchTrendImpressionReference(receiver: Any?) : FunctionReference(1, receiver, HomeFragment::class.java, "sendHomeSearchTrendImpression", "sendHomeSearchTrendImpression(Lkr/co/dralero/valrazo/presentation/home/model/HomeSearchTrend;)V", 0), Function1<HomeSearchTrend, Any?> {
    override fun invoke(homeSearchTrend: HomeSearchTrend) {
        (receiver as HomeFragment).sendHomeSearchTrendImpression(homeSearchTrend)
    }
}
