/*
 * Requests one page of a category's products from the repository after filling in defaults for the
 * optional arguments.
 */
package app.color

import app.velrara.GoodsFilter
import app.velrara.SampleGoodsEntity
import app.product.SortOrder
import javax.inject.Inject
import paging.total.ObservableTotalPagingData
import repository.SampleGoodsRepository

class CategoryProductPager @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    /**
     * A null sort order becomes RECOMMEND, true maps to the HIGH_RANK_FREE_DELIVERY filter and
     * false to no filter, and pageSize defaults to 20.
     */
    fun fetchCategoryProducts(
        categoryCode: String,
        sortOrder: SortOrder?,
        highRankFreeDelivery: Boolean,
        page: Int,
        pageSize: Int = 20
    ): ObservableTotalPagingData<SampleGoodsEntity> = sampleGoodsRepository.fetchCategoryProducts(
        categoryCode,
        sortOrder ?: SortOrder.RECOMMEND,
        if (highRankFreeDelivery) GoodsFilter.HIGH_RANK_FREE_DELIVERY else null,
        page,
        pageSize
    )
}
