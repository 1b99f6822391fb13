/*
 * Implements the points repository on top of web services, shared preferences and an IO
 * dispatcher. Paged lists are built with Paging 3 Pagers. Two of them expose RxJava Observables
 * from paging sources that pass each page's items and total count to an optional callback. Two
 * expose a Flow paired with the paging source's StateFlow of load results. One-shot lists are cold
 * flows that fetch once and wrap the mapped items with the pagination total, while suspend getters
 * fall back to defaults when data is missing. A single string is kept in shared preferences under
 * WINNER_TARGET_DATE_KEY.
 */
package kr.co.dralero.valrazo.data.event.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.observable
import app.deal2.BrandNotificationTalkBannerEntity
import app.deal2.BrandNotificationTalkEntity
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.product2.PagingResultEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import event.EventLogsViewRequest
import event.toEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.event.datasource.BenefitEventPagingSource
import kr.co.dralero.valrazo.data.event.datasource.FreeTrialEventPagingSource
import account.TotalBenefitPointEntity
import app.benefit2.BenefitEventEntity
import app.benefit2.DealEventEntity
import app.benefit2.EventCategoryEntity
import app.benefit2.EventEntity
import app.benefit2.FreeTrialEntity
import app.benefit2.Result
import app.benefit2.TotalBenefitEventEntity
import app.benefit2.TotalFreeTrialEntity
import app.benefit2.WinnerTargetStatusEntity
import api.ApiService2
import api.EventAdService
import api.ShoppingService
import app.points.PointsRepository as EventRepository

/**
 * Flows built with flow {} here are cold, so each collection sends a new request; ioDispatcher
 * moves that work off the collector's thread wherever flowOn or withContext applies it.
 */
