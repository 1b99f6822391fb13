/*
 * Serves review data to the rest of the app by combining REST calls through ApiService2 with
 * per-user review drafts held in the Room-style ReviewDraftDao and a single count kept in
 * SharedPreferences. Most methods return a cold Flow: the body makes one request, turns a null
 * data field into an IllegalStateException, maps the payload to a domain model and emits it once,
 * and flowOn moves that work and the catch block onto the injected IO dispatcher. The older
 * endpoints return RxJava Single or Completable instead, subscribed on Schedulers.io(). Draft
 * reads share one rule: a draft older than DRAFT_EXPIRY_DAYS is treated as missing. Deleting a
 * review also clears its cached copy in ReviewCache and any draft linked to it.
 */
package kr.co.dralero.valrazo.data.review

import android.content.SharedPreferences
import androidx.core.content.edit
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.api.response.BaseResponse
import app.api.response.BaseError
import app.api.response.parseErrorResponse
import app.api.response.ErrorResponse
import app.db.dao.ReviewDraftDao
import app.db.dao.UserDao
import app.db.entity.ReviewDraft
import app.extension.DateTimeConverter
import app.keystore.Order
import app.model4.CommentEntity
import app.product2.ProductEntity
import app.product3.ProductVersion1Entity
import app.review2.InvalidReviewEntity
import app.review2.RequestResult
import app.review2.RequestReviewWriteBodyEntity
import app.review2.Result
import app.review2.ReviewForm
import app.review2.ReviewGuide
import app.review2.ReviewImagesResult
import app.review2.ReviewListResult
import app.review2.ReviewRequest
import app.review2.ReviewResult
import app.review2.ReviewSource
import app.review2.ReviewStatsResult
import app.review2.ReviewStatusResult
import app.review2.ReviewScrapResult
import app.review2.ReviewSubmitState
import app.review2.WritableProductEntity
import app.rx.subscribeOnIo
import alvotor.toProductDto
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import community.CommentRequest
import community.OtherUser
import event.UpdateCommentDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import retrofit2.HttpException
import review.Review as ProductTopicReview
import review.ReviewPostErrorDto
import review.RequestReviewCheck
import review.RequestReviewWriteBodyDto
import review.toReview as toProductTopicReview
import review.toReview
import review.toReviewImageList

/**
 * ReviewRepositoryImpl implements ReviewRepository using ApiService2 directly
 */
private val UserDao.userId: String get() = getUser()?.userId.orEmpty()

/**
 * Holds no mutable state of its own; the only state it touches is the injected DAOs, the
 * preferences and the shared ReviewCache object.
 */
