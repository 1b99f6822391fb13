/*
 * Reports whether the repository's first-loading flag is currently set.
 */
package app.compatibility

import repository.CompatibilityRepository
import javax.inject.Inject

class CompatibilityChecker @Inject constructor(private val repository: CompatibilityRepository) {
    suspend fun check(): Boolean {
        return repository.isFirstLoading()
    }
}
