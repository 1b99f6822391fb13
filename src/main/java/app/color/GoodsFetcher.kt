/*
 * Injectable pass-through that returns the repository's section data as a Single; an empty
 * Optional is passed on unchanged.
 */
package app.color

import app.velrara.VelraRaSectionEntity
import java.util.Optional
import javax.inject.Inject
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle

class GoodsFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun fetchGoods(): RxSingle<Optional<VelraRaSectionEntity>> = sampleGoodsRepository.fetchGoods()
}
