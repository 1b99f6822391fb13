package app.compatibility

import compatibilitydata.CompatibilityRepository
import rn.a_2

class CompatibilityUpdater @a_2 constructor(private val repository: CompatibilityRepository) {
    suspend fun update(enabled: Boolean) {
        // This compiles only while updateCompatibility returns Unit, because this function
        // declares no result.
        return repository.updateCompatibility(enabled)
    }
}
