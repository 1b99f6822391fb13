/*
 * Holds the review screen's state and sends its requests: reviews, scraps, follows, comments and
 * reports. Flow-based use cases run in viewModelScope. Rx-based repository and report calls go
 * through RetrofitCallbacks. Most request methods make a fresh MutableLiveData, return it at once
 * and fill it with a Result later, so each caller observes only its own answer. The comment calls
 * instead write to shared LiveData fields and bracket each request with incrementPendingRequests
 * and decrementPendingRequests, which drive the base class's beginLoading and endLoading.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import accuse.AccuseReviewCommentUseCase
import accuse.AccuseReviewUseCase
import app.di2.GetSupportBannersUseCase
import app.di2.GetSupportNoticeFlowUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model4.CommentEntity
import community.Accuse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase
import kr.co.dralero.valrazo.domain.review.GetScrapReviewsUseCase
import kr.co.dralero.valrazo.domain.review.GetUserReviewUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewSummaryUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewEligibilityUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewSummaryUseCase
import kr.co.dralero.valrazo.domain.user.usecase.CheckUserFlagUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.IsUserPreferenceEnabledUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.util.IdentityCallbackRegistry
import withdrawal.entity.ReasonEntity
import app.result.Result
import review.Review
import review.UserReview
import app.screen.MviBaseViewModel
import app.review2.ReviewScrapResult

@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val reviewRepository: ReviewRepositoryImpl,
    private val userIdUseCase: GetUserNameUseCase,
    private val deleteReviewUseCase: ReviewEligibilityUseCase,
    private val updateReviewScrapUseCase: GetReviewSummaryUseCase,
    private val deleteReviewScrapUseCase: ReviewSummaryUseCase,
    private val getAccuseReviewOptionsUseCase: GetSupportBannersUseCase,
    private val getAccuseReviewCommentOptionsUseCase: GetSupportNoticeFlowUseCase,
    private val accuseReviewUseCase: AccuseReviewUseCase,
    private val accuseReviewCommentUseCase: AccuseReviewCommentUseCase,
    private val postFollowUsersUseCase: CheckUserFlagUseCase,
    private val deleteFollowUsersUseCase: IsUserPreferenceEnabledUseCase,
    private val getUserReviewUseCase: GetUserReviewUseCase,
    private val getScrapReviewsUseCase: GetScrapReviewsUseCase,
    private val getReviewUseCase: GetReviewUseCase,
) : MviBaseViewModel() {

    companion object {
        const val PAGE_SIZE = 50
    }

    /**
     * Number of comment requests in flight. It is changed only inside synchronized(this) in the
     * increment and decrement methods, and it must return to zero for endLoading to run.
     */
    var pendingRequestCount: Int = 0

    /**
     * Filled only by getCommentList. A failed load leaves the previous list in place.
     */
    private val comments = MutableLiveData<List<CommentEntity>>()
    fun getComments(): LiveData<List<CommentEntity>> =
        comments

    /**
     * Set by registerCommentList to the entity the repository returns for the new comment.
     */
    private val selectedComment = MutableLiveData<CommentEntity>()
    fun getSelectedComment(): LiveData<CommentEntity> =
        selectedComment

    private val selectedCommentLoading = MutableLiveData<Boolean>()
    fun getSelectedCommentLoadingState(): LiveData<Boolean> =
        selectedCommentLoading

    /**
     * Set by updateCommentList to the caller's own entity once the reload completes, not to data
     * from the server.
     */
    private val updatedComment = MutableLiveData<CommentEntity>()
    fun getUpdatedComment(): LiveData<CommentEntity> =
        updatedComment

    private val updatedCommentLoading = MutableLiveData<Boolean>()
    fun getUpdatedCommentLoadingState(): LiveData<Boolean> =
        updatedCommentLoading

    private val reviews = MutableLiveData<List<Review>>()
    fun getReviews(): LiveData<List<Review>> =
        reviews

    // Firebase 값은 최초 접근 시 한 번만 읽어 캐싱
    private val reviewLockEnabled: Boolean by lazy { MyFirebase.isReviewLockDisabled() }

    // -----------------------------
    // User
    // -----------------------------
    fun getUserId(): String =
        userIdUseCase()

    // -----------------------------
    // Follow
    // -----------------------------
    fun postFollowUsers(followManager: IdentityCallbackRegistry, otherUserId: String): LiveData<Result<Boolean>> {
        // A new LiveData per call, so two follow requests never share a result.
        val followState = MutableLiveData<Result<Boolean>>()

        viewModelScope.launch {
            // otherUserId must be a decimal integer string, because toInt() runs before the flow
            // starts and outside its catch.
            postFollowUsersUseCase(otherUserId.toInt())
                .catch { e -> followState.value = Result.failure(e) }
                .collect { result ->
                    if (result == true) {
                        // The follow registry is updated only on a true result. A false or null
                        // result reports success(false) and leaves the flag as it was.
                        followManager.setUserFlag(otherUserId, true)
                        followState.value = Result.success(true)
                    } else {
                        followState.value = Result.success(false)
                    }
                }
        }

        return followState
    }

    fun deleteFollowUsers(followManager: IdentityCallbackRegistry, otherUserId: String): LiveData<Result<Boolean>> {
        val followState = MutableLiveData<Result<Boolean>>()

        viewModelScope.launch {
            // Same shape as postFollowUsers, but the Result holds the follow state after the call.
            // A confirmed unfollow gives false, and anything else gives true, meaning still
            // following.
            deleteFollowUsersUseCase(otherUserId.toInt())
                .catch { e -> followState.value = Result.failure(e) }
                .collect { ok ->
                    // The result is the follow state after the call, as the callers read it.
                    if (ok == true) {
                        followManager.setUserFlag(otherUserId, false)
                        followState.value = Result.success(false)
                    } else {
                        followState.value = Result.success(true)
                    }
                }
        }

        return followState
    }

    // -----------------------------
    // Reviews / Scrap / Offset
    // -----------------------------
    fun isReviewLockEnabled(): Boolean =
        reviewLockEnabled

    fun getUserReviews(userId: Int, offset: Int?, limit: Int?, disableReviewLock: Boolean): LiveData<Result<UserReview>> {
        val userReviewsLiveData = MutableLiveData<Result<UserReview>>()

        viewModelScope.launch {
            // Every emission of the flow updates the same LiveData, and an upstream error becomes
            // a failure Result through catch.
            getUserReviewUseCase.fetchUserReviews(userId, offset, limit)
                .catch { e ->
                    userReviewsLiveData.value = Result.failure(e)
                }
                .collect { userReview ->
                    if (userReview == null) {
                        // A null emission is reported as a failure carrying a plain Exception with
                        // no message.
                        userReviewsLiveData.value = Result.failure(Exception())
                    } else {
                        // The offset is 0 when disableReviewLock is true. Otherwise it is the
                        // metadata's limitedReviewNumber. For example, with limitedReviewNumber 3
                        // and the lock not disabled, the metadata is copied with 3 as its first
                        // argument.
                        val userReviewWithOffset =
                            applyOffset(userReview, calculateOffset(userReview, disableReviewLock))
                        userReviewsLiveData.value = Result.success(userReviewWithOffset)
                    }
                }
        }

        return userReviewsLiveData
    }

    fun getScrapReviews(offset: Int?, limit: Int?): LiveData<Result<List<Review>>> {
        val result = MutableLiveData<Result<List<Review>>>()

        viewModelScope.launch {
            // An empty list is treated like null and reported as a failure, so callers cannot tell
            // "no scraps" apart from a missing response.
            getScrapReviewsUseCase(offset, limit)
                .catch { e ->
                    result.value = Result.failure(e)
                }
                .collect { mapper ->
                    if (mapper.isNullOrEmpty()) {
                        result.value = Result.failure(Exception())
                    } else {
                        result.value = Result.success(mapper)
                    }
                }
        }

        return result
    }

    fun getReviewCount(): Int =
        reviewRepository.getReviewCountLimit()

    /**
     * Returns the review unchanged when the offset or the metadata is null. Otherwise it copies
     * the metadata with the offset as the first constructor argument and keeps totalCount.
     */
    private fun applyOffset(review: UserReview, offset: Int?): UserReview {
        if (offset == null) return review
        val metadata = review.metadata ?: return review
        return review.copy(metadata = metadata.copy(offset, metadata.totalCount))
    }

    /**
     * Returns null when there is no metadata, which makes applyOffset a no-op.
     */
    private fun calculateOffset(review: UserReview, disableReviewLock: Boolean): Int? {
        val metadata = review.metadata ?: return null
        return if (disableReviewLock) 0 else metadata.limitedReviewNumber
    }

    fun deleteReview(reviewId: Int, onDelete: (Result<Boolean>) -> Unit) {
        viewModelScope.launch {
            try {
                // Only the first emission of isEligible is used. An empty flow or an error thrown
                // by first() is caught below and passed to onDelete as a failure.
                val deleted = deleteReviewUseCase.isEligible(reviewId).first()
                onDelete(Result.success(deleted))
            } catch (t: Throwable) {
                onDelete(Result.failure(t))
            }
        }
    }

    // -----------------------------
    // Scrap
    // -----------------------------
    fun updateScrap(productId: Int, userStatus: Boolean): LiveData<Result<Boolean>> {
        // userStatus is the current scrap state, so false sends likeReview and true sends
        // dislikeReview. The Result carries the repository's Boolean.
        val scrapState = MutableLiveData<Result<Boolean>>()
        val disposable = if (!userStatus) {
            reviewRepository.likeReview(productId)
        } else {
            reviewRepository.dislikeReview(productId)
        }
        RetrofitCallbacks.subscribe(
            disposable,
            { scrapState.value = Result.success(it) },
            { scrapState.value = Result.failure(it) }
        )
        return scrapState
    }

    fun updateScrap2(productId: Int, userStatus: Boolean): LiveData<Result<Boolean>> {
        val scrapState = MutableLiveData<Result<Boolean>>()
        viewModelScope.launch {
            if (!userStatus) {
                // When adding a scrap, any emission counts as success(true), whatever
                // ReviewScrapResult it holds.
                updateReviewScrapUseCase(productId)
                    .catch { e ->
                        scrapState.value = Result.failure(e)
                    }
                    .collect { _: ReviewScrapResult ->
                        scrapState.value = Result.success(true)
                    }
            } else {
                // When removing a scrap, success(true) is reported only if the result equals
                // ReviewScrapResult.Empty. Every other value gives success(false).
                deleteReviewScrapUseCase.getReviewSummary(productId)
                    .catch { e ->
                        scrapState.value = Result.failure(e)
                    }
                    .collect { success ->
                        scrapState.value = Result.success(success == ReviewScrapResult.Empty)
                    }
            }
        }
        return scrapState
    }

    // -----------------------------
    // Comments
    // -----------------------------
    fun getCommentList(limit: Int, offset: Int) {
        // The count goes up before the request is built. doFinally then takes it back down on
        // success, error or disposal, so the loading indicator stays balanced.
        incrementPendingRequests()
        val disposable = reviewRepository.getReviewSummaries(limit, offset)
            .subscribeOn(Schedulers.io())
            .doFinally { decrementPendingRequests() }
        // On error, comments keeps its last value and no error state is published.
        RetrofitCallbacks.subscribe(
            disposable,
            {
                comments.value = it
            },
            {
                // 오류는 무시
            }
        )
    }

    fun registerCommentList(productId: Int, ingredientVersion: Int?, comment: String) {
        incrementPendingRequests()
        val disposable = reviewRepository.postComment(productId, ingredientVersion, comment)
            .subscribeOn(Schedulers.io())
            .doFinally { decrementPendingRequests() }
        RetrofitCallbacks.subscribe(
            disposable,
            {
                // The loading flag is set before the comment, so an observer of selectedComment
                // already sees it as true.
                selectedCommentLoading.value = true
                selectedComment.value = it
            },
            {
                // On error, only the flag changes to false, and selectedComment keeps its previous
                // entity.
                selectedCommentLoading.value = false
            }
        )
    }

    fun updateCommentList(productId: Int, commentEntity: CommentEntity) {
        incrementPendingRequests()
        // Only commentEntity.commentId is sent. The rest of the entity is republished as-is when
        // the Completable finishes.
        val disposable = reviewRepository.reloadReviewStats(productId, commentEntity.commentId)
            .subscribeOn(Schedulers.io())
            .doFinally { decrementPendingRequests() }
        disposable.subscribeCompletable(
            {
                updatedCommentLoading.value = true
                updatedComment.value = commentEntity
            },
            {
                updatedCommentLoading.value = false
            }
        )
    }

    fun getReview(reviewId: Int): LiveData<Result<Review>> {
        val reviewLiveData = MutableLiveData<Result<Review>>()

        viewModelScope.launch {
            // A null review becomes a failure with a plain Exception, the same as getUserReviews
            // does.
            getReviewUseCase(reviewId)
                .catch { e -> reviewLiveData.value = Result.failure(e) }
                .collect { review ->
                    if (review != null) {
                        reviewLiveData.value = Result.success(review)
                    } else {
                        reviewLiveData.value = Result.failure(Exception())
                    }
                }
        }

        return reviewLiveData
    }

    // -----------------------------
    // Accuse
    // -----------------------------
    fun getCommentAccuseCategories(): LiveData<Result<List<Accuse>>> {
        val commentAccuseState = MutableLiveData<Result<List<Accuse>>>()
        viewModelScope.launch {
            // Each ReasonEntity is turned into an Accuse through Accuse.fromReportReason, and the
            // list order is kept.
            getAccuseReviewCommentOptionsUseCase()
                .catch { e ->
                    commentAccuseState.value = Result.failure(e)
                }
                .collect { reasons: List<ReasonEntity> ->
                    commentAccuseState.value = Result.success(reasons.map { reason -> Accuse.fromReportReason(reason) })
                }
        }

        return commentAccuseState
    }

    fun getReviewAccuseCategories(): LiveData<Result<List<Accuse>>> {
        val accuseState = MutableLiveData<Result<List<Accuse>>>()
        viewModelScope.launch {
            // Same mapping as getCommentAccuseCategories, but it draws from the review report
            // reasons.
            getAccuseReviewOptionsUseCase()
                .catch { e ->
                    accuseState.value = Result.failure(e)
                }
                .collect { reasons: List<ReasonEntity> ->
                    accuseState.value = Result.success(
                        reasons.map { reason -> Accuse.fromReportReason(reason) }
                    )
                }
        }
        return accuseState
    }

    fun postAccuseArticle(accuseId: Int, reason: String): LiveData<Result<Boolean>> {
        val accuseState = MutableLiveData<Result<Boolean>>()
        // The call is built and subscribed right away. The Boolean from the use case is wrapped in
        // success, and an error is wrapped in failure.
        val disposable = accuseReviewUseCase.invoke(accuseId, reason)
        RetrofitCallbacks.subscribe(
            disposable,
            { accuseState.value = Result.success(it) },
            { accuseState.value = Result.failure(it) }
        )
        return accuseState
    }

    fun postAccuseComment(productId: Int, commentId: Int, reason: String): LiveData<Result<Boolean>> {
        val accuseState = MutableLiveData<Result<Boolean>>()
        // Needs both the product id and the comment id, and passes them with the reason to the
        // comment report use case.
        val disposable = accuseReviewCommentUseCase.invoke(productId, commentId, reason)
        RetrofitCallbacks.subscribe(
            disposable,
            { accuseState.value = Result.success(it) },
            { accuseState.value = Result.failure(it) }
        )
        return accuseState
    }

    // 진행 중인 요청이 0에서 1이 될 때 로딩 시작
    fun incrementPendingRequests() {
        // The lock is needed because doFinally in the comment calls may run on a background thread
        // while the next increment runs on the caller's thread. With two overlapping requests the
        // count goes 0→1, which calls beginLoading, then 1→2, 2→1, and 1→0, which calls endLoading
        // once.
        synchronized(this) {
            if (pendingRequestCount == 0) beginLoading()
            pendingRequestCount++
        }
    }

    // 진행 중인 요청이 모두 끝나면 로딩 종료
    fun decrementPendingRequests() {
        // endLoading fires only on the step that brings the count to zero. A decrement without a
        // matching increment would push the count below zero, and after that no endLoading would
        // ever fire.
        synchronized(this) {
            pendingRequestCount--
            if (pendingRequestCount == 0) endLoading()
        }
    }
}
