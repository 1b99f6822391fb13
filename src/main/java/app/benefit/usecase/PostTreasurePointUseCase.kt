/*
 * Maps a type string onto a ScreenType and passes it to the repository's updateSelection,
 * returning its Int.
 */
package app.benefit.usecase

import app.datasource.BenefitRepository
import benefit.ScreenType
import javax.inject.Inject

class PostTreasurePointUseCase @Inject constructor(
    private val benefitRepository: BenefitRepository
) {

    suspend fun postTreasurePoint(type: String): Int {
        // The lookup is an exact, case-sensitive match on each entry's type, and a miss throws
        // IllegalStateException.
        val treasureType: ScreenType =
            ScreenType.entries.find {
                it.type == type

            } ?: throw IllegalStateException("Required value was null.")

        return benefitRepository.updateSelection(treasureType)
    }
}
