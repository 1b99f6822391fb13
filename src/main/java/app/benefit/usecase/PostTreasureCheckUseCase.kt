/*
 * Resolves a raw type string to a ScreenType entry, then returns the repository's fetchDetail
 * result, a PointTreasuresCheck, for that entry.
 */
package app.benefit.usecase

import app.datasource.BenefitRepository
import benefit.PointTreasuresCheck
import benefit.ScreenType
import javax.inject.Inject

class PostTreasureCheckUseCase @Inject constructor(
    private val benefitRepository: BenefitRepository
) {
    suspend fun checkTreasure(type: String): PointTreasuresCheck {
        val treasureType =
            ScreenType.entries.find {
                it.type == type
            } ?: throw IllegalStateException("Required value was null.")
        return benefitRepository.fetchDetail(treasureType)
    }
}
