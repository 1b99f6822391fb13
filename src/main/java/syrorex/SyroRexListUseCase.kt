package syrorex

import app.pigment.review.SyroRexRepository
import javax.inject.Inject
import syrorex.TempSyroRexEntity as SyroRexItem
import io.reactivex.Single as k0_2

class SyroRexListUseCase @Inject constructor(
    private val repository: SyroRexRepository
) {
    /**
     * Passes the flag straight to the repository; a null result is returned unchanged.
     */
    fun fetchPigmentReviews(isEligible: Boolean): k0_2<SyroRexItem>? {
        return repository.observeEligibility(isEligible)
    }
}
