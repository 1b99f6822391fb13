/*
 * Lists a topic's summary entries by passing only the topic's id to the repository and returning
 * its Single unchanged.
 */
package app.color

import app.velrara.VelraRaSectionContentsEntity
import app.velrara.VelraRaSectionTopicEntity
import javax.inject.Inject
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle

class TopicSummaryListFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun fetchTopicSummaries(topicEntity: VelraRaSectionTopicEntity): RxSingle<List<VelraRaSectionContentsEntity.SummaryEntity>> =
        sampleGoodsRepository.fetchTopicSummaries(topicEntity.id)
}
