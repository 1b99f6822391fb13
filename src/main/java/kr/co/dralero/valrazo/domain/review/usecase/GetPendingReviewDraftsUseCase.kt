/*
 * Turns the repository's stream of review drafts into a stream of the products those drafts refer
 * to. Each draft list is sorted and trimmed by SortedDraftsFlow, then flatMapLatest switches to a
 * product lookup for those ids, which MatchedDraftsFlow reorders to follow the draft order. Both
 * wrappers transform each upstream list inside their collector before emitting it downstream, so
 * nothing is buffered between emissions.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.product2.ProductEntity
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.ReviewSubmitState.Submitted
import javax.inject.Inject

class GetPendingReviewDraftsUseCase @Inject constructor(
    private val repository: ReviewRepository,
) {
    /**
     * 최근에 임시 저장(draftId desc)된 리뷰 draft [count]개를 받아,
     * 해당 draft productId와 매칭되는 [ProductEntity] 리스트를 만들어 emit 합니다.
     *
     * @param count 가져올 draft 상품 개수
     */
    operator fun invoke(count: Int): Flow<List<ProductEntity>> {
        val draftsFlow = repository.getAllDraftReview()

        return draftsFlow
            .sortedDraftsFlow(count)
            .flatMapLatest { draftProducts ->
                if (draftProducts.isEmpty()) {
                    // No drafts means no product query; a single empty list is emitted instead.
                    flowOf(emptyList())
                } else {
                    val productIds = draftProducts.map { it.productId }
                    repository
                        .getReviewProducts(productIds)
                        .matchedDraftsFlow(productIds)
                }
            }
    }

    private fun Flow<List<Submitted>>.sortedDraftsFlow(count: Int): Flow<List<Submitted>> =
        SortedDraftsFlow(this, count)

    private fun Flow<List<ProductEntity>>.matchedDraftsFlow(
        productIds: List<Int>,
    ): Flow<List<ProductEntity>> = MatchedDraftsFlow(this, productIds)

    private class SortedDraftsFlow(
        private val upstream: Flow<List<Submitted>>,
        private val count: Int,
    ) : Flow<List<Submitted>> {

        override suspend fun collect(
            collector: FlowCollector<List<Submitted>>,
        ) = upstream.collect(SortedDraftsCollector(collector, count))
    }

    private class MatchedDraftsFlow(
        private val upstream: Flow<List<ProductEntity>>,
        private val productIds: List<Int>,
    ) : Flow<List<ProductEntity>> {

        override suspend fun collect(
            collector: FlowCollector<List<ProductEntity>>,
        ) = upstream.collect(MatchedDraftsCollector(collector, productIds))
    }

    private class SortedDraftsCollector(
        private val collector: FlowCollector<List<Submitted>>,
        private val count: Int,
    ) : FlowCollector<List<Submitted>> {

        override suspend fun emit(value: List<Submitted>) {
            // With draftIds [3, 7, 5] and count 2 this emits [7, 5]; a count of 0 emits an empty
            // list and a negative count makes take throw IllegalArgumentException.
            collector.emit(
                value
                    .sortedWith(ReviewDateDescendingComparator())
                    .take(count),
            )
        }
    }

    private class MatchedDraftsCollector(
        private val collector: FlowCollector<List<ProductEntity>>,
        private val productIds: List<Int>,
    ) : FlowCollector<List<ProductEntity>> {

        override suspend fun emit(value: List<ProductEntity>) {
            // Walking productIds rather than value sets the output order, newest draft first; ids
            // without a matching product are dropped, and a repeated id yields its product twice.
            val matched = productIds.mapNotNull { productId ->
                value.find { it.id == productId }
            }
            collector.emit(matched)
        }
    }

    private class ReviewDateDescendingComparator : Comparator<Submitted> {
        /**
         * Swapped arguments put larger draftIds first; equal ids keep their upstream order because
         * sortedWith is stable.
         */
        override fun compare(a: Submitted, b: Submitted): Int =
            compareValues(b.draftId, a.draftId)
    }
}
