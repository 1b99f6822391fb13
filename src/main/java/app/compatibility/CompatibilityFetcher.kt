/*
 * Hands a product id to the repository and returns its compatibility analysis as is, with no
 * caching or error handling.
 */
package app.compatibility

import compatibility3.CompatibilityAnalysisEntity
import repository.CompatibilityRepository
import javax.inject.Inject

class CompatibilityFetcher @Inject constructor(private val repository: CompatibilityRepository) {
    suspend fun fetch(productId: Int): CompatibilityAnalysisEntity {
        return repository.getCompatibilityAnalysis(productId)
    }
}
