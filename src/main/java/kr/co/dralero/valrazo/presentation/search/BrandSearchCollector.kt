/*
 * Hands each emitted brand page to the activity's bindBrands, ignoring the Long half of the pair.
 */
package kr.co.dralero.valrazo.presentation.search

import app.model4.PaginationBrandsEntity
import kotlinx.coroutines.flow.FlowCollector

class BrandSearchCollector(
    val activity: BrandSearchActivity,
) : FlowCollector<Pair<Long, PaginationBrandsEntity>> {

    override suspend fun emit(value: Pair<Long, PaginationBrandsEntity>) {
        activity.bindBrands(value.second)
    }
}
