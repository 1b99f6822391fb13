/*
 * Wraps two injected web services behind RxJava streams for event lists, event details, comments,
 * likes, applications, surveys and winner info. Each one-shot call is subscribed on the RxJava io
 * scheduler, so callers may subscribe from any thread but must choose their own observing thread.
 * Several calls unwrap the response's data field: they throw when it is null, map it to a model,
 * or reduce it to a Boolean. The two pagers share one PagingConfig and build a new
 * CommerceItemPagingSource from each factory call, differing in the type value and in the filter
 * or sort arguments they pass.
 */
package app.event.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable
import api.ApiService2
import api.EventAdService
import app.api.response.BaseResponse
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.deal4.DeliveryAddress
import app.model4.CommentEntity
import community.CommentDto
import community.CommentRequest
import event.AdEventContent
import event.AdEventSurveyResponse
import event.AdEventWinnerContent
import event.AnswerRequest
import event.ApplyEventRequest
import event.EventApplicationForm
import event.EventContent
import event.EventDto
import event.EventWinner
import event.SnsInfo
import event.SuccessResponse
import kr.co.dralero.valrazo.data.event.repo.CommerceItemPagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable

@Singleton
class EventRepository @Inject constructor(
    private val webservice: ApiService2,
    private val adWebservice: EventAdService,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Shared by both pagers: pages of 10 items, a first load of 10 instead of Paging's default of
     * three pages, and the next page is requested when 2 items remain before the loaded edge.
     */
    private val pagingConfig = PagingConfig(
        pageSize = PAGE_SIZE,
        prefetchDistance = PREFETCH_DISTANCE,
        initialLoadSize = PAGE_SIZE
    )

    @ExperimentalCoroutinesApi
    fun createEventPager(
        userId: String,
        filterFlag: Boolean = false,
    ): Flowable<PagingData<EventDto>> {
        // The factory lambda runs on every invalidation, so each refresh gets a new paging source;
        // this one passes type 2 and filterFlag and leaves the source's other parameters at their
        // defaults.
        val pageSource = Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                CommerceItemPagingSource(
                    webservice = webservice,
                    userId = userId,
                    type = 2,
                    filterFlag = filterFlag
                )
            }
        )

        // The rxjava2 flowable extension exposes the pager's PagingData stream as a Flowable,
        // which emits a new PagingData after each refresh.
        return pageSource.flowable
    }


    /**
     * A null data field fails the Single with IllegalStateException instead of emitting an empty
     * list; otherwise each CommentDto is converted with toModel, keeping its order.
     */
    fun fetchEventModels(eventId: Int, page: Int, size: Int): Single<List<CommentEntity>> {
        return webservice.getEventCommentList(eventId, page, size)
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.map(CommentDto::toModel)
                    ?: throw IllegalStateException("Required value was null.")
            }
    }

    fun fetchEventPage(
        eventId: Int,
        userId: String,
        isFiltered: Boolean = false,
        categoryId: Int? = null,
    ): Single<EventContent> {
        return webservice.getEventDetail(
            eventId = eventId,
            userId = userId,
            filterFlag = isFiltered,
            categoryId = categoryId
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Emits true only when data is exactly true; null and false data both give false.
     */
    fun likeEvent(eventId: Long): Single<Boolean> {
        return webservice.likeEvent(eventId).subscribeOn(Schedulers.io()).map { response -> response.data == true }
    }

    /**
     * Same reduction as likeEvent: null or false data gives false.
     */
    fun likeComment(eventId: Int, commentId: Int): Single<Boolean> {
        return webservice.likeComment(eventId, commentId).subscribeOn(Schedulers.io()).map { response -> response.data == true }
    }

    fun fetchEventDetail(eventId: Int, userId: String): Single<EventWinner> {
        return webservice.getEventWinners(eventId = eventId, userId = userId)
            .subscribeOn(Schedulers.io())
    }


    @ExperimentalCoroutinesApi
    fun createEventPagerWithCallback(
        userId: String,
        sortType: Int,
        categoryId: Int,
        onPageLoaded: ((List<EventDto>, Int) -> Unit)?,
    ): Flowable<PagingData<EventDto>> {
        // Unlike createEventPager, this passes type 0 with a sort type and a category, and hands
        // onPageLoaded to the source, which receives a list of items and an Int; a null callback
        // is passed through unchanged.
        val pager = Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                CommerceItemPagingSource(
                    webservice = webservice,
                    userId = userId,
                    sortType = sortType,
                    categoryId = categoryId,
                    type = 0,
                    onPageLoaded = onPageLoaded
                )
            }
        )

        return pager.flowable
    }

    fun submitAnswer(eventId: Int, answerRequest: AnswerRequest): Completable {
        return adWebservice.postSurveyAnswers(eventId, answerRequest)
            .subscribeOn(Schedulers.io())
    }

    fun submitDelivery(
        userId: String,
        eventIndex: Int,
        optionIndex: Int,
        deliveryAddress: DeliveryAddress,
        snsInfo: SnsInfo? = null,
        useIdentityVerification: Boolean = false,
        isAgreeAddBrandFavorite: Boolean = false
    ): Single<SuccessResponse> {
        // ApplyEventRequest.create takes its arguments in the order shown; with the defaults, no
        // SNS info is sent and both flags are false.
        val requestBody = ApplyEventRequest.create(
            eventIndex,
            optionIndex,
            deliveryAddress,
            snsInfo,
            useIdentityVerification,
            isAgreeAddBrandFavorite,
        )
        return webservice.postEventApply(
            userId = userId,
            applyEventRequest = requestBody,
        ).subscribeOn(Schedulers.io())
    }

    fun postComment(
        eventId: Int,
        comment: String,
        replyTo: Int?,
        deviceInfo: String,
    ): Single<CommentEntity?> {
        // The Single emits null when the response has no data rather than failing, so callers must
        // handle a missing comment.
        return webservice.postEventComment(
            eventId = eventId, request = CommentRequest(
                comment = comment,
                replyTo = replyTo,
                deviceInfo = deviceInfo
            )
        )
            .subscribeOn(Schedulers.io())
            .map { response -> response.data?.toModel() }
    }

    /**
     * component1 takes the first destructured component of data, and null data gives a null
     * result; the timestamp is forwarded unchanged.
     */
    fun fetchEventStatus(timestamp: Long): Single<Boolean?> {
        return webservice.getStatusEvents(timestamp)
            .subscribeOn(Schedulers.io())
            .map { response -> response.data?.component1() }
    }

    fun registerForEvent(
        userId: String,
        eventId: Int
    ): Completable {
        return webservice.deleteEventApply(userId, eventId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The result comes from meta.isSuccess() and not from data, so it reflects only the response's
     * status.
     */
    fun checkEventEligibility(eventId: Int, commentId: Int): Single<Boolean> {
        return webservice.deleteEventComment(
            eventId = eventId, commentId = commentId
        )
            .subscribeOn(Schedulers.io())
            .map { response -> response.meta.isSuccess() }
    }

    fun fetchPrizeInfo(
        eventId: Int,
        categoryId: Int? = null,
    ): Single<AdEventContent> {
        // Converts data with toAdEventContent and fails with IllegalStateException on null data,
        // as fetchEventModels does; a null categoryId is forwarded unchanged.
        return adWebservice.getEvent(eventId, categoryId)
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.toAdEventContent()
                    ?: throw IllegalStateException("Required value was null.")
            }
    }

    /**
     * Returns the raw BaseResponse, so callers must check its meta and data themselves;
     * fetchEventBanners does the same.
     */
    fun fetchEventCategories(eventId: Int): Single<BaseResponse<AdEventSurveyResponse>> {
        return adWebservice.getSurvey(eventId)
            .subscribeOn(Schedulers.io())
    }

    fun fetchEventBanners(eventId: Int): Single<BaseResponse<AdEventWinnerContent>> {
        return adWebservice.getWinnerInfo(eventId)
            .subscribeOn(Schedulers.io())
    }

    fun fetchEventInfo(userId: String, eventId: Int): Single<EventApplicationForm> {
        return webservice.getEventApplies(
            userId = userId, eventId = eventId
        )
            .subscribeOn(Schedulers.io())
    }

    companion object {
        /**
         * Read only by pagingConfig, so changing either value affects both pagers.
         */
        private const val PAGE_SIZE = 10
        private const val PREFETCH_DISTANCE = 2
    }

}
