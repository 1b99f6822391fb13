/*
 * Forwards the user id to the repository's markViewed call and does nothing else.
 */
package app.braze

import braze.BrazeRepository
import javax.inject.Inject

class BrazeIdUpdater @Inject constructor(
    private val brazeRepository: BrazeRepository,
) {

    suspend fun updateUserId(userId: String) {
        brazeRepository.markViewed(userId)
    }
}
