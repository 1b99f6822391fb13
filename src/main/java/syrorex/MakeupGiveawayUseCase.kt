package syrorex

import app.pigment.review.IndexedValueLoader
import vm.k0_2

class MakeupGiveawayUseCase @rn.a_2 constructor(
    private val makeupGiveawayRepository: IndexedValueLoader,
) {
    /**
     * Passes eventId straight to the loader's loadValue and returns its result.
     */
    fun getEntryCount(
        eventId: Int,
    ): k0_2<Int> {
        return makeupGiveawayRepository.loadValue(eventId)
    }
}
