/*
 * Synchronously asks the pigment repository whether the pigment request was already shown,
 * returning its Boolean unchanged.
 */
package app.pigment

import javax.inject.Inject
import repository.PigmentRepository

class PigmentGalleryCheckUseCase @Inject constructor(
    private val pigmentRepository: PigmentRepository
) {
    operator fun invoke(): Boolean {
        return pigmentRepository.isShowedRequestPigment()
    }
}
