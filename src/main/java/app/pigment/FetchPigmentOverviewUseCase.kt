/*
 * Gets the pigment promotion text by forwarding to the repository's getBestPigment and returning
 * its Single unchanged.
 */
package app.pigment

import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single

class FetchPigmentOverviewUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    fun fetchOverview(): Single<PigmentPromotionTextEntity> {
        return repository.getBestPigment()
    }
}
