/*
 * Holds the my-page screen's state in one StateFlow of MyPageUiState and sends a one-shot
 * scroll-to-top signal through a SharedFlow. Construction loads the product lists. fetchMyUserInfo
 * starts separate coroutines for the profile, counts, review points and support-chat data, and a
 * successful profile load then decides whether to show a review request. Every result is written
 * through _uiState.update, so parallel results each change only their own fields. Failures are
 * caught per call: only a failed profile load sets hasError, and the other loads keep their old
 * values.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import account.MyInfoEntity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarCatalog
import app.profile.gender.Gender
import app.review2.ReviewSource
import app.review2.ReviewSubmitState
import app.usecase.ProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.GetProductListUseCase
import kr.co.dralero.valrazo.domain.mypage.LogoutUseCase
import kr.co.dralero.valrazo.domain.mypage.WithdrawUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ProductReviewStatsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewListUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchHistoryUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetChannelTalkUserUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserStatusUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserReviewPointsUseCase
import kr.co.dralero.valrazo.domain.user.usecase.UpdateUserPhotoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.WithdrawUserUseCase
import mypage.profile.ChannelTalkInfo
import mypage.profile.ReviewRequestProduct

/**
 * State of the my-page tab (MyPageUiState). The constructor follows MyPageViewModelFactory: the
 * parameter names say what each dependency is used for.
 */
