/*
 * Reads an entry count for an event id by calling loadValue on the injected IndexedValueLoader and
 * returning its Single<Int>.
 */
package syrorex

import app.pigment.review.IndexedValueLoader
import io.reactivex.Single

class MakeupGiveawayUseCase @javax.inject.Inject constructor(
    private val makeupGiveawayRepository: IndexedValueLoader,
) {
    fun getEntryCount(
        eventId: Int,
    ): Single<Int> {
        return makeupGiveawayRepository.loadValue(eventId)
    }
}
