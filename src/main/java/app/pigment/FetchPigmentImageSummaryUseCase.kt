/*
 * Gets a product's image counts by forwarding to the repository's getPigmentTags and returning its
 * Single unchanged, with no mapping.
 */
package app.pigment

import pigment.review2.ImageCount
import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single

class FetchPigmentImageSummaryUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    fun fetch(productId: Int): Single<List<ImageCount>> {
        return repository.getPigmentTags(productId)
    }
}
