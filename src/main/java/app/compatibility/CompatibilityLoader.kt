/*
 * Fetches a product's match score from the repository; there is no try or catch, so any exception
 * reaches the caller.
 */
package app.compatibility

import compatibility3.CompatibilityScoreEntity
import repository.CompatibilityRepository
import javax.inject.Inject

class CompatibilityLoader @Inject constructor(private val repository: CompatibilityRepository) {
    suspend fun load(productId: Int): CompatibilityScoreEntity {
        return repository.getMatchScore(productId)
    }
}
