/*
 * Fetches the expected reward points for a set of product and goods ids from the shopping service,
 * and offers the same result as a suspend call, an RxJava Single or a Flow. Every path joins each
 * id list into one comma-separated string, unwraps the response data, and splits the entries into
 * product points and goods points. The Flow reuses the suspend call.
 */
package kr.co.dralero.valrazo.data.shopping.point.repo

import api.ShoppingService
import app.api.response.BaseResponse
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.reward.ExpectedPointsEarnedDto
import app.rx.subscribeOnIo
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarnedIds
import io.reactivex.Single

class PointRepositoryImpl @Inject constructor(
    private val commerceWebservice: ShoppingService,
    @param:DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : PointRepository {
    /**
     * withContext moves the call onto ioDispatcher, so callers may suspend from any thread;
     * product ids [1, 2] go out as "1,2".
     */
    override suspend fun getExpectedPointsEarned(ids: ExpectedPointsEarnedIds): ExpectedPointsEarned {
        return withContext(ioDispatcher) {
            commerceWebservice.getGoodsRewardPointsSuspend(ids.getProductIdList().joinToString(","), ids.getGoodsIdList().joinToString(","))
                .extractData()
                .toExpectedPoints()
        }
    }

    override fun getExpectedPointsEarnedSingle(
        ids: ExpectedPointsEarnedIds,
    ): Single<ExpectedPointsEarned> {
        // Any error, including a null data in extractData, reaches subscribers through onError.
        return commerceWebservice.getGoodsRewardPoints(ids.getProductIdList().joinToString(","), ids.getGoodsIdList().joinToString(","))
            .subscribeOnIo()
            .map { it.extractData() }
            .map { it.toExpectedPoints() }
    }

    override fun getExpectedPointsEarnedByFlow(ids: ExpectedPointsEarnedIds): Flow<ExpectedPointsEarned> {
        return flow {
            // getExpectedPointsEarned already switches to ioDispatcher itself, so flowOn adds no
            // second switch.
            emit(getExpectedPointsEarned(ids))
        }.flowOn(ioDispatcher)
    }

    private fun BaseResponse<List<ExpectedPointsEarnedDto>>.extractData(): List<ExpectedPointsEarnedDto> {
        // A null data throws IllegalStateException, so an empty body fails the call instead of
        // giving empty points.
        return checkNotNull(data)
    }

    private fun List<ExpectedPointsEarnedDto>.toExpectedPoints(): ExpectedPointsEarned {
        // Entries with a productId go to product points, keyed by that id.
        val pointsOnProducts =
            filter { it.productId != null }
                .map { ExpectedPointsEarned.PointEntity(it.productId!!, it.points) }
        // Entries with no productId are keyed by goodsId, so each entry lands in exactly one list.
        val pointsOnGoods =
            filter { it.productId == null }
                .map { ExpectedPointsEarned.PointEntity(it.goodsId, it.points) }

        return ExpectedPointsEarned(
            productPoints = pointsOnProducts,
            goodsPoints = pointsOnGoods,
        )
    }
}
