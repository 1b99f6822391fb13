/*
 * Fetches the banner list from the repository as a Single, adding no mapping or error handling of
 * its own.
 */
package app.color

import app.velrara.SampleGoodsBannerEntity
import javax.inject.Inject
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle

class ItemListFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun fetchItemList(): RxSingle<List<SampleGoodsBannerEntity>> = sampleGoodsRepository.fetchItemList()
}
