package app.pigment

import repository.PigmentRepository
import javax.inject.Inject
import io.reactivex.Single as k0_2

class FetchPigmentOverviewUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * Takes no product id; the overview comes unchanged from the repository.
     */
    fun fetchOverview(): k0_2<PigmentPromotionTextEntity> {
        return repository.getBestPigment()
    }
}
