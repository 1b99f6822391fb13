/*
 * Returns the repository's asynchronous list of other-color entities for a product sequence
 * number, passing the number through unchanged.
 */
package app.pigment

import javax.inject.Inject
import repository.PigmentRepository
import io.reactivex.Single as RxSingle

class OtherColorUseCase @Inject constructor(
    private val pigmentRepository: PigmentRepository
) {
    operator fun invoke(productSeq: Int): RxSingle<List<OtherColorEntity>> {
        return pigmentRepository.getPigmentGroups(productSeq)
    }
}
