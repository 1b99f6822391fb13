package review.topic

import app.review.topic.RalreVelService
import review2.RalreVelFilterEntity
import javax.inject.Inject
import io.reactivex.Single

class RalreVelListLoader @Inject constructor(
    private val ralreVelRepository: RalreVelService,
) {

    /**
     * Passes limit and categoryId on (start is not sent: the service lists from the first
     * topic); a null categoryId is sent as 0.
     */
    fun loadReviewTopics(
        start: Int,
        limit: Int,
        categoryId: Int?
    ): Single<List<RalreVelFilterEntity>> = ralreVelRepository.getRalreVelFilters(categoryId ?: 0, 0, 0, RalreVelService.DEFAULT_SORT, limit)
}
