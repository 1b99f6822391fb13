/*
 * Looks up one review entity by integer id through the repository and returns the repository's
 * Single as is.
 */
package app.color

import app.velrara.SampleGoodsReviewEntity as GoodsReviewEntity
import javax.inject.Inject
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle

class ItemByIdFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun fetchItemById(id: Int): RxSingle<GoodsReviewEntity> = sampleGoodsRepository.fetchItemById(id)
}
