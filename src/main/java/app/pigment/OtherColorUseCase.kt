package app.pigment

import inject.Inject
import repository.PigmentRepository
import app.di2.RxSingle

class OtherColorUseCase @Inject constructor(
    private val pigmentRepository: PigmentRepository
) {
    /**
     * Other colors for productSeq, delivered as entities through RxSingle.
     */
    operator fun invoke(productSeq: Int): RxSingle<List<OtherColorEntity>> {
        return pigmentRepository.getOtherColors(productSeq)
    }
}
