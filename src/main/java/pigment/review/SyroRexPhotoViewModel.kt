/*
 * Holds the state of a photo review screen: many LiveData flags that the screen sets through
 * setters and observes, an eligibility check for the remote-config event, a temporary review draft
 * and a hand-off of submitted data to an update use case. The uploading flag is passed into the
 * toggle, list and update use cases. Remote config values are read lazily, once per ViewModel.
 * Setters that assign .value must run on the main thread, while those using postValue can be
 * called from any thread and apply later.
 */
package pigment.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pigment2.UploadUserValidateResponse as UploadValidateResponse
import io.reactivex.rxkotlin.addTo
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import syrorex.GetPigmentTestResultUseCase
import syrorex.HasSyroRexUseCase
import syrorex.PigmentProductEntity
import syrorex.SyroRexImageEntity
import syrorex.SyroRexListUseCase
import syrorex.SyroRexToggler
import syrorex.PointEntity
import syrorex.SetSyroRexVisibilityUseCase
import syrorex.TempSyroRexEntity
import syrorex.UpdateSyroRexUseCase

@HiltViewModel
class SyroRexPhotoViewModel @Inject constructor(
    private val getTempSyroRexUseCase: SyroRexListUseCase,
    private val deleteTempSyroRexUseCase: SyroRexToggler,
    private val updateTempSyroRexUseCase: UpdateSyroRexUseCase,
    private val fetchSyroRexValidateUseCase: GetPigmentTestResultUseCase,
    private val updateShowMoreCategoryUserCase: SetSyroRexVisibilityUseCase,
    private val getShowMoreCategoryUseCase: HasSyroRexUseCase
): MviBaseViewModel() {

    companion object {
        private const val VERSION = 1
    }

    /**
     * Emitted when the validation response marks the user as blacklisted.
     */
    class LoginRequiredState: ViewError()

    /**
     * Emitted when the validation response reports zero remaining uploads.
     */
    class NotAllowedState: ViewError()

    /**
     * Starts false and is passed unchanged to deleteTempReview, loadTempReview and submitSyroRex.
     */
    var uploading = false

    private val mutableLoginPrompt = MutableLiveData<Boolean?>()
    val loginPrompt: LiveData<Boolean?> = mutableLoginPrompt

    private val mutablePhotoCount = MutableLiveData<Int?>()
    val photoCount: LiveData<Int?> = mutablePhotoCount

    private val mutableSelectedProduct = MutableLiveData<PigmentProductEntity?>()
    val selectedProduct: LiveData<PigmentProductEntity?> = mutableSelectedProduct

    private val mutablePoint = MutableLiveData<PointEntity?>()
    val point: LiveData<PointEntity?> = mutablePoint

    private val mutableTempReview = MutableLiveData<TempSyroRexEntity?>()
    val tempReview: LiveData<TempSyroRexEntity?> = mutableTempReview

    private val mutableUploadEnabled = MutableLiveData<Boolean?>()
    val uploadEnabled: LiveData<Boolean?> = mutableUploadEnabled

    private val mutableDeleting = MutableLiveData<Boolean?>()
    val deleting: LiveData<Boolean?> = mutableDeleting

    private val mutableSubmitting = MutableLiveData<Boolean?>()
    val submitting: LiveData<Boolean?> = mutableSubmitting

    private val mutableLoadingAlert = MutableLiveData<Boolean?>()
    val loadingAlert: LiveData<Boolean?> = mutableLoadingAlert

    private val mutableValidation = MutableLiveData<UploadValidateResponse?>()
    val validation: LiveData<UploadValidateResponse?> = mutableValidation

    private val mutableGoodEnabled = MutableLiveData<Boolean?>()
    val goodEnabled: LiveData<Boolean?> = mutableGoodEnabled

    private val mutableShowMore = MutableLiveData<Boolean?>()
    val showMore: LiveData<Boolean?> = mutableShowMore

    private val mutableLoading = MutableLiveData<Boolean?>()
    val loading4: LiveData<Boolean?> = mutableLoading

    /**
     * The first read of eventId fetches the config value, and later reads reuse it.
     */
    private val eventIdLazy = lazy { MyFirebase.getInt("pigment_review_write_event_id") }

    val eventId: Int
        get() = eventIdLazy.value

    private val newPhotoUploadLazy = lazy { MyFirebase.getBoolean2("new_pigment_photo_upload") }

    /**
     * Reads mutableShowMore, the value set by setPhotoCountVisible, not mutableSubmitting; null
     * counts as false.
     */
    val isSubmitting: Boolean
        get() = mutableShowMore.value ?: false

    val isNewPhotoUploadAllowed: Boolean
        get() = newPhotoUploadLazy.value

    /**
     * Not cached: every read calls the use case again.
     */
    val isShowMoreCategory: Boolean
        get() = getShowMoreCategoryUseCase.hasSyroRex()

    /**
     * The draft is cleared through postValue, so observers see null on a later main-thread pass.
     * Show-more is then turned off through the use case.
     */
    fun clearPoint() {
        mutableTempReview.postValue(null)
        this.setShowMore(false)
    }

    /**
     * The current uploading flag is passed as the enabled value.
     */
    fun deleteTempReview() {
        deleteTempSyroRexUseCase.setEnabled(uploading)
        this.setShowMore(false)
    }

    /**
     * Failures are ignored, so neither validation data nor an error is emitted.
     */
    fun validateSyroRex() {
        RetrofitCallbacks.subscribe(
            fetchSyroRexValidateUseCase.getPigmentTestResult(eventId).observeOnMain(),
            { this.onValidationResponse(it) },
            { this.ignoreError(it) }
        ).addTo(disposables)
    }

    /**
     * The result is published with postValue because this single is not moved to the main thread
     * here; when the use case returns null nothing is subscribed.
     */
    fun loadTempReview() {
        getTempSyroRexUseCase.fetchPigmentReviews(uploading)?.let { single ->
            RetrofitCallbacks.subscribe(
                single,
                { this.onTempReviewLoaded(it) },
                { this.ignoreTempReviewError(it) }
            )
        }?.addTo(disposables)
        isShowMoreCategory
    }

    /**
     * The blacklist check comes first. A blacklisted user with uploads left still gets
     * LoginRequiredState. A remainingUploadCount of exactly 0 gives NotAllowedState, and any other
     * count, such as 3, publishes the response.
     */
    private fun onValidationResponse(response: UploadValidateResponse) {
        if (response.isBlackListed) {
            emitError(LoginRequiredState())
        } else if (response.remainingUploadCount == 0) {
            emitError(NotAllowedState())
        } else {
            mutableValidation.value = response
            // photoCount is filled from the response's pointPerImage.
            mutablePhotoCount.value = response.pointPerImage
        }
    }

    private fun ignoreError(throwable: Throwable) {}

    private fun onTempReviewLoaded(review: TempSyroRexEntity) {
        mutableTempReview.postValue(review)
    }

    private fun ignoreTempReviewError(throwable: Throwable) {}

    /**
     * True only for a selected product with a positive id. After clearSelectedProduct the id is 0,
     * so this returns false.
     */
    fun hasSelectedProductPhotos(): Boolean {
        return mutableSelectedProduct.value?.productId?.let { it > 0 }  ?: false
    }

    fun setPoint(point: PointEntity) {
        mutablePoint.postValue(point)
    }

    fun setSubmitting(value: Boolean) {
        mutableSubmitting.value = value
    }

    fun setSelectedProduct(product: PigmentProductEntity) {
        mutableSelectedProduct.postValue(product)
    }

    fun setLoading4(value: Boolean) {
        mutableLoading.value = value
    }

    fun setPhotoCountVisible(value: Boolean) {
        mutableShowMore.value = value
    }

    fun setLoadingAlert(value: Boolean) {
        mutableLoadingAlert.value = value
    }

    fun setGoodEnabled(value: Boolean) {
        mutableGoodEnabled.value = value
    }

    fun setUploadEnabled(value: Boolean) {
        mutableUploadEnabled.value = value
    }

    fun setDeleting(value: Boolean) {
        mutableDeleting.value = value
    }

    fun setLoginPrompt(value: Boolean) {
        mutableLoginPrompt.postValue(value)
    }

    /**
     * Only forwards to the use case; the showMore LiveData is not changed.
     */
    fun setShowMore(value: Boolean) {
        updateShowMoreCategoryUserCase.setVisibility(value)
    }

    /**
     * Does nothing when no product has been selected. The id-0 product set by clearSelectedProduct
     * still passes through to the use case.
     */
    fun submitSyroRex(
        images: List<SyroRexImageEntity>, pointPerImage: Int, uploadImageCount: Int, goodText: String, badText: String
    ) {
        mutableSelectedProduct.value?.let { selectedProduct: PigmentProductEntity ->
            updateTempSyroRexUseCase.updateSyroRex(selectedProduct, pointPerImage, images, uploadImageCount, goodText, badText, uploading)
        }
    }

    /**
     * Replaces the selection with the id-0 product and sets the photo-count visibility to false.
     */
    fun resetReview() {
        clearSelectedProduct()
        setPhotoCountVisible(false)
    }

    /**
     * A product with id 0 and empty texts that clearSelectedProduct publishes;
     * hasSelectedProductPhotos treats id 0 as no selection.
     */
    private var selectedDraft = PigmentProductEntity(0, "", "", "")

    fun clearSelectedProduct() {
        mutableSelectedProduct.value = selectedDraft
    }

}
