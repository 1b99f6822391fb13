/*
 * Passes the enabled flag to the repository's first-loading setter; returning that call compiles
 * only because it yields Unit.
 */
package app.compatibility

import repository.CompatibilityRepository
import javax.inject.Inject

class CompatibilityUpdater @Inject constructor(private val repository: CompatibilityRepository) {
    suspend fun update(enabled: Boolean) {
        return repository.setIsFirstLoading(enabled)
    }
}
