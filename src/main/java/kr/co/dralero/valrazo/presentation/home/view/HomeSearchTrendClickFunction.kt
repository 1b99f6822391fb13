/*
 * Turns the fragment's search-trend click handling into a one-argument function that passes each
 * clicked trend on unchanged.
 */
package kr.co.dralero.valrazo.presentation.home.view

import app.home.model.HomeSearchTrend
import kotlin.jvm.functions.Function1

internal class HomeSearchTrendClickFunction(
    private val fragment: HomeFragmentLegacy,
) : Function1<HomeSearchTrend, Unit> {
    override fun invoke(trend: HomeSearchTrend) {
        fragment.handleSearchTrendClick(trend)
    }
}
