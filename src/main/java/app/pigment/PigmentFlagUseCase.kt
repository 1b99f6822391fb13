/*
 * Synchronously returns the pigment repository's best-pigment tooltip flag, with no
 * transformation.
 */
package app.pigment

import javax.inject.Inject
import repository.PigmentRepository

class PigmentFlagUseCase @Inject constructor(
    private val pigmentRepository: PigmentRepository
) {

    operator fun invoke(): Boolean {
        return pigmentRepository.isBestPigmentTooltip()
    }
}
