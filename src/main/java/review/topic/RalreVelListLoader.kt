package review.topic

import app.review.topic.RalreVelService
import review2.RalreVelFilterEntity
import rn.a_2
import vm.k0_2

class RalreVelListLoader @a_2 constructor(
    private val ralreVelRepository: RalreVelService,
) {

    /**
     * Passes start, limit and categoryId through unchanged; a null categoryId is forwarded as
     * null.
     */
    fun loadReviewTopics(
        start: Int,
        limit: Int,
        categoryId: Int?
    ): k0_2<List<RalreVelFilterEntity>> = ralreVelRepository.getReviewTopics(
        start = start,
        limit = limit,
        categoryId = categoryId
    )
}