@HiltViewModel
class MyPageViewModel @Inject constructor(
    private val userRepo: UserRepositoryImpl,
    private val getUserMyInfoUserCase: GetUserInfoUseCase,
    private val getOrderGoodsProductUseCase: ProductUseCase,
    private val getMyProductsUseCase: GetProductListUseCase,
    private val getUserStatsUseCase: GetUserStatusUseCase,
    private val getUserReviewPointsUseCase: GetUserReviewPointsUseCase,
    private val getProductHistoryUseCase: GetSearchHistoryUseCase,
    private val updateUserPhotoUseCase: UpdateUserPhotoUseCase,
    private val updateLastEventWinningUseCase: WithdrawUserUseCase,
    private val updateMyPageReviewDisplayedMillisUseCase: LogoutUseCase,
    private val dismissMyPageReviewRequestUseCase: WithdrawUseCase,
    private val getDraftReviewUseCase: ProductReviewStatsUseCase,
    private val getWritableProductsUseCase: ReviewListUseCase,
    private val getChannelTalkUserUseCase: GetChannelTalkUserUseCase,
) : ViewModel() {

    /**
     * Starts in the loading state; the first fetchMyUserInfo clears isLoading whether the profile
     * load succeeds or fails.
     */
    private val _uiState = MutableStateFlow(MyPageUiState(isLoading = true))
    val uiState: StateFlow<MyPageUiState> = _uiState.asStateFlow()

    /**
     * There is no replay, so an event sent while nothing collects is lost; the single buffer slot
     * lets the non-suspending tryEmit reach a busy collector, but a second event waiting behind it
     * is dropped.
     */
    private val _scrollToTopEvent = MutableSharedFlow<ScrollEvent>(extraBufferCapacity = 1)
    val scrollToTopEvent: SharedFlow<ScrollEvent> = _scrollToTopEvent.asSharedFlow()

    /**
     * Only products load here, so isLoading stays true until the screen calls fetchMyUserInfo or
     * endLoading.
     */
    init {
        loadProducts()
    }

    fun startLoading() = _uiState.update { it.copy(isLoading = true) }

    fun endLoading() = _uiState.update { it.copy(isLoading = false) }

    /** Profile, counts, review points and the support-chat profile; then the review request. */
    fun fetchMyUserInfo() {
        // The four launches run independently; update retries its copy on concurrent change, so
        // the stats result cannot overwrite profile fields, or the other way round.
        viewModelScope.launch {
            // first() takes only the flow's current value; later emissions are not followed.
            runCatching { getUserMyInfoUserCase.getUserInfo().first() }
                .onSuccess { info ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            hasError = false,
                            profileUrl = info.profileUrl,
                            randomProfile = if (info.profileUrl.isNullOrBlank()) {
                                // The avatar is used only when profileUrl is null or blank; a null
                                // gender is replaced by the fixed string shown before
                                // Gender.fromValue.
                                AvatarCatalog.randomProfile(info.id, Gender.fromValue(info.gender ?: "여성"))
                            } else {
                                null
                            },
                            nickName = info.nickName,
                            tags = info.tagList,
                        )
                    }
                    // Runs only after the profile fields are stored, with the same info, so the
                    // review-request checks see the freshly loaded timestamps.
                    loadReviewRequest(info)
                }
                .onFailure { _uiState.update { it.copy(isLoading = false, hasError = true) } }
        }
        viewModelScope.launch {
            // A failed stats, points or support-chat load is dropped silently, and the previous
            // value stays in the state.
            runCatching { getUserStatsUseCase().first() }
                .onSuccess { stats -> _uiState.update { it.copy(userStats = stats) } }
        }
        viewModelScope.launch {
            runCatching { getUserReviewPointsUseCase.getUserStatus() }
                .onSuccess { points -> _uiState.update { it.copy(userReviewPoints = points) } }
        }
        viewModelScope.launch {
            runCatching { getChannelTalkUserUseCase() }
                .onSuccess { user ->
                    val info = ChannelTalkInfo(
                        name = user.name,
                        email = user.email,
                        mobileNumber = user.mobileNumber ?: "",
                        nickName = user.nickName,
                        registerType = user.registerType,
                        birthday = user.birthday ?: "",
                        gender = user.gender,
                        birthYear = user.birthYear,
                        memberId = user.memberId,
                    )
                    // Null mobile number and birthday become empty strings; the other fields are
                    // passed through as they are.
                    _uiState.update { it.copy(channelTalkInfo = info) }
                }
        }
    }

    /** The tab was chosen again: back to the top, and everything is loaded again. */
    fun refreshMyPage() {
        // The scroll signal is sent before the reloads start; tryEmit does not suspend, so this
        // works outside a coroutine.
        _scrollToTopEvent.tryEmit(ScrollEvent.ScrollToTop)
        fetchMyUserInfo()
        // Earlier loads are not cancelled, so when a refresh overlaps them, whichever result
        // finishes last wins.
        loadProducts()
    }

    /** Uploads the cropped photo and shows it; errorFunc runs when the upload fails. */
    fun updateProfile(localUriStr: String, errorFunc: () -> Unit) {
        viewModelScope.launch {
            // await suspends until the Rx result arrives; on success, randomProfile is cleared so
            // the uploaded photo replaces the avatar.
            runCatching { updateUserPhotoUseCase(localUriStr).await() }
                .onSuccess { photo -> _uiState.update { it.copy(profileUrl = photo.userImageUrl, randomProfile = null) } }
                .onFailure { errorFunc() }
        }
    }

    /** Removes the profile photo (the random avatar shows again); onError runs when that fails. */
    fun deleteProfileImage(onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            runCatching { userRepo.clearAll() }
                .onSuccess {
                    // The state is not edited here: the whole profile is reloaded, so profileUrl
                    // and the avatar come back from the server. onSuccess runs as soon as that
                    // reload starts, not when it finishes.
                    fetchMyUserInfo()
                    onSuccess()
                }
                .onFailure { onError() }
        }
    }

    fun markCouponChecked() {
        // Runs synchronously on the caller's thread, not in the view-model scope.
        userRepo.markCouponBoxChecked()
    }

    fun markEventChecked() {
        // The result and any failure are ignored.
        viewModelScope.launch { runCatching { updateLastEventWinningUseCase() } }
    }

    /** The review request is not asked again for REVIEW_REQUEST_HIDE_MILLIS. */
    fun hideReviewRequestFor7Days() {
        // The card is cleared at once, before the server call, and stays hidden for this view
        // model even if the dismissal call fails.
        _uiState.update { it.copy(reviewRequestProduct = null) }
        viewModelScope.launch { runCatching { dismissMyPageReviewRequestUseCase() } }
    }

    private fun loadProducts() {
        viewModelScope.launch {
            runCatching { getMyProductsUseCase.getProductList().first() }
                .onSuccess { products -> _uiState.update { it.copy(myProducts = products) } }
        }
        viewModelScope.launch {
            runCatching { getProductHistoryUseCase.getSearchHistoryFlow().first() }
                .onSuccess { products -> _uiState.update { it.copy(recentlyViewedProducts = products) } }
        }
        viewModelScope.launch {
            // A null list or an empty one gives null, which clears writableGgomProduct instead of
            // keeping an older product.
            runCatching { getWritableProductsUseCase.getReviewList(null, ReviewSource.GGOM, false)?.firstOrNull() }
                .onSuccess { product -> _uiState.update { it.copy(writableGgomProduct = product) } }
        }
    }

    /**
     * At most one request a day, none within 7 days of "don't show for 7 days": an ordered product
     * not yet reviewed, else a picked product not yet reviewed, else a review that may be rewritten.
     */
    private suspend fun loadReviewRequest(info: MyInfoEntity) {
        val now = System.currentTimeMillis()
        // Both stored times are compared with now in milliseconds. Example: dismissed 3 days ago
        // gives 259,200,000 < 604,800,000, so nothing is shown; a stored 0 always passes both
        // checks.
        if (now - info.reviewRequestDismissedMillis < REVIEW_REQUEST_HIDE_MILLIS) return
        // Example: dismissed 8 days ago and last shown 25 hours ago gives 90,000,000 ≥ 86,400,000,
        // so the lookup below runs.
        if (now - info.reviewRequestDisplayedMillis < REVIEW_REQUEST_INTERVAL_MILLIS) return
        // Tried in order until one gives a product: the first ordered product, then the first
        // unreviewed pick, then the first listed item that already has a review. Any exception,
        // including one from draftRatingOf, makes the whole result null and returns early.
        val request = runCatching {
            getOrderGoodsProductUseCase.fetchProducts(false, true).firstOrNull()
                ?.let { ReviewRequestProduct.Order.fromProduct(it, draftRatingOf(it.encryptedId)) }
                ?: getMyProductsUseCase.getProductList().first().firstOrNull { !it.isReviewed }
                    ?.let { ReviewRequestProduct.MyPick.fromProduct(it, draftRatingOf(it.encryptedId)) }
                ?: getWritableProductsUseCase.getReviewList(info.id, ReviewSource.ORGANIC, false)
                    ?.firstOrNull { it?.review != null }
                    ?.let { ReviewRequestProduct.Rewrite.fromProduct(it, draftRatingOf(it.encryptedId)) }
        }.getOrNull() ?: return
        _uiState.update { it.copy(reviewRequestProduct = request) }
        // The shown time is recorded only after a request reaches the state; a failed call is
        // ignored, so the next check uses whatever time the server still holds.
        runCatching { updateMyPageReviewDisplayedMillisUseCase.invoke() }
    }

    /**
     * Only a Submitted state gives a rating; an empty flow or any other state gives null.
     */
    private suspend fun draftRatingOf(encryptedProductId: String): Int? =
        (getDraftReviewUseCase.getProductReviewStats(encryptedProductId).firstOrNull() as? ReviewSubmitState.Submitted)
            ?.rating?.toInt()

    companion object {
        // 7 × 86,400,000 = 604,800,000 ms; the L suffix makes the last multiplication Long.
        const val REVIEW_REQUEST_HIDE_MILLIS = 7 * 24 * 60 * 60 * 1000L
        // 86,400,000 ms, one day.
        const val REVIEW_REQUEST_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L
    }
}
