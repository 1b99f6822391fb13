/*
 * Declares one expected-points lookup in three call styles, suspend, RxJava Single and Flow, each
 * taking the same ExpectedPointsEarnedIds.
 */
package kr.co.dralero.valrazo.domain.shopping.point.repository

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarnedIds

/** Reward points a purchase would earn; [kr.co.dralero.valrazo.data.shopping.point.repo.PointRepositoryImpl] implements it. */
interface PointRepository {
    /**
     * GetExpectedPointsEarnedUseCase.invoke calls this one.
     */
    suspend fun getExpectedPointsEarned(ids: ExpectedPointsEarnedIds): ExpectedPointsEarned

    /**
     * GetExpectedPointsEarnedUseCase.execute calls this one.
     */
    fun getExpectedPointsEarnedSingle(ids: ExpectedPointsEarnedIds): Single<ExpectedPointsEarned>

    fun getExpectedPointsEarnedByFlow(ids: ExpectedPointsEarnedIds): Flow<ExpectedPointsEarned>
}
