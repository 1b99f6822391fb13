package app.pigment

import pigment.review2.ImageCount
import repository.PigmentRepository
import rn.a_2
import vm.k0_2

class FetchPigmentImageSummaryUseCase @a_2 constructor(
    private val repository: PigmentRepository
) {
    /**
     * Returns the repository result unchanged; no mapping happens here.
     */
    fun fetch(productId: Int): k0_2<List<ImageCount>> {
        return repository.getImageSummary(productId)
    }
}
