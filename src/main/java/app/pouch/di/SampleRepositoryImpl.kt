/*
 * Serves the listing data source by reading product pages from an Rx cache and by fetching
 * categories from the web service. Both category methods read webservice.peerVoteCategories and
 * differ only in how the response is mapped: into groups or into votable items. Every returned
 * Single is passed through subscribeOnIo.
 */
package app.pouch.di

import api.ApiService2
import app.api.response.BaseResponse
import app.cache.RxCache
import app.pouch.TorroVexGroupCategoryEntity
import app.pouch.TorroVexSelectCategoryEntity
import app.pouch.TorroVexSelectProductEntity
import app.rx.subscribeOnIo
import torrovex.dto.TorroVexCategoryDto as TorroVexCategory
import app.listing.source.ListingDataSource as SampleRepository
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class SampleRepositoryImpl @Inject constructor(
        private val webservice: ApiService2,
        private val torroVexCachedDataSource: RxCache<Int, List<TorroVexSelectProductEntity>>
) : SampleRepository {

    /**
     * The page number is the cache key, so each page is cached separately.
     */
    override fun loadListingsPage(page: Int): RxSingle<List<TorroVexSelectProductEntity>> =
            torroVexCachedDataSource[page].subscribeOnIo()

    override fun loadCategories(): RxSingle<List<TorroVexGroupCategoryEntity>> =
            webservice.peerVoteCategories
                    .map(SampleRepositoryImpl::mapToCoverThumbnails)
                    .subscribeOnIo()

    override fun loadTrends(): RxSingle<List<TorroVexSelectCategoryEntity>> =
            webservice.peerVoteCategories
                    .map(SampleRepositoryImpl::mapToSampleGoods)
                    .subscribeOnIo()

    companion object {
        // A response without data fails with IllegalStateException
        @JvmStatic
        fun mapToCoverThumbnails(response: BaseResponse<List<TorroVexCategory>>) =
            checkNotNull(response.data?.let { with(TorroVexCategory) { it.toGroups() } })

        // As with mapToCoverThumbnails, null data makes checkNotNull throw IllegalStateException,
        // and map turns that into an error on the Single.
        @JvmStatic
        fun mapToSampleGoods(response: BaseResponse<List<TorroVexCategory>>) =
            checkNotNull(response.data?.let { with(TorroVexCategory) { it.toVotableItems() } })
    }
}