class EventRepositoryImpl @Inject constructor(
    private val adWebservice: EventAdService,
    private val webservice: ApiService2,
    private val commerceWebservice: ShoppingService,
    private val sharedPreferences: SharedPreferences,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : EventRepository {

    /**
     * Each call builds a new Pager with pages of 10 items, an initial load of 10 and a prefetch
     * distance of 2. The optional callback receives the list and count that the source passes to
     * its lambda.
     */
    override fun observePointBalance(
        responseObserver: ((List<DealEventEntity>, Int) -> Unit)?,
    ): Observable<PagingData<DealEventEntity>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { this.createEventPagingSource(responseObserver) }
    ).observable

    /**
     * The wrapper lambda lets a null observer be accepted: the source always gets a non-null
     * lambda, and the safe call skips the invocation when no observer was given. The factory calls
     * this again after each invalidation, and every new source is bound to the same observer.
     */
    private fun createEventPagingSource(
        responseObserver: ((List<DealEventEntity>, Int) -> Unit)?,
    ) = DealEventPagingSourceRx(this.commerceWebservice) { dtoEvents, totalCount ->
        responseObserver?.invoke(dtoEvents, totalCount)
    }

    /**
     * The PagingConfig uses fixed sizes of 10, while pageSize goes only to
     * CommerceItemPagingSource, together with offset 0 and type. Items are converted with toEntity
     * both for the callback, on the raw list, and for the emitted PagingData, through map on each
     * page.
     */
    override fun getPointEvents(
        userId: String,
        type: Int,
        pageSize: Int,
        responseObserver: ((List<EventEntity>, Int) -> Unit)?,
    ): Observable<PagingData<EventEntity>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            initialLoadSize = 10
        ),
        pagingSourceFactory = {
            CommerceItemPagingSource(
                this.webservice,
                userId,
                0,
                pageSize,
                type
            ) { dtoEvents, totalCount ->
                responseObserver?.invoke(dtoEvents.map { it.toEntity() }, totalCount)
            }
        }
    )
        .observable
        .map { pagingData -> pagingData.map { it.toEntity() } }

    /**
     * Requests one slice from getAdEvents and emits it once. A missing pagination block counts as
     * a total of 0: a response with 5 items and no pagination emits those 5 items with totalCount
     * 0. A null data list makes checkNotNull throw IllegalStateException into the collector.
     */
    override fun observePointHistory(
        categoryId: Int,
        target: String,
        offset: Int,
        limit: Int,
    ): Flow<TotalBenefitEventEntity> {
        return flow {
            val source = webservice.getAdEvents(
                target,
                categoryId,
                offset,
                limit,
            )
            val data = source.data
            val totalCount = source.meta.pagination?.totalCount ?: 0
            emit(TotalBenefitEventEntity(checkNotNull(data).map { it.toModel() }, totalCount))
        }.flowOn(ioDispatcher)
    }

    override fun getPointHistory(
        type: Int,
        target: String,
        offset: Int,
        pageSize: Int,
    ): Pair<Flow<PagingData<BenefitEventEntity>>, StateFlow<PagingResultEntity>> {
        // The same source instance is handed to the pager and its state is returned alongside, so
        // the StateFlow reports the loads that feed this flow until the first refresh, when the
        // factory builds a fresh source in place of the invalidated one.
        val source = BenefitEventPagingSource(
            webservice,
            type,
            target,
            offset
        )
        var current = source
        // Because initialLoadSize equals pageSize, the first load is the same size as later pages.
        // With pageSize 20, the pager loads 20 items first and asks for the next page once only 1
        // unseen item remains.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = { current.takeUnless { it.invalid } ?: BenefitEventPagingSource(webservice, type, target, offset).also { current = it } }
        ).flow to source.state
    }

    /**
     * Same construction as getPointHistory, but with FreeTrialEventPagingSource; the paired
     * StateFlow is the state of the first source built here.
     */
    override fun getPointCoupons(
        type: Int,
        target: String,
        offset: Int,
        pageSize: Int,
    ): Pair<Flow<PagingData<FreeTrialEntity>>, StateFlow<PagingResultEntity>> {
        val source = FreeTrialEventPagingSource(
            webservice,
            type,
            target,
            offset
        )
        var current = source
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = { current.takeUnless { it.invalid } ?: FreeTrialEventPagingSource(webservice, type, target, offset).also { current = it } }
        ).flow to source.state
    }

    /**
     * Passes null as the last argument of getFreeTrialEvents. A null data list makes checkNotNull
     * throw, and absent pagination gives a total of 0.
     */
    override fun getTotalFreeTrialEventFlow(
        categoryId: Int,
        target: String,
        offset: Int,
        limit: Int,
    ): Flow<TotalFreeTrialEntity> {
        return flow {
            val result = webservice.getFreeTrialEvents(
                target,
                categoryId,
                offset,
                limit,
                null
            )
            val data = result.data
            val totalCount = result.meta.pagination?.totalCount ?: 0
            emit(TotalFreeTrialEntity(checkNotNull(data).map { it.toDomain() }, totalCount))
        }.flowOn(ioDispatcher)
    }

    /**
     * Posts an EventLogsViewRequest built from points and reason. The response body is discarded;
     * only whether the call threw decides the result.
     */
    override suspend fun getPointDetail(
        points: Int,
        reason: String,
    ): Result {
        val request = EventLogsViewRequest(
            points,
            reason
        )
        // Any Exception from the request becomes an Error carrying its message, which may be
        // null, so callers get a value instead of a throw.
        return try {
            withContext(ioDispatcher) {
                webservice.postAdEventView(request)
            }
            Result.Success
        } catch (e: Exception) {
            Result.Error(e.message)
        }
    }

    /**
     * edit applies asynchronously by default, so the write may not be on disk when this returns,
     * but getToken already sees it in memory.
     */
    override fun setUserToken(date: String) {
        sharedPreferences.edit {
            putString(WINNER_TARGET_DATE_KEY, date)
        }
    }

    override fun getToken(): String {
        // The double fallback covers both an absent key and a stored null.
        return sharedPreferences.getString(WINNER_TARGET_DATE_KEY, "") ?: ""
    }

    /**
     * Fetches free-trial categories once per collection. No flowOn is applied, so the request runs
     * in the collector's context, and a null data list throws.
     */
    override fun observeRanking(): Flow<List<EventCategoryEntity>> {
        return flow {
            val result = webservice.getFreeTrialCategories()
            emit(checkNotNull(result.data).map { it.toModel() })
        }
    }

    /**
     * Same shape as observeRanking, but over ad event categories, with the request moved to
     * ioDispatcher.
     */
    override fun observeEvent(): Flow<List<EventCategoryEntity>> {
        return flow {
            val result = webservice.getAdEventCategories()
            emit(checkNotNull(result.data).map { it.toModel() })
        }.flowOn(ioDispatcher)
    }

    override fun getPointCategories(): Single<List<EventEntity.EventMainCategory>> {
        return webservice.getOutOfStockItems()
            .subscribeOn(Schedulers.io())
            .map { categories -> categories.map { it.toDomain() } }
    }

    /**
     * Passes isHome through to getPointCount. As with the other total flows, null data throws and
     * absent pagination gives a total of 0.
     */
    override fun getTotalPointsFlow(
        offset: Int,
        limit: Int,
        isHome: Boolean,
    ): Flow<TotalBenefitPointEntity> {
        return flow {
            val result = webservice.getPointCount(
                offset,
                limit,
                isHome,
            )
            val data = result.data
            val totalCount = result.meta.pagination?.totalCount ?: 0
            emit(TotalBenefitPointEntity(checkNotNull(data).map { it.toModel() }, totalCount))
        }.flowOn(ioDispatcher)
    }

    /**
     * Returns 0 when either data or its count is null.
     */
    override suspend fun getUserCount(): Int {
        return webservice.getWinnerAnnounceCount().data?.count ?: 0
    }

    /**
     * Returns an empty string when either data or targetDate is null.
     */
    override suspend fun getUserName(): String {
        return webservice.getWinnerAnnounceTargetDate().data?.targetDate.orEmpty()
    }

    /**
     * With no data, returns a status with all three flags set to false.
     */
    override suspend fun getPointSummary(): WinnerTargetStatusEntity {
        return webservice.getWinnerAnnounceStatus().data?.toEntity() ?: WinnerTargetStatusEntity(false, false, false)
    }

    /**
     * Every field of newMessageInfo falls back to 0, an empty string or an empty list when
     * missing. A response with no data therefore still succeeds with a default entity. Only a
     * thrown exception becomes a failure, after its stack trace is printed.
     */
    override suspend fun getPointRules(): kotlin.Result<BrandNotificationTalkEntity> {
        return try {
            val response = withContext(ioDispatcher) {
                webservice.getBrandAlimTalkHome()
            }
            val data = response.data
            val messageData = data?.newMessageInfo
            val messageCnt = messageData?.rewardCount ?: 0
            val brandImageUrl = messageData?.imageUrl ?: ""
            val rewardLabel = messageData?.label ?: ""
            val title = messageData?.titleText ?: ""
            val subTitle = messageData?.subTitle ?: ""
            val totalRewardPointAmount = messageData?.totalRewardPoint ?: 0
            val brandImageUrls = messageData?.brandList?.map {
                it.imageLink
            } ?: emptyList()
            val adPurchaseId = data?.adPurchaseId ?: 0
            kotlin.Result.success(
                BrandNotificationTalkEntity(
                    messageCnt,
                    brandImageUrl,
                    rewardLabel,
                    title,
                    subTitle,
                    totalRewardPointAmount,
                    brandImageUrls,
                    adPurchaseId
                )
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            kotlin.Result.failure(exception)
        }
    }

    /**
     * Unlike getPointRules, this catches no errors, so they reach the caller. It returns null when
     * the response has no data.
     */
    override suspend fun getPointStats(brandId: Int): BrandNotificationTalkBannerEntity? {
        return withContext(ioDispatcher) {
            val response = webservice.getBrandAlimTalkBanner(brandId)
            response.data?.toEntity()
        }
    }

    companion object {

        /**
         * Preference key shared by setUserToken and getToken.
         */
        const val WINNER_TARGET_DATE_KEY = "KEY_WINNER_TARGET_DATE"
    }
}
