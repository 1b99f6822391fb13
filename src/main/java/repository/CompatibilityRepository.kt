package repository

import compatibility3.CompatibilityAnalysisEntity
import compatibility3.CompatibilityScoreEntity

/**
 * A product's compatibility score and analysis, and the first-loading flag of the compatibility screen.
 */
interface CompatibilityRepository {
    suspend fun getCompatibilityAnalysis(productId: Int): CompatibilityAnalysisEntity
    suspend fun isFirstLoading(): Boolean
    suspend fun getMatchScore(productId: Int): CompatibilityScoreEntity
    suspend fun setIsFirstLoading(isFirstLoading: Boolean)
}
