/*
 * Declares the data contract for the first-purchase deal: eligibility, the deal event tab, a
 * stored session count, a goods notice, other goods and the event itself, mostly as Flows; every
 * member is suspend.
 */
package kr.co.dralero.valrazo.domain.firstpurchasedeal.repository

import app.deal.DealEventTabEntity
import app.deal.DealEventTabState
import app.deal.FirstPurchaseDealOtherGoodsListEntity
import app.deal.FirstPurchaseDealRequest
import app.deal.FirstPurchaseDealState
import kotlinx.coroutines.flow.Flow

interface FirstPurchaseDealRepository {
    suspend fun getWelcomeDealEligibility(): Flow<FirstPurchaseDealState>

    suspend fun getDealEventHomeTab(): Flow<DealEventTabEntity>

    suspend fun updateWelcomeDealSessionCount(sessionCount: Int)

    suspend fun getWelcomeDealSessionCount(sessionCount: Int): Int

    suspend fun fetchFirstPurchaseDealNotice(goodsId: Int): Flow<List<String>>

    suspend fun fetchFirstPurchaseDealOtherGoodsList(excludeGoodsIds: List<Int>): Flow<FirstPurchaseDealOtherGoodsListEntity>

    /**
     * The request may be null; what a null request yields is up to the implementation.
     */
    suspend fun fetchFirstPurchaseDealEvent(inventory: FirstPurchaseDealRequest?): Flow<DealEventTabState>

}
