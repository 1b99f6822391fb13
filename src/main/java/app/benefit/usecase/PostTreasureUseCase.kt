/*
 * Suspend wrapper that takes no input and only calls the repository's clearCache, returning Unit.
 */
package app.benefit.usecase

import app.datasource.BenefitRepository
import javax.inject.Inject

class PostTreasureUseCase @Inject constructor(
    private val benefitRepository: BenefitRepository
) {
    suspend fun postTreasure(){
        return benefitRepository.clearCache()
    }
}
