package syrorex

import app.pigment.review.SyroRexRepository
import rn.a_2
import vm.k0_2

class SyroRexListUseCase @a_2 constructor(
    private val repository: SyroRexRepository
) {
    /**
     * Passes the flag straight to the repository; a null result is returned unchanged.
     */
    fun fetchPigmentReviews(isEligible: Boolean): k0_2<SyroRexItem>? {
        return repository.observeEligibility(isEligible)
    }
}
