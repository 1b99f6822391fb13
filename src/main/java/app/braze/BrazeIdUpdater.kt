package app.braze

import app.data.BrazeRepository
import rn.a_2

class BrazeIdUpdater @a_2 constructor(
    private val brazeRepository: BrazeRepository,
) {

    /**
     * Passes the id through to the repository unchanged.
     */
    suspend fun updateUserId(userId: String) {
        brazeRepository.updateUserId(userId)
    }
}
