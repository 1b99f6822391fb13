/*
 * Answers a condition check by asking the repository whether the given key has been marked viewed.
 */
package app.braze

import braze.BrazeRepository
import javax.inject.Inject

class BrazeConditionChecker @Inject constructor(
    private val brazeRepository: BrazeRepository,
) {

    suspend fun checkCondition(conditionKey: String): Boolean {
        return brazeRepository.isViewed(conditionKey)
    }
}
