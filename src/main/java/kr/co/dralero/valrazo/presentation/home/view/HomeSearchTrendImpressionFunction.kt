/*
 * Turns the fragment's search-trend impression logging into a one-argument function that passes
 * each trend it gets on unchanged.
 */
package kr.co.dralero.valrazo.presentation.home.view

import app.home.model.HomeSearchTrend
import kotlin.jvm.functions.Function1

internal class HomeSearchTrendImpressionFunction(
    private val fragment: HomeFragmentLegacy,
) : Function1<HomeSearchTrend, Unit> {
    override fun invoke(trend: HomeSearchTrend) {
        fragment.logSearchTrendImpression(trend)
    }
}
