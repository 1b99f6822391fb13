package app.pigment

import inject.Inject
import repository.PigmentRepository
import app.di2.RxSingle

class PigmentStatusUseCase @Inject constructor(
    private val pigmentRepository: PigmentRepository
) {
    /**
     * Looks up the status for one product and delivers it through RxSingle instead of returning it
     * directly.
     */
    operator fun invoke(productSeq: Int): RxSingle<Boolean> {
        return pigmentRepository.getPigmentStatus(productSeq)
    }
}
