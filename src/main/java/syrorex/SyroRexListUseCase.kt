/*
 * Passes the eligibility flag to SyroRexRepository.observeEligibility and returns its Single of
 * SyroRexItem, an import alias for TempSyroRexEntity.
 */
package syrorex

import app.pigment.review.SyroRexRepository
import javax.inject.Inject
import syrorex.TempSyroRexEntity as SyroRexItem
import io.reactivex.Single

class SyroRexListUseCase @Inject constructor(
    private val repository: SyroRexRepository
) {
    /**
     * The result is nullable, just as the repository's is.
     */
    fun fetchPigmentReviews(isEligible: Boolean): Single<SyroRexItem>? {
        return repository.observeEligibility(isEligible)
    }
}
