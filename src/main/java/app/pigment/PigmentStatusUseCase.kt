/*
 * Returns the repository's asynchronous Boolean pigment flag for the given product sequence number
 * as is.
 */
package app.pigment

import javax.inject.Inject
import repository.PigmentRepository
import io.reactivex.Single as RxSingle

class PigmentStatusUseCase @Inject constructor(
    private val pigmentRepository: PigmentRepository
) {
    operator fun invoke(productSeq: Int): RxSingle<Boolean> {
        return pigmentRepository.getPigmentFlag(productSeq)
    }
}
