package app.compatibility

import compatibilitydata.CompatibilityRepository
import rn.a_2

class CompatibilityChecker @a_2 constructor(private val repository: CompatibilityRepository) {
    /**
     * Takes no product id and returns whatever checkCompatibility reports, failures included.
     */
    suspend fun check(): Boolean {
        return repository.checkCompatibility()
    }
}
