/*
 * Holds the state of a review photo gallery screen: the full image list, the chosen image-type
 * filters, a sort order and a loading flag. Callers set productId and reviews, then
 * applyImageTypeFilter publishes either all reviews or only the matching types through
 * reviewsLiveData. snapshotPendingImageTypes copies the current order and filters so that
 * applyPendingChanges can later write them back, and clearPendingChanges drops that copy.
 * loadProductReviewImages fetches the product's images through the use case and turns each emitted
 * result into a success or failure on a new LiveData.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.review2.ReviewImagesResult
import app.review2.ReviewImageUrl2 as ReviewImage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl
import kr.co.dralero.valrazo.domain.review.usecase.GetProductReviewsUseCase
import kr.co.dralero.valrazo.presentation.review.ReviewImageFilterType as ImageType
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.result.Result
import app.keystore.Order

@HiltViewModel
class ReviewPhotoGalleryViewModel @Inject constructor(
    private val getProductReviewImagesUseCase: GetProductReviewsUseCase,
    private val reviewRepository: ReviewRepositoryImpl,
) : MviBaseViewModel() {

    // 상품 ID
    var productId: String? = null

    // 리뷰 정렬 순서
    var appliedOrder: Order? = null

    // 선택된 리뷰 인덱스
    var selectedIndex: Int? = null

    // 리뷰 목록
    var reviews = emptyList<ReviewImage>()

    // 리뷰 LiveData
    private val _reviewsLiveData = MutableLiveData<List<ReviewImage>>()
    val reviewsLiveData: LiveData<List<ReviewImage>>
        get() = _reviewsLiveData

    // 선택된 이미지 타입 필터
    val selectedImageTypes = mutableListOf<ImageType>()

    // 원래 상태로 되돌리기 위한 변수
    private var pendingOrder: Order? = null
    /**
     * Both are set together by snapshotPendingImageTypes; while either is null,
     * applyPendingChanges does nothing.
     */
    private var pendingImageTypes: List<ImageType>? = null

    // Firebase 설정의 리뷰 잠금 해제 여부를 처음 사용할 때 한 번만 읽는다
    private val reviewLock = lazy {
        MyFirebase.isReviewLockDisabled
    }

    fun isReviewLockEnabled(): Boolean {
        // The setting is read once on the first call and cached, so later changes to it are not
        // seen by this view model.
        return reviewLock.value
    }

    fun getSelectedImageTypesLabel(): String {
        return ImageType.joinValues(selectedImageTypes)
    }

    /**
     * Only startLoading and stopLoading change this flag; loadProductReviewImages does not touch
     * it.
     */
    private val mutableLoadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = mutableLoadingFlow

    fun indexOfReviewId(reviewId: String?, default: Int = 0): Int {
        reviewId ?: return default
        reviews.forEachIndexed { index, reviewImage ->
            if (reviewImage.originUrl == reviewId) {
                // Returns the first match, so with originUrls [a, b, b] the id "b" gives 1. A null
                // or unmatched id gives the default.
                return index
            }
        }
        return default
    }

    fun findReviewIndex(reviewId: String?, default: Int = 0): Int {
        reviewId ?: return default
        return reviews.indexOfFirst { it.originUrl == reviewId }.takeIf { it != -1 } ?: default
    }

    fun getReviewCount(): Int = reviewRepository.getReviewCountLimit()

    fun stopLoading() {
        mutableLoadingFlow.value = false
    }

    fun removeImageType(imageType: ImageType) {
        selectedImageTypes.remove(imageType)
    }

    fun applyPendingChanges() {
        val pendingOrder = this.pendingOrder ?: return
        // If appliedOrder was null at snapshot time, pendingOrder is null too and nothing is
        // restored.
        val pendingImageTypes = this.pendingImageTypes ?: return
        this.appliedOrder = pendingOrder
        this.selectedImageTypes.clear()
        this.selectedImageTypes.addAll(pendingImageTypes.toMutableList())
        clearPendingChanges()
    }

    fun snapshotPendingImageTypes() {
        pendingOrder = appliedOrder
        // toList copies the list, so later edits to selectedImageTypes do not change the snapshot.
        pendingImageTypes = selectedImageTypes.toList()
    }

    fun startLoading() {
        mutableLoadingFlow.value = true
    }

    fun addImageType(imageType: ImageType) {
        // Duplicates are allowed. Adding a type twice and removing it once leaves one copy, so the
        // filter still matches that type.
        selectedImageTypes.add(imageType)
    }

    // 전달받은 이미지 타입들이 선택되도록 추가
    fun addImageTypes(types: List<ImageType>) {
        selectedImageTypes.addAll(types)
    }

    fun clearPendingChanges() {
        this.pendingOrder = null
        this.pendingImageTypes = null
    }

    fun clearImageTypes() {
        selectedImageTypes.clear()
    }

    // 선택된 이미지 타입이 없으면 전체 목록을, 있으면 해당 타입의 리뷰만 노출
    fun applyImageTypeFilter() {
        // reviews must be set before this runs. Setting value must happen on the main thread.
        _reviewsLiveData.value = if (selectedImageTypes.isEmpty()) {
            reviews
        } else {
            reviews.filter {
                val imageType = ImageType.fromValue(it.type)
                imageType in selectedImageTypes
            }
        }
    }

    fun loadProductReviewImages(
        imageType: String,
        sort: String,
        isReviewLockRelease: Boolean,
    ): LiveData<Result<List<ReviewImage>>> {
        // Each call makes a new LiveData and starts its own collection, so every caller observes
        // only its own request.
        val liveData = MutableLiveData<Result<List<ReviewImage>>>()
        viewModelScope.launch {
            getProductReviewImagesUseCase(
                productId!!,
                sort,
                imageType,
                filter = isReviewLockRelease,
            )
                .catch { e -> liveData.value = Result.failure(e) }
                .collect {
                    if (it is ReviewImagesResult.Success) {
                        liveData.value = Result.success(it.reviewImages)
                    } else if (it is ReviewImagesResult.Error) {
                        liveData.value = Result.failure(it.throwable)
                    }
                }
        }
        return liveData
    }
}
