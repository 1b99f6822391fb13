package app.benefit.usecase

import app.datasource.DataSource2
import javax.inject.Inject

class PostTreasureUseCase @Inject constructor(
    private val benefitRepository: DataSource2
) {
    /**
     * Posting a treasure here only calls the data source's clearCache.
     */
    suspend fun postTreasure(){
        return benefitRepository.clearCache()
    }
}
