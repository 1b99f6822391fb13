package app.pigment

import repository.PigmentRepository
import rn.a_2
import vm.k0_2

class FetchPigmentOverviewUseCase @a_2 constructor(
    private val repository: PigmentRepository
) {
    /**
     * Takes no product id; the overview comes unchanged from the repository.
     */
    fun fetchOverview(): k0_2<PigmentPromotionTextEntity> {
        return repository.getPigmentOverview()
    }
}
