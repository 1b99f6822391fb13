/*
 * Synchronously asks the repository whether sample goods exist and returns its answer.
 */
package app.color

import javax.inject.Inject
import repository.SampleGoodsRepository

class SampleGoodsChecker @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun hasSampleGoods(): Boolean = sampleGoodsRepository.hasSampleGoods()
}
