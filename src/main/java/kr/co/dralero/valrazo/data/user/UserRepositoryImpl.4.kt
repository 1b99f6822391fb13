package kr.co.dralero.valrazo.data.user

import account.StatusInfo
import android.content.Context
import android.content.SharedPreferences
import api.ApiService2
import api.ShoppingService
import app.benefit2.BenefitCouponPointEntity
import api.dto.MigratePushSubscriptionRequest
import api.dto.QuestionCategoryInfo
import io.reactivex.rxjava3.core.Single
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import local.LocalStorage
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class UserRepositoryImpl (
    private val context: Context,
    private val webService: ApiService2,
    private val commerceWebService: ShoppingService,
    private val preferences: SharedPreferences,
    private val localStorage: LocalStorage,
    private val userDataStore: UserDataStore,
    private val optionalPoliciesDataStore: MyPageRepository,
    private val myPageCache: MyPageCache,
    private val dispatcher: CoroutineDispatcher
) : UserRepository {

    companion object {
        const val PRODUCT_REQUEST_PUSH_KEY = "productRequestPush"
        const val COMMENT_PUSH_KEY = "commentPush"
        const val GOODS_REVIEW_PUSH_KEY = "goodsReviewPush"
    }

    override fun setEventBenefitPushSubscription(): Flow<Unit> {
        // flowOn moves the request onto the dispatcher without changing the collector's context.
        return flow {
            // Agreement is always sent as true, with the same code used in both the request path
            // and the body.
            webService.updateOptionalPolicy("is_event_benefit_agreed", OptionalPolicyRequest("is_event_benefit_agreed", true))
            emit(Unit)
        }.flowOn(dispatcher)
    }

    override suspend fun setSkipTargetService(isSkip: Boolean) {
        withContext(dispatcher) {
            val dataStore = optionalPoliciesDataStore
            dataStore.setSkipTargetService(isSkip)
        }
    }

    override suspend fun putUserOptionalPolice(
        optionalPolicyCode: String,
        isAgreed: Boolean,
    ): Boolean {
        // Failures from the call propagate as exceptions, so the result is always true once it
        // returns.
        withContext(dispatcher) {
            webService.updateOptionalPolicy(
                optionalPolicyCode, OptionalPolicyRequest(
                    optionalPolicyCode,
                    isAgreed,
                )
            )
        }
        // A successful update always reports true; there is no false outcome.
        return true
    }

    // Reads the locally stored push settings; every setting defaults to enabled.
    fun getPushSettings(): MigratePushSubscriptionRequest {
        return preferences.run {
            // Arguments are positional, so their order must match the request's parameters.
            MigratePushSubscriptionRequest(
                getBoolean(PRODUCT_REQUEST_PUSH_KEY, true),
                getBoolean(COMMENT_PUSH_KEY, true),
                getBoolean("lorleZoPush", true),
                getBoolean("valrazoEventPush", true),
                getBoolean("reviewPush", true),
                getBoolean("goodsQnaResponsePush", true),
                getBoolean(GOODS_REVIEW_PUSH_KEY, true),
                getBoolean("shoppingPush", true),
                getBoolean("productRankPush", true),
            )
        }
    }

    override suspend fun getBenefitCouponPoint(): BenefitCouponPointEntity {
        // A response without data throws IllegalStateException instead of returning zero balances.
        val response = checkNotNull(commerceWebService.getBenefitCouponPoint().data)
        return BenefitCouponPointEntity(
            response.pointBalanceValue,
            response.downloadedCouponTotal,
        )
    }

    fun getFollowingUsers2(): Single<List<QuestionCategoryInfo>> {
        // A missing data or categories field fails the Single with IllegalStateException rather
        // than emitting an empty list.
        return webService.getQuestionCategories().map { response ->
            response.data?.categories ?: throw IllegalStateException()
        }
    }

    override fun deleteFollowUser(followId: Int): Flow<Boolean> {
        return flow {
            val response = webService.unfollowUser(followId)
            // A null data field ends the flow with IllegalStateException, so true is emitted only
            // on a non-null response.
            checkNotNull(response.data)

            emit(true)
        }.flowOn(dispatcher)
    }

    override fun getUserPoint(): Flow<StatusInfo> {
        return flow {
            val response = commerceWebService.getUserPoint()
            val entity = checkNotNull(response.data)

            emit(entity.toEntity())
        }.flowOn(dispatcher)
    }

}
