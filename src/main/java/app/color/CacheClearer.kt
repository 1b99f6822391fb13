/*
 * Injectable wrapper that forwards a cache-clear request straight to the goods repository.
 */
package app.color

import javax.inject.Inject
import repository.SampleGoodsRepository

class CacheClearer @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun clearCache() {
        sampleGoodsRepository.clearCache()
    }
}
