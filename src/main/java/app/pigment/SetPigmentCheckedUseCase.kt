package app.pigment

import repository.PigmentRepository
import rn.a_2

class SetPigmentCheckedUseCase @a_2 constructor(
    private val repository: PigmentRepository
) {
    /**
     * Passes the flag straight to the repository; no state is kept here.
     */
    operator fun invoke(isChecked: Boolean) {
        repository.setPigmentChecked(isChecked)
    }
}
