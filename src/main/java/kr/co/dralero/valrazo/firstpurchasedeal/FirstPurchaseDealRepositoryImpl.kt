/*
 * Exposes first-purchase deal data by wrapping shopping service calls in cold flows that run on
 * the injected IO dispatcher, and delegates the welcome deal session count to a data store. Each
 * fetch flow makes its request only when collected, and turns the response body into a domain
 * model or a list. checkNotNull turns a null body into an IllegalStateException, which reaches the
 * collector unless that flow has a catch.
 */
package kr.co.dralero.valrazo.firstpurchasedeal

import api.ShoppingService
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.deal.DealEventTabEntity
import app.deal.DealEventTabState
import app.deal.FirstPurchaseDealOtherGoodsListEntity
import app.deal.FirstPurchaseDealRequest
import app.deal.FirstPurchaseDealState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.co.dralero.valrazo.domain.firstpurchasedeal.repository.FirstPurchaseDealRepository

class FirstPurchaseDealRepositoryImpl @Inject constructor(
    private val commerceWebservice: ShoppingService,
    @DispatcherQualifier(DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val welcomeDealSessionCountDataStore: WelcomeDealSessionCountDataStore,
) : FirstPurchaseDealRepository {
    /**
     * The empty catch swallows every error, including a null body, so a collector may see the flow
     * complete without ever receiving an eligibility state.
     */
    override suspend fun getWelcomeDealEligibility(): Flow<FirstPurchaseDealState> = flow {
        val welcomeDealEligibility = checkNotNull(
            commerceWebservice.getTargetSaleEligibility().data
        )
        emit(welcomeDealEligibility.toDomainModel())
    }.catch { }.flowOn(ioDispatcher)

    /**
     * With no catch, a null body or a null dealEvent reaches the collector as an
     * IllegalStateException.
     */
    override suspend fun getDealEventHomeTab(): Flow<DealEventTabEntity> = flow {
        val dealEventHomeTab = checkNotNull(commerceWebservice.getDealEventHome().data)
            .dealEvent
        emit(checkNotNull(dealEventHomeTab).toDomainModel())
    }.flowOn(ioDispatcher)

    /**
     * No flow or dispatcher switch here; the data store call runs in the caller's coroutine
     * context.
     */
    override suspend fun updateWelcomeDealSessionCount(sessionCount: Int) {
        welcomeDealSessionCountDataStore.updateSessionCount(sessionCount)
    }

    override suspend fun getWelcomeDealSessionCount(sessionCount: Int): Int =
        welcomeDealSessionCountDataStore.getSessionCount(sessionCount)

    override suspend fun fetchFirstPurchaseDealNotice(goodsId: Int): Flow<List<String>> = flow {
        // A null body throws, but the notice list is emitted as returned, so an empty list reaches
        // the collector unchanged.
        val result = checkNotNull(commerceWebservice.getTargetSaleNotice(goodsId).data)
        emit(result.notice)
    }.flowOn(ioDispatcher)

    override suspend fun fetchFirstPurchaseDealOtherGoodsList(excludeGoodsIds: List<Int>): Flow<FirstPurchaseDealOtherGoodsListEntity> =
        flow {
            // The exclusion IDs pass straight to the service, so an empty list sends no
            // exclusions.
            val result = checkNotNull(commerceWebservice.getTargetSaleGoods(excludeGoodsIds).data)
            emit(result.toDomainModel())
        }.flowOn(ioDispatcher)

    override suspend fun fetchFirstPurchaseDealEvent(inventory: FirstPurchaseDealRequest?): Flow<DealEventTabState> =
        flow {
            // A null request sends a null inventory name to the service rather than skipping the
            // call.
            val result =
                commerceWebservice.getTargetSaleEvent(inventory?.inventoryName).data?.toDomainModel()
            // Both a null body and any upstream failure fall back to DealEventTabIdle, so this
            // flow never emits null.
            emit(result ?: DealEventTabState.DealEventTabIdle)
        }.catch { emit(DealEventTabState.DealEventTabIdle) }.flowOn(ioDispatcher)
}
