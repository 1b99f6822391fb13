/*
 * Delegates paged loading of group entities to the repository and passes the refresh flag through
 * untouched.
 */
package app.color

import app.velrara.SampleGroupEntity as GoodsGroupEntity
import javax.inject.Inject
import paging.total.ObservableTotalPagingData
import repository.SampleGoodsRepository

class PagedFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    /**
     * Page size defaults to 3 when the caller omits it.
     */
    fun fetchPage(refresh: Boolean, page: Int, pageSize: Int = 3): ObservableTotalPagingData<GoodsGroupEntity> =
        sampleGoodsRepository.fetchPage(refresh, page, pageSize)
}
