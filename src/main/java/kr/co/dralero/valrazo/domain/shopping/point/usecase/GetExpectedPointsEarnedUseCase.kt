/*
 * Passes expected-point lookups straight to PointRepository: coroutine callers use invoke, and
 * RxJava callers use execute.
 */
package kr.co.dralero.valrazo.domain.shopping.point.usecase

import io.reactivex.Single
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarnedIds

class GetExpectedPointsEarnedUseCase @Inject constructor(
    private val pointRepository: PointRepository,
) {
    /**
     * Has no catch, so a failed lookup throws to the calling coroutine.
     */
    suspend operator fun invoke(ids: ExpectedPointsEarnedIds): ExpectedPointsEarned =
        pointRepository.getExpectedPointsEarned(ids)

    /**
     * Returns the repository's Single unchanged, so its errors reach the subscriber.
     */
    fun execute(ids: ExpectedPointsEarnedIds): Single<ExpectedPointsEarned> =
        pointRepository.getExpectedPointsEarnedSingle(ids)
}
