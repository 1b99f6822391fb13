package review.topic

import app.review.topic.RalreVelService
import review2.RalreVelFilterEntity
import javax.inject.Inject
import io.reactivex.Single as k0_2

class RalreVelListLoader @Inject constructor(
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