class ReviewRepositoryImpl @javax.inject.Inject constructor(
    private val webservice: ApiService2,
    private val reviewDraftDao: ReviewDraftDao,
    private val userDao: UserDao,
    private val sharedPreferences: SharedPreferences,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : ReviewRepository {

    // Constants shared by the draft expiry checks, the review-count preference and the defaults of
    // getProductTopicDetailReviews.
    companion object {
        /**
         * Preference key written by saveReviewCount and read by getReviewCountLimit.
         */
        const val REVIEW_COUNT_KEY = "review_count"
        /**
         * Inclusive age limit in days: a draft aged exactly 14 days is kept, while one aged 15 is
         * hidden by the lookups and removed by deleteAllDraftReviewOver14Days.
         */
        const val DRAFT_EXPIRY_DAYS = 14
        const val DEFAULT_PAGE_SIZE = 10
        const val DEFAULT_OFFSET = 0
    }

    // Maps the statusCounts response to a ReviewRequest; the network call runs on the IO scheduler
    // because subscribeOn sits directly on the source.
    override fun getReviewWriteInfo(): Single<ReviewRequest> {
        return webservice.statusCounts
            .subscribeOn(Schedulers.io())
            .map { it.toReviewRequest() }
    }

    // Suspends without switching dispatcher, so the caller's context decides the thread;
    // ReviewSource is sent by its enum name.
    override suspend fun getWritableProducts(userId: Int?, source: ReviewSource, isFirstReview: Boolean): List<WritableProductEntity> {
        val response = webservice.getWritableProducts(
            userId = userId,
            source = source.name,
            isFirstTimeReview = isFirstReview
        )
        // Any response without data fails the call with an exception instead of returning an empty
        // list.
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        return data.map { it.toModel() }
    }

    // Emits exactly one ReviewGuide; a null id is passed through to the service unchanged.
    override fun getReviewGuide(encryptedProductId: String?): Flow<ReviewGuide> = flow<ReviewGuide> {
        val response = webservice.getReviewGuide(encryptedProductId)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(data.toReviewGuide())
    }.flowOn(ioDispatcher)

    // Failures go to GetReviewProductsErrorHandler inside catch instead of reaching the collector
    // directly.
    override fun getReviewProducts(ids: List<Int>): Flow<List<ProductEntity>> = flow<List<ProductEntity>> {
        val response = webservice.getProductsByIds(ids)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(data.map { it.toProductDto() })
    }.catch { GetReviewProductsErrorHandler(it) }.flowOn(ioDispatcher)

    // The id that was requested is handed to toEncryptedModel together with the response data.
    override fun getReviewProduct(encryptedProductId: String): Flow<ProductVersion1Entity> = flow<ProductVersion1Entity> {
        val response = webservice.getEncryptedProductDetail(encryptedProductId)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(data.toEncryptedModel(encryptedProductId))
    }.flowOn(ioDispatcher)

    // Wraps the status DTO in ReviewStatusResult.Success; exceptions, including the null-data one,
    // are routed to GetUserReviewStatusErrorHandler.
    override fun getUserReviewStatus(): Flow<ReviewStatusResult> = flow<ReviewStatusResult> {
        val response = webservice.getReviewStatus()
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(ReviewStatusResult.Success(data.toDto()))
    }.catch { GetUserReviewStatusErrorHandler(it) }.flowOn(ioDispatcher)

    // Null offset or limit are forwarded as null, leaving paging to the server.
    override fun getUserReviews(userId: Int, offset: Int?, limit: Int?): Flow<ReviewListResult> = flow<ReviewListResult> {
        val response = webservice.getUserReviewList(
            userId = userId,
            offset = offset,
            limit = limit
        )
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        val reviews = data.map { it.toReview() }
        // The total falls back to 0 when the response meta has no pagination, so a list of 10
        // reviews with no pagination block reports a total of 0.
        emit(ReviewListResult.Success(reviews, response.meta.pagination?.totalCount ?: 0))
    }.catch { GetUserReviewsErrorHandler(it) }.flowOn(ioDispatcher)

    // Success means only that the request completed; the response body is never read.
    override fun checkReviewDuplication(encryptedProductId: String): Flow<RequestResult> = flow<RequestResult> {
        val body = RequestReviewCheck(encryptedProductId)
        // A rejection by the server must arrive as a thrown exception, which catch then passes to
        // CheckReviewDuplicationErrorHandler.
        webservice.checkReview(body)
        emit(RequestResult.Success)
    }.catch { CheckReviewDuplicationErrorHandler(it) }.flowOn(ioDispatcher)

    // Uses the same endpoint as getReviews but maps to the summary form. With no catch or flowOn,
    // it runs in the collector's context and its exceptions reach the collector.
    override fun getReviewToModify(reviewId: Int): Flow<ReviewForm> = flow<ReviewForm> {
        val response = webservice.getReview(reviewId)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(data.toSummaryModel())
    }

    override fun getProductReviews(
        encryptedProductId: String,
        offset: Int?,
        limit: Int?,
        order: String?,
        skinType: String?,
        skinTrouble: Int?,
        ageGroup: String?,
        gender: String?,
        rating: Int?,
        isValidReview: Boolean?
    ): Flow<ReviewListResult> = flow<ReviewListResult> {
        // Every filter is optional and is forwarded by name; isValidReview is sent as isValid.
        val response = webservice.getProductReviews(
            encryptedProductId = encryptedProductId,
            offset = offset,
            limit = limit,
            order = order,
            skinType = skinType,
            skinTrouble = skinTrouble,
            ageGroup = ageGroup,
            gender = gender,
            rating = rating,
            isValid = isValidReview
        )
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        val reviews = data.map { it.toReview() }
        emit(ReviewListResult.Success(reviews, response.meta.pagination?.totalCount ?: 0))
    }.catch { GetProductReviewsErrorHandler(it) }.flowOn(ioDispatcher)

    // The builder has no explicit type argument, so the emitted type comes from the declared
    // return type.
    override fun getProductReviewImages(
        encryptedProductId: String,
        order: String,
        type: String?,
        limit: Int?,
        disableReviewLock: Boolean?
    ): Flow<ReviewImagesResult> = flow {
        // The parameter names here differ from the service's: order is sent as orderBy, type as
        // reviewOrderBy and disableReviewLock as includePending.
        val response = webservice.getProductReviewImages(
            encryptedProductId = encryptedProductId,
            orderBy = order,
            reviewOrderBy = type,
            limit = limit,
            includePending = disableReviewLock
        )
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        // As in the list methods, a missing pagination block yields a total of 0.
        emit(ReviewImagesResult.Success(data.toReviewImageList(), response.meta.pagination?.totalCount ?: 0))
    }.catch { GetProductReviewImagesErrorHandler(it) }.flowOn(ioDispatcher)

    override fun getProductReviewsByProductTopic(
        productTopicUuid: String,
        offset: Int?,
        limit: Int?,
        order: String?
    ): Flow<ReviewListResult> = flow<ReviewListResult> {
        // The same paging and ordering pattern as getProductReviews, keyed by topic UUID.
        val response = webservice.getProductTopicReviews(
            topicUuid = productTopicUuid,
            limit = limit,
            offset = offset,
            orderBy = order
        )
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        val reviews = data.map { it.toReview() }
        emit(ReviewListResult.Success(reviews, response.meta.pagination?.totalCount ?: 0))
    }.catch { GetProductReviewsByProductTopicErrorHandler(it) }.flowOn(ioDispatcher)

    // Not part of ReviewRepository; its defaults request the first 10 reviews ordered by
    // Order.DESC_USEFUL.
    fun getProductTopicDetailReviews(
        productTopicDetailId: String,
        limit: Int = DEFAULT_PAGE_SIZE,
        offset: Int = DEFAULT_OFFSET,
        ordering: String = Order.DESC_USEFUL.value
    ): Single<BaseResponse<List<ProductTopicReview>>> {
        // The response is rebuilt with its meta and errors kept. Only the data list is converted,
        // and null data stays null instead of failing.
        return webservice.getProductTopicDetailReviews(productTopicDetailId, limit, offset, ordering)
            .subscribeOn(Schedulers.io())
            .map { response ->
                BaseResponse(response.meta, response.data?.map { it.toProductTopicReview(false) }, response.errors)
            }
    }

    // Unlike the other methods, every failure here becomes an emitted value through
    // checkInvalidReview, so the flow completes normally whether or not the server accepted the
    // post.
    override fun postReviewWrite(body: RequestReviewWriteBodyEntity): Flow<ReviewResult> = flow<ReviewResult> {
        // run gives access to the fromModel extension declared on the DTO's companion so the
        // domain body can be converted.
        val requestBody = RequestReviewWriteBodyDto.run { body.fromModel() }
        val response = webservice.postReview(requestBody)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(ReviewResult.Success(data.toDomain()))
    }.catch { error ->
        emit(checkInvalidReview(error))
    }.flowOn(ioDispatcher)

    // Shares the conversion and error path of postReviewWrite; the review id selects the review to
    // replace.
    override fun putReviewUpdate(body: RequestReviewWriteBodyEntity, reviewId: Int): Flow<ReviewResult> = flow<ReviewResult> {
        val requestBody = RequestReviewWriteBodyDto.run { body.fromModel() }
        val response = webservice.updateReview(requestBody, reviewId)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(ReviewResult.Success(data.toDomain()))
    }.catch { error ->
        emit(checkInvalidReview(error))
    }.flowOn(ioDispatcher)

    // Uses the same request as getReviewToModify but maps to the detail model and has error
    // handling.
    override fun getReviews(reviewId: Int): Flow<Result> = flow<Result> {
        val response = webservice.getReview(reviewId)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(Result.Success(data.toDetailModel()))
    }.catch { GetReviewsErrorHandler(it) }.flowOn(ioDispatcher)

    override fun getReviewStats(
        encryptedProductId: String,
        skinType: String?,
        skinTrouble: Int?,
        ageGroup: String?,
        gender: String?
    ): Flow<ReviewStatsResult> = flow<ReviewStatsResult> {
        val response = webservice.getProductReviewStats(
            encryptedProductId = encryptedProductId,
            skinType = skinType,
            skinTrouble = skinTrouble,
            ageGroup = ageGroup,
            gender = gender
        )
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        emit(ReviewStatsResult.Success(data.toDomain()))
    }.catch { GetReviewStatsErrorHandler(it) }.flowOn(ioDispatcher)

    // Not part of ReviewRepository; the unchecked cast throws when data is null or has another
    // type, and the Single then errors.
    fun getUserReviewSummary(otherUserId: String): Single<OtherUser> {
        return webservice.getUserDetail(otherUserId)
            .subscribeOn(Schedulers.io())
            .map { it.data as OtherUser }
    }

    // Emits true once the like request succeeds, so subscribers receive the resulting liked state
    // rather than the response.
    fun likeReview(reviewId: Int): Single<Boolean> {
        return webservice.likeReview(reviewId)
            .subscribeOn(Schedulers.io())
            .map { true }
    }

    // Emits false after the like is deleted, mirroring likeReview.
    fun dislikeReview(reviewId: Int): Single<Boolean> {
        return webservice.deleteReviewLike(reviewId)
            .subscribeOn(Schedulers.io())
            .map { false }
    }

    // Order matters: local cleanup runs only after the server delete returned data, so a failed
    // delete leaves both the cache and the drafts untouched.
    override fun deleteReview(reviewId: Int): Flow<Boolean> = flow<Boolean> {
        val response = webservice.deleteReview(reviewId)
        if (response.data == null) throw IllegalStateException("Required value was null.")
        ReviewCache.removeReview(reviewId)
        // Only schedules the draft removal, so true may be emitted before the draft row is gone.
        deleteDraftByReviewId(reviewId)
        emit(true)
    }.catch { DeleteReviewErrorHandler(it) }.flowOn(ioDispatcher)

    fun getReviewSummaries(
        reviewId: Int,
        page: Int
    ): Single<List<CommentEntity>?> {
        // Returns one page of comments; null data gives a null list instead of an error.
        return webservice.getReviewComments(reviewId, page)
            .subscribeOn(Schedulers.io())
            .map { it.data?.map { comment -> comment.toModel() } }
    }

    override fun postComment(
        reviewId: Int,
        parentCommentId: Int?,
        comment: String
    ): Single<CommentEntity> {
        // parentCommentId is passed into CommentRequest unchanged, including null.
        val body = CommentRequest(comment, parentCommentId)
        return webservice.postReviewComment(reviewId, body)
            .subscribeOn(Schedulers.io())
            .map { response ->
                (response.data as UpdateCommentDto?)?.toModel() ?: throw IllegalStateException("api response failure")
            }
    }

    // Despite the name, it deletes the given comment and succeeds only when the response meta
    // reports success.
    override fun reloadReviewStats(
        reviewId: Int,
        commentId: Int
    ): Completable {
        return webservice.deleteReviewComment(reviewId, commentId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { response ->
                if (response.meta.isSuccess()) {
                    Completable.complete()
                } else {
                    // A response that arrives but reports failure still becomes an error, so
                    // subscribers cannot treat it as a deletion.
                    Completable.error(Exception("api response fail"))
                }
            }
    }

    // On success it sets ReviewCache.reportEnabled before emitting Empty; a failure is emitted as
    // Failure carrying the message built by toNotFoundError.
    override fun updateReviewScrap(reviewId: Int): Flow<ReviewScrapResult> = flow<ReviewScrapResult> {
        webservice.scrapReview(reviewId)
        ReviewCache.reportEnabled = true
        emit(ReviewScrapResult.Empty)
    }.catch { error ->
        emit(ReviewScrapResult.Failure(error.toNotFoundError()))
    }.flowOn(ioDispatcher)

    override fun deleteReviewScrap(reviewId: Int): Flow<ReviewScrapResult> = flow<ReviewScrapResult> {
        webservice.deleteReviewScrap(reviewId)
        // The same flow shape as updateReviewScrap, except that it sets textEditable in
        // ReviewCache.
        ReviewCache.textEditable = true
        emit(ReviewScrapResult.Empty)
    }.catch { error ->
        emit(ReviewScrapResult.Failure(error.toNotFoundError()))
    }.flowOn(ioDispatcher)

    override fun getScrapReviews(offset: Int?, limit: Int?): Flow<ReviewListResult> = flow<ReviewListResult> {
        val response = webservice.getScrapReviewList(offset, limit)
        val data = response.data ?: throw IllegalStateException("Required value was null.")
        val reviews = data.map { it.toReview() }
        emit(ReviewListResult.Success(reviews, response.meta.pagination?.totalCount ?: 0))
    }.catch { GetScrapReviewsErrorHandler(it) }.flowOn(ioDispatcher)

    // Returns only the current user's drafts that have a non-negative product id and are within
    // the expiry window. A null createdAt counts as 0 days, so such a draft is always kept.
    override fun getAllDraftReview(): Flow<List<ReviewSubmitState.Submitted>> = flow<List<ReviewSubmitState.Submitted>> {
        // userDao.userId is read again for each draft by the filter lambda, so one getUser call
        // runs per draft.
        val drafts = reviewDraftDao.allDrafts
            .filter { it.userId == userDao.userId && it.productId >= 0 }
            .filter { (it.createdAt?.let(DateTimeConverter::daysSince) ?: 0) <= DRAFT_EXPIRY_DAYS }
            .map { it.toRequest() }
        emit(drafts)
    }.catch { GetAllDraftReviewErrorHandler(it) }.flowOn(ioDispatcher)

    // Emits ReviewSubmitState.Empty both when no draft exists and when the stored one has expired.
    override fun getDraftReview(encryptedProductId: String): Flow<ReviewSubmitState> = flow<ReviewSubmitState> {
        val draftForProduct = findDraftByUuid(encryptedProductId)
        emit(draftForProduct?.toRequest() ?: ReviewSubmitState.Empty)
    }.catch { GetDraftReviewErrorHandler(it) }.flowOn(ioDispatcher)

    override fun deleteDraftReview(draftId: Int): Flow<Boolean> = flow<Boolean> {
        // Scoped to the current user, so a draft id owned by another user is not deleted through
        // this path.
        reviewDraftDao.deleteDraftForUser(userDao.userId, draftId)
        emit(true)
    }.catch { DeleteDraftReviewErrorHandler(it) }.flowOn(ioDispatcher)

    override fun deleteDraftReview(encryptedProductId: String): Flow<Boolean> = flow<Boolean> {
        reviewDraftDao.deleteDraftByProduct(userDao.userId, encryptedProductId)
        emit(true)
    }.catch { DeleteDraftByProductErrorHandler(it) }.flowOn(ioDispatcher)

    // Uses the opposite comparison to the read filters and applies no user filter, so expired
    // drafts of every stored user are deleted one id at a time.
    override fun deleteAllDraftReviewOver14Days(): Flow<Boolean> = flow<Boolean> {
        val draftsToDelete = reviewDraftDao.allDrafts
            .filter { (it.createdAt?.let(DateTimeConverter::daysSince) ?: 0) > DRAFT_EXPIRY_DAYS }
        draftsToDelete.forEach { reviewDraftDao.deleteDraftById(it.id) }
        emit(true)
    }.catch { DeleteAllDraftReviewOver14DaysErrorHandler(it) }.flowOn(ioDispatcher)

    // Overwrites the stored draft matching the draft id or product, or stores a new one; emits nothing.
    override fun saveDraftReview(entity: ReviewSubmitState.Submitted): Flow<Boolean> = flow<Boolean> {
        // The draft id is tried first and the product second; both lookups skip expired drafts, so
        // an expired match produces a new inserted row.
        val existingDraft = findDraftById(entity.draftId)
            ?: entity.encryptedProductId?.let { findDraftByUuid(it) }
        if (existingDraft == null) {
            // The new row is built by the companion's fromApi with the current user's id attached.
            reviewDraftDao.insertDraft(with(ReviewDraft) { entity.fromApi(userDao.userId) })
        } else {
            // copy keeps the fields that are not listed, such as id, reviewId and createdAt, so
            // expiry still counts from the first save.
            reviewDraftDao.updateDraft(existingDraft.copy(
                productId = entity.productId,
                encryptedProductId = entity.encryptedProductId,
                rating = entity.rating,
                goodText = entity.goodText,
                badText = entity.badText,
                additionText = entity.additionText,
                isRecommended = entity.isRecommended,
                images = entity.images.map { with(ReviewDraft.ReviewWriteImage) { it.fromEntity() } }
            ))
        }
    }.catch { SaveDraftReviewErrorHandler(it) }.flowOn(ioDispatcher)

    // Turns a write failure into a ReviewResult: only an HTTP 409 whose body parses into invalid
    // fields becomes InvalidError. Every other case, including a parse failure or missing fields,
    // becomes Error with the original throwable.
    private fun checkInvalidReview(error: Throwable): ReviewResult = runCatching {
        val httpException = (error as? HttpException) ?: return@runCatching ReviewResult.Error(error)
        if (httpException.code() != 409) return@runCatching ReviewResult.Error(error)
        // errorBody().string() consumes the body, so it can be read only once.
        val errorBody = httpException.response()?.errorBody()?.string() ?: return@runCatching ReviewResult.Error(error)
        val gson = com.google.gson.Gson()
        // An anonymous TypeToken subclass keeps the generic arguments available at runtime for
        // Gson.
        val errorType = object : com.google.gson.reflect.TypeToken<ErrorResponse<ReviewPostErrorDto, BaseError>>() {}.type
        val errorModel: ErrorResponse<ReviewPostErrorDto, BaseError> = gson.fromJson(errorBody, errorType)
        // For example, a 409 whose body has a meta message and two invalid fields gives
        // InvalidError with that message and two mapped fields.
        ReviewResult.InvalidError(
            InvalidReviewEntity(
                errorModel.meta.message,
                errorModel.data?.invalidFields?.fields?.map { it.fieldDto() } ?: throw IllegalStateException("Required value was null.")
            )
        )
    }.getOrElse {
        // Also catches exceptions thrown inside the block, such as malformed JSON.
        ReviewResult.Error(error)
    }

    // When parseErrorResponse(404) yields a response, the new Throwable carries errors.message or,
    // when that is null, meta.message; otherwise the original throwable is returned.
    private fun Throwable.toNotFoundError() = parseErrorResponse(404)?.let {
        Throwable(it.errors?.message ?: it.meta.message)
    } ?: this

    // Returns null when no draft exists for this user and product, and also when the draft is
    // older than 14 days; a draft with no createdAt is never treated as expired.
    private fun findDraftByUuid(productUuid: String): ReviewDraft? {
        return reviewDraftDao.findDraftByProduct(userDao.userId, productUuid)
            ?.takeIf { (it.createdAt?.let(DateTimeConverter::daysSince) ?: 0) <= DRAFT_EXPIRY_DAYS }
    }

    // Fire-and-forget: the lookup runs on the IO scheduler, and the empty error consumer discards
    // any failure instead of passing it to the caller.
    private fun deleteDraftByReviewId(reviewId: Int) {
        subscribeOnIo(Single.just(Unit)).subscribe({
            // Searches the drafts of every user and removes only the first draft linked to the
            // review.
            reviewDraftDao.allDrafts.firstOrNull { it.reviewId == reviewId }?.let {
                reviewDraftDao.deleteDraftById(it.id)
            }
        }, Functions.emptyConsumer())
    }

    // The same expiry rule as findDraftByUuid, keyed by draft id within the current user.
    private fun findDraftById(draftId: Int): ReviewDraft? {
        return reviewDraftDao.findDraftById(userDao.userId, draftId)
            ?.takeIf { (it.createdAt?.let(DateTimeConverter::daysSince) ?: 0) <= DRAFT_EXPIRY_DAYS }
    }

    // edit applies the change asynchronously.
    fun saveReviewCount(count: Int) {
        sharedPreferences.edit {
            putInt(REVIEW_COUNT_KEY, count)
        }
    }

    // The stored count is scaled down by 10000; 400 when nothing has been stored.
    fun getReviewCountLimit(): Int {
        return sharedPreferences.getInt(REVIEW_COUNT_KEY, 0).let {
            // Integer division truncates, so a stored 25000 gives 2 and a stored 9999 gives 0; a
            // stored negative value also gives 400.
            if (it > 0) it / 10000 else 400
        }
    }
}
