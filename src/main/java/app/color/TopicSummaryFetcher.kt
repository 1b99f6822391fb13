/*
 * Fetches the contents for one topic summary by reducing both entity arguments to identifiers
 * before calling the repository.
 */
package app.color

import app.velrara.VelraRaSectionContentsEntity
import app.velrara.VelraRaSectionTopicEntity
import java.util.Optional
import javax.inject.Inject
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle

class TopicSummaryFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    /**
     * Only topic.id and summary.goodsId reach the repository, so other fields of either argument
     * have no effect on the result.
     */
    fun fetchTopicSummary(topic: VelraRaSectionTopicEntity, summary: VelraRaSectionContentsEntity.SummaryEntity): RxSingle<Optional<VelraRaSectionContentsEntity>> =
        sampleGoodsRepository.fetchTopicSummary(topic.id, summary.goodsId)
}
