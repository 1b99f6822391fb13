/*
 * Stores the request-pigment flag through the repository's setShowedRequestPigment.
 */
package app.pigment

import repository.PigmentRepository
import javax.inject.Inject

class SetPigmentSelectedUseCase @Inject constructor(
    private val repository: PigmentRepository
) {
    /**
     * The operator lets callers invoke the instance like a function.
     */
    operator fun invoke(isSelected: Boolean) {
        repository.setShowedRequestPigment(isSelected)
    }
}
