package app.braze

import app.data.BrazeRepository
import rn.a_2

class BrazeConditionChecker @a_2 constructor(
    private val brazeRepository: BrazeRepository,
) {

    /**
     * Returns the repository's answer for the given key unchanged.
     */
    suspend fun checkCondition(conditionKey: String): Boolean {
        return brazeRepository.checkCondition(conditionKey)
    }
}
