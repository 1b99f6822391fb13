/*
 * ViewModel for a screen that writes a new product review or edits an existing one. The screen
 * sends intents; toAction maps each to a matching action, and dispatch runs a handler for it in a
 * new coroutine. State is kept in separate StateFlows: review metadata, the good, bad and
 * honey-tip text fields, the guide points, and two photo lists that photoList merges and caps.
 * Loading takes one of two paths: write mode loads the product guide and offers to restore a saved
 * draft, while modify mode loads the server review and may offer a newer draft. writeReview
 * uploads the photos, then posts a new review or updates the existing one, reporting outcomes
 * through effectFlow and scroll targets through eventFlow.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.bridge.UiState
import app.bridge.ViewIntent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import kr.co.dralero.valrazo.domain.review.usecase.DraftExistsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetCombineReviewProductUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetCombineReviewToModifyUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewStatusUseCase
import kr.co.dralero.valrazo.domain.review.usecase.SubmitReviewUseCase
import kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewUseCase
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.StringProvider
import app.product3.ProductVersion1Entity
import app.screen.LegacyIntentViewModel
import retrofit2.HttpException
import app.review.model.AccessMode
import app.review.model.ReviewBlindStatus
import app.review.model.ReviewRequirement
import app.review.model.ReviewWriteInputText
import app.review.model.ReviewWritePoint
import app.review.model.ReviewWriteState
import app.review.model.ReviewWriteState.ProductMapper.toProduct
import app.review.model.ReviewWriteState.ProductMapper.toProductFromBlindDetails
import app.review.model.ReviewWritePoint.Companion.createPoints
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage.Type.Companion.fromSearchImage
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage.Type.Companion.fromServerType
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage.Type.Companion.toSearchType
import app.review2.ImageFileEntity
import app.review2.RequestReviewWriteBodyEntity
import app.review2.ReviewForm
import app.review2.ReviewGuide
import app.review2.ReviewSubmitState
import app.review2.ReviewResult as ReviewWriteResult
import java.io.File
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * ioDispatcher runs photo compression, the whole write pipeline and draft saving; every other
 * handler runs on viewModelScope's default dispatcher.
 */
@HiltViewModel
class ReviewWriteViewModel @Inject constructor(
    private val resourceProvider: StringProvider,
    private val applicationUtil: ApplicationUtil,
    private val getCombineReviewProductUseCase: GetCombineReviewProductUseCase,
    private val uploadImagesUseCase: PreSignedUrlUseCase,
    private val postReviewWriteUseCase: SubmitReviewUseCase,
    private val putReviewUpdateUseCase: UpdateReviewUseCase,
    private val getCombineReviewToModifyUseCase: GetCombineReviewToModifyUseCase,
    private val saveDraftReviewUseCase: DraftExistsUseCase,
    private val deleteDraftReviewUseCase: ReviewStatusUseCase,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Intents sent by the screen; toAction converts each one to the ReviewWriteAction with the
     * same name and fields before dispatch handles it.
     */
    sealed class ReviewWriteIntent : ViewIntent {
        data class InitReviewWriteData(val encryptedProductId: String?) : ReviewWriteIntent()
        data class InitReviewModifyData(val reviewId: Int) : ReviewWriteIntent()
        data class GetReviewProductData(val encryptedProductId: String) : ReviewWriteIntent()

        data class RequestReviewWrite(val orderId: Int? = null) : ReviewWriteIntent()
        data class AddDefaultPhoto(val photo: List<String>) : ReviewWriteIntent()
        data class AddGuidePhoto(val photo: List<ReviewWriteImage>) : ReviewWriteIntent()

        data class ClickPhotoThumbnail(val photo: ReviewWriteImage) : ReviewWriteIntent()
        data class ClickRating(val rating: Int, val previous: Int) : ReviewWriteIntent()
        data class ClickRecommended(val isRecommended: Boolean) : ReviewWriteIntent()
        data class ClickPhotoThumbnailDelete(val photo: ReviewWriteImage) : ReviewWriteIntent()
        data class ChangeGoodText(val textField: TextFieldValue) : ReviewWriteIntent()
        data class ChangeBadText(val textField: TextFieldValue) : ReviewWriteIntent()
        data class ChangeHoneyTipText(val textField: TextFieldValue) : ReviewWriteIntent()

        data object ClickGetProduct : ReviewWriteIntent()
        data object ClickChangeProduct : ReviewWriteIntent()
        data object ClickReviewWrite : ReviewWriteIntent()
        data object ClickBack : ReviewWriteIntent()
        data object ClickPhotoUpload : ReviewWriteIntent()
        data object CheckShoppingPointValidation : ReviewWriteIntent()
        data object ShowUploadLimitSnackBar : ReviewWriteIntent()
        data object ShowPhotoUploadBottomSheet : ReviewWriteIntent()
        data object ScrollToTop : ReviewWriteIntent()
    }

    /**
     * Actions that dispatch acts on; each one carries exactly the payload of its intent.
     */
    sealed class ReviewWriteAction : UiState {

        data class InitReviewWriteData(val encryptedProductId: String?) : ReviewWriteAction()
        data class InitReviewModifyData(val reviewId: Int) : ReviewWriteAction()
        data class GetReviewProductData(val encryptedProductId: String) : ReviewWriteAction()

        data class RequestReviewWrite(val orderId: Int?) : ReviewWriteAction()
        data class AddDefaultPhoto(val photo: List<String>) : ReviewWriteAction()
        data class AddGuidePhoto(val photo: List<ReviewWriteImage>) : ReviewWriteAction()

        data class ClickPhotoThumbnail(val photo: ReviewWriteImage) : ReviewWriteAction()
        data class ClickRating(val rating: Int, val previous: Int) : ReviewWriteAction()
        data class ClickRecommended(val isRecommended: Boolean) : ReviewWriteAction()
        data class ClickPhotoThumbnailDelete(val photo: ReviewWriteImage) : ReviewWriteAction()
        data class ChangeGoodText(val textField: TextFieldValue) : ReviewWriteAction()
        data class ChangeBadText(val textField: TextFieldValue) : ReviewWriteAction()
        data class ChangeHoneyTipText(val textField: TextFieldValue) : ReviewWriteAction()

        data object ClickGetProduct : ReviewWriteAction()
        data object ClickChangeProduct : ReviewWriteAction()
        data object ClickReviewWrite : ReviewWriteAction()
        data object ClickBack : ReviewWriteAction()
        data object ClickPhotoUpload : ReviewWriteAction()
        data object CheckShoppingPointValidation : ReviewWriteAction()
        data object ShowUploadLimitSnackBar : ReviewWriteAction()
        data object ShowPhotoUploadBottomSheet : ReviewWriteAction()
        data object ScrollToTop : ReviewWriteAction()
    }

    /**
     * The timestamp default is evaluated when each effect is built, so every instance records its
     * own creation time. Most subclasses are plain classes and compare by identity, so two
     * emissions of the same kind stay distinct. ShowInvalidTextSnackBar is a data class whose
     * equality covers only text, not the inherited timestamp.
     */
    sealed class ReviewWriteEffect(val timestamp: Long = System.currentTimeMillis()) {
        class ShowValidationErrorEffect : ReviewWriteEffect()
        class ShowErrorMessageEffect(val message: String) : ReviewWriteEffect()

        /**
         * Whoever collects this effect must resume continuation with true to restore the draft or
         * false to discard it. awaitDraftAgreement stays suspended until that happens.
         */
        class ShowProductConfirmEffect(
            val productName: String,
            val continuation: CancellableContinuation<Boolean>
        ) : ReviewWriteEffect()

        class ShowUnknownErrorEffect : ReviewWriteEffect()
        class ShowSavedEffect : ReviewWriteEffect()
        class ShowRequiredFieldEffect : ReviewWriteEffect()
        class ShowSubmitEffect : ReviewWriteEffect()
        class ShowCompleteEffect : ReviewWriteEffect()
        class ShowNavigateBackEffect : ReviewWriteEffect()
        class ShowPhotoEffect(val photo: String) : ReviewWriteEffect()
        class ShowProductSearchEffect : ReviewWriteEffect()
        data class ShowInvalidTextSnackBar(val text: String) : ReviewWriteEffect()
        class ShowTextLengthEffect(val maxLength: Int) : ReviewWriteEffect()
        class ShowPhotoUploadBottomSheetEffect : ReviewWriteEffect()
        class ShowUploadLimitSnackBarEffect : ReviewWriteEffect()
        class ScrollToTopEffect : ReviewWriteEffect()
        class ShowProductChangeEffect : ReviewWriteEffect()
        class ShowAppSettingEffect : ReviewWriteEffect()
        class ShowModifyCompleteEffect : ReviewWriteEffect()
        class ShowPointEffect(val point: Int) : ReviewWriteEffect()
        class ShowWriteResultEffect(val response: ReviewWriteResult?) : ReviewWriteEffect()
    }

    /**
     * Same timestamp rule as ReviewWriteEffect. Only the scroll events are emitted to eventFlow: the
     * screen scrolls to the first missing required field, or to the top.
     */
    sealed class ReviewWriteEvent(val timestamp: Long = System.currentTimeMillis()) {
        class ScrollToProduct : ReviewWriteEvent()
        class ScrollToRating : ReviewWriteEvent()
        class ScrollToRecommended : ReviewWriteEvent()
        class ScrollToGoodText : ReviewWriteEvent()
        class ScrollToBadText : ReviewWriteEvent()
        class ScrollToTop : ReviewWriteEvent()
        class ShowDraftLoadedEvent : ReviewWriteEvent()
        class ShowTextLimitEvent : ReviewWriteEvent()
        class ShowPhotoLimitEvent : ReviewWriteEvent()
        class ShowWriteSuccessEvent : ReviewWriteEvent()
        class ShowWriteFailEvent : ReviewWriteEvent()
        class ShowSavedEvent : ReviewWriteEvent()
    }

    /**
     * Decides in writeReview whether the body goes to updateReview (MODIFY) or submitReview
     * (WRITE); changed only through switchToModify and switchToWrite.
     */
    private val _accessMode = MutableStateFlow(AccessMode.WRITE)
    val accessMode: StateFlow<AccessMode> = _accessMode

    /**
     * No replay and no buffer: emit suspends until every current subscriber receives the effect,
     * and an effect emitted while nobody collects is lost.
     */
    private val _effectFlow = MutableSharedFlow<ReviewWriteEffect>()
    val effectFlow: SharedFlow<ReviewWriteEffect> = _effectFlow

    /**
     * Holds product, rating, recommendation, ids, guide flags and imageMaxCount; imageMaxCount
     * also caps photoList.
     */
    private val _reviewState = MutableStateFlow(ReviewWriteState())
    val reviewStateFlow: StateFlow<ReviewWriteState> = _reviewState

    /**
     * Guide points; PHOTHO and VALRAZO_SHOPPING entries are ticked by setPhotoGuideChecked and
     * syncShoppingGuideChecked.
     */
    private val _guideItemsFlow = MutableStateFlow<List<ReviewWritePoint>>(emptyList())
    val guideItemsFlow: StateFlow<List<ReviewWritePoint>> = _guideItemsFlow

    /**
     * Good and bad texts start as required fields, and the honey-tip text as optional. Their
     * minLength and guide text are filled in once a guide is applied.
     */
    private val _goodTextFlow = MutableStateFlow(ReviewWriteInputText(isRequired = true))
    val goodTextFlow: StateFlow<ReviewWriteInputText> = _goodTextFlow
    private val _badTextFlow = MutableStateFlow(ReviewWriteInputText(isRequired = true))
    val badTextFlow: StateFlow<ReviewWriteInputText> = _badTextFlow
    private val _honeyTipTextFlow = MutableStateFlow(ReviewWriteInputText(isRequired = false))
    val honeyTipTextFlow: StateFlow<ReviewWriteInputText> = _honeyTipTextFlow

    /**
     * Default photos are paths the user picked directly. Guide photos carry a guide-specific type
     * and are replaced as a whole by updateGuidePhotos.
     */
    private val _defaultPhotoFlow = MutableStateFlow<List<ReviewWriteImage>>(emptyList())
    private val _guidePhotoFlow = MutableStateFlow<List<ReviewWriteImage>>(emptyList())

    /**
     * Default photos come first, then guide photos sorted by type, and the result is cut to
     * imageMaxCount. For example, 3 default and 4 guide photos with a maximum of 5 give the 3
     * defaults plus the first 2 guide photos by type. With WhileSubscribed, this runs only while
     * something collects photoList; otherwise value keeps its last result, or the initial empty
     * list.
     */
    val photoList: StateFlow<List<ReviewWriteImage>> = combine(
        _defaultPhotoFlow,
        _guidePhotoFlow,
        reviewStateFlow
    ) { defaultPhoto, guidePhoto, editState ->
        val combinedPhotos = (defaultPhoto + guidePhoto.sortedBy { it.type }).take(editState.imageMaxCount)
        // Side effect of every recomputation: the PHOTHO guide point is ticked while at least one
        // photo survives the cap.
        setPhotoGuideChecked(combinedPhotos.isNotEmpty())
        return@combine combinedPhotos
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Scroll targets for the screen; it has the same no-buffer delivery as effectFlow.
     */
    private val _eventFlow = MutableSharedFlow<ReviewWriteEvent>()
    val eventFlow: SharedFlow<ReviewWriteEvent> = _eventFlow

    /**
     * Handle of the running write, so a repeated RequestReviewWrite cancels the earlier one before
     * starting.
     */
    private var writeJob: Job? = null
    /**
     * Set when a local draft is applied. copyUploadImages checks it.
     */
    private var draftLoaded = false
    /**
     * Set when the user adds or removes a photo. copyUploadImages checks it as well.
     */
    private var photosChanged = false
    /**
     * Set to true when a write starts and back to false when it fails. While it is true,
     * canSaveDraft refuses to save a draft.
     */
    private var saving = false
    var draftSaved = false

    /** Set by the screen from its intent; a dismissed restriction dialog then closes the screen. */
    private var finishRequested = false

    fun isFinishRequested() = finishRequested

    fun setFinishRequested(finishRequested: Boolean) {
        this.finishRequested = finishRequested
    }

    /**
     * Snapshot of the current guide photos; reading it does not subscribe to the flow.
     */
    val guidePhotoList: List<ReviewWriteImage>
        get() = _guidePhotoFlow.value

    /**
     * Each call launches its own coroutine on viewModelScope, so handlers that suspend on emit or
     * network work do not block the caller.
     */
    override fun dispatch(action: UiState) {
        viewModelScope.launch {
            when (action) {
                is ReviewWriteAction.InitReviewWriteData -> {
                    // Mode is set before the product load so later code sees WRITE. A null product
                    // id only switches the mode and loads nothing.
                    switchToWrite()
                    action.encryptedProductId?.let { getReviewProductData(it) }
                }
                is ReviewWriteAction.InitReviewModifyData -> {
                    // MODIFY must be set before any write, because writeReview reads the mode to
                    // choose updateReview.
                    switchToModify()
                    fetchReviewToModify(action.reviewId)
                }
                is ReviewWriteAction.GetReviewProductData -> getReviewProductData(action.encryptedProductId)
                is ReviewWriteAction.RequestReviewWrite -> writeReview(action.orderId)
                is ReviewWriteAction.AddDefaultPhoto -> addPhotoPaths(action.photo)
                is ReviewWriteAction.AddGuidePhoto -> updateGuidePhotos(action.photo)
                is ReviewWriteAction.ClickPhotoThumbnail ->
                    _effectFlow.emit(ReviewWriteEffect.ShowPhotoEffect(action.photo.path))
                is ReviewWriteAction.ClickPhotoThumbnailDelete -> removePhoto(action.photo)
                is ReviewWriteAction.ClickRating -> _reviewState.update { it.copy(rating = action.rating) }
                is ReviewWriteAction.ClickRecommended ->
                    _reviewState.update { it.copy(isRecommended = action.isRecommended) }
                is ReviewWriteAction.ChangeGoodText -> _goodTextFlow.updateText(action.textField)
                is ReviewWriteAction.ChangeBadText -> _badTextFlow.updateText(action.textField)
                is ReviewWriteAction.ChangeHoneyTipText -> _honeyTipTextFlow.updateText(action.textField)
                // Passing validation only emits ShowSubmitEffect; sending happens later, when a
                // RequestReviewWrite action arrives. On failure the screen gets both the
                // required-field effect and a scroll to the first missing field. For example, a
                // chosen product with a rating of 0 gives RequiredRating, then ScrollToRating.
                ReviewWriteAction.ClickReviewWrite -> {
                    if (getRequiredMissingField() == ReviewRequirement.Success) {
                        _effectFlow.emit(ReviewWriteEffect.ShowSubmitEffect())
                    } else {
                        _effectFlow.emit(ReviewWriteEffect.ShowRequiredFieldEffect())
                        _eventFlow.emit(scrollEventFor(getRequiredMissingField()))
                    }
                }
                ReviewWriteAction.ClickBack -> _effectFlow.emit(ReviewWriteEffect.ShowNavigateBackEffect())
                ReviewWriteAction.ClickGetProduct -> _effectFlow.emit(ReviewWriteEffect.ShowProductSearchEffect())
                ReviewWriteAction.ClickChangeProduct -> _effectFlow.emit(ReviewWriteEffect.ShowProductChangeEffect())
                // The limit is reached when getRemainingPhotoCount is 0. In that case a snackbar
                // is shown instead of the upload sheet.
                ReviewWriteAction.ClickPhotoUpload -> {
                    if (isPhotoLimitReached()) {
                        _effectFlow.emit(ReviewWriteEffect.ShowUploadLimitSnackBarEffect())
                    } else {
                        _effectFlow.emit(ReviewWriteEffect.ShowPhotoUploadBottomSheetEffect())
                    }
                }
                // Re-evaluates the shopping guide point from the current good and bad texts.
                ReviewWriteAction.CheckShoppingPointValidation -> syncShoppingGuideChecked()
                ReviewWriteAction.ShowUploadLimitSnackBar ->
                    _effectFlow.emit(ReviewWriteEffect.ShowUploadLimitSnackBarEffect())
                ReviewWriteAction.ShowPhotoUploadBottomSheet ->
                    _effectFlow.emit(ReviewWriteEffect.ShowPhotoUploadBottomSheetEffect())
                // The top scroll is sent both as an effect and as an event, so collectors of
                // either flow react.
                ReviewWriteAction.ScrollToTop -> {
                    _effectFlow.emit(ReviewWriteEffect.ScrollToTopEffect())
                    _eventFlow.emit(ReviewWriteEvent.ScrollToTop())
                }
                else -> return@launch
            }
        }
    }

    /**
     * One-to-one mapping by name and fields; any intent not listed throws IllegalArgumentException
     * instead of being dropped.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when (intent) {
            ReviewWriteIntent.ClickBack -> ReviewWriteAction.ClickBack
            ReviewWriteIntent.ClickGetProduct -> ReviewWriteAction.ClickGetProduct
            ReviewWriteIntent.ClickChangeProduct -> ReviewWriteAction.ClickChangeProduct
            is ReviewWriteIntent.ClickRating -> ReviewWriteAction.ClickRating(
                intent
                    .rating,
                intent.previous
            )
            is ReviewWriteIntent.ClickRecommended -> ReviewWriteAction.ClickRecommended(intent.isRecommended)
            is ReviewWriteIntent.ClickPhotoThumbnail -> ReviewWriteAction.ClickPhotoThumbnail(intent.photo)
            is ReviewWriteIntent.ClickPhotoThumbnailDelete -> ReviewWriteAction.ClickPhotoThumbnailDelete(intent.photo)
            is ReviewWriteIntent.ChangeGoodText -> ReviewWriteAction.ChangeGoodText(intent.textField)
            is ReviewWriteIntent.ChangeBadText -> ReviewWriteAction.ChangeBadText(intent.textField)
            is ReviewWriteIntent.ChangeHoneyTipText -> ReviewWriteAction.ChangeHoneyTipText(intent.textField)
            ReviewWriteIntent.ClickReviewWrite -> ReviewWriteAction.ClickReviewWrite
            is ReviewWriteIntent.RequestReviewWrite -> ReviewWriteAction.RequestReviewWrite(intent.orderId)
            is ReviewWriteIntent.InitReviewWriteData -> ReviewWriteAction.InitReviewWriteData(intent.encryptedProductId)
            is ReviewWriteIntent.GetReviewProductData -> ReviewWriteAction.GetReviewProductData(intent.encryptedProductId)
            is ReviewWriteIntent.InitReviewModifyData -> ReviewWriteAction.InitReviewModifyData(intent.reviewId)
            is ReviewWriteIntent.AddDefaultPhoto -> ReviewWriteAction.AddDefaultPhoto(intent.photo)
            is ReviewWriteIntent.AddGuidePhoto -> ReviewWriteAction.AddGuidePhoto(intent.photo)
            ReviewWriteIntent.ClickPhotoUpload -> ReviewWriteAction.ClickPhotoUpload
            ReviewWriteIntent.ShowPhotoUploadBottomSheet -> ReviewWriteAction.ShowPhotoUploadBottomSheet
            ReviewWriteIntent.CheckShoppingPointValidation -> ReviewWriteAction.CheckShoppingPointValidation
            ReviewWriteIntent.ShowUploadLimitSnackBar -> ReviewWriteAction.ShowUploadLimitSnackBar
            ReviewWriteIntent.ScrollToTop -> ReviewWriteAction.ScrollToTop
            else -> throw IllegalArgumentException("Unknown Intent: $intent")
        }
    }

    /**
     * Every error is printed first. UnknownHostException and HTTP 403 or 503 then end silently
     * with no effect. HTTP 400, 401 and 409 show the validation error, and anything else, for
     * example HTTP 404 or a parsing failure, shows the unknown-error effect.
     */
    private suspend fun handleWriteError(error: Throwable) {
        error.printStackTrace()

        // 네트워크 연결이 끊어졌을 때
        if (error is UnknownHostException) return
        if (error is HttpException && listOf(403, 503).contains(error.code())) return

        val effect = if (error is HttpException && listOf(400, 401, 409).contains(error.code())) {
            ReviewWriteEffect.ShowValidationErrorEffect()
        } else {
            ReviewWriteEffect.ShowUnknownErrorEffect()
        }
        _effectFlow.emit(effect)
    }

    /**
     * True when no slots are left, including when imageMaxCount has dropped below the number of
     * photos already shown.
     */
    fun isPhotoLimitReached() = getRemainingPhotoCount() <= 0

    /**
     * Maximum minus the photos currently shown, floored at 0. For example, a maximum of 5 with 3
     * photos gives 2, and a maximum of 2 with 3 cached photos gives 0, not -1.
     */
    fun getRemainingPhotoCount() = (_reviewState.value.imageMaxCount - photoList.value.size).coerceAtLeast(0)

    /**
     * Appends every path as a Default image without checking for duplicates. Setting photosChanged
     * makes the next write upload the photo list.
     */
    private fun addPhotoPaths(photo: List<String>) {
        photosChanged = true
        _defaultPhotoFlow.update {
            it + photo.map { photoPath -> ReviewWriteImage(photoPath, ReviewWriteImage.Type.Default) }
        }
    }

    /**
     * Picks the list by type; List minus removes only the first element equal to the given image.
     */
    private fun removePhoto(removePhoto: ReviewWriteImage) {
        photosChanged = true
        if (removePhoto.type == ReviewWriteImage.Type.Default) {
            _defaultPhotoFlow.update { photos -> photos - removePhoto }
        } else {
            _guidePhotoFlow.update { photos -> photos - removePhoto }
        }
    }

    // Replaces the guide photos with the given ones, skipping empty paths and duplicates
    private fun updateGuidePhotos(photos: List<ReviewWriteImage>) {
        photosChanged = true
        // The new list ignores the previous guide photos entirely. distinct keeps the first of any
        // equal images.
        _guidePhotoFlow.update { photos.filter { photo -> photo.path.isNotEmpty() }.distinct() }
    }

    /**초기화 프로세스 **/

    private fun getReviewProductData(encryptedProductId: String) {
        // Errors from the combined product call go to handleWriteError; each emitted result is
        // applied through applyReviewProduct.
        viewModelScope.launch {
            getCombineReviewProductUseCase(encryptedProductId)
                .catch { error ->
                    handleWriteError(error)
                }
                .collect { combinedProduct ->
                    applyReviewProduct(
                        combinedProduct.reviewGuide,
                        combinedProduct.reviewDraft,
                        combinedProduct.product
                    )
                }
        }
    }

    /**
     * Launches its own coroutine so the product flow's collector is not held up while the draft
     * dialog waits for an answer.
     */
    private fun applyReviewProduct(
        reviewGuide: ReviewGuide,
        reviewSubmitState: ReviewSubmitState,
        product: ProductVersion1Entity?,
    ) {
        viewModelScope.launch {
            // A draft is restored only when the state is Submitted and the user agrees in the
            // confirm dialog. A missing product shows an empty name. If the user declines, or no
            // draft exists, only the guide is applied and current inputs are kept.
            if (reviewSubmitState is ReviewSubmitState.Submitted &&
                awaitDraftAgreement(product?.name ?: "")
            ) {
                applyReviewDraft(reviewGuide, reviewSubmitState, product)
            } else {
                applyProductGuide(product, reviewGuide)
            }
        }
    }

    /**
     * Loading starts when collection begins. onCompletion ends it whether the flow finishes, fails
     * or is cancelled.
     */
    private fun fetchReviewToModify(reviewId: Int) {
        viewModelScope.launch {
            getCombineReviewToModifyUseCase(reviewId)
                .onStart { beginLoading() }
                .catch { error ->
                    handleWriteError(error)
                }
                .onCompletion { endLoading() }
                .collect { combinedReview ->
                    val reviewDraft = combinedReview.reviewDraftRef
                    // A Submitted draft state means a local draft exists for this review, so the
                    // user is asked before the server copy is shown.
                    if (reviewDraft is ReviewSubmitState.Submitted) {
                        updateReviewModify(combinedReview.reviewGuideRef, combinedReview.reviewRef, reviewDraft)
                    } else {
                        updateReviewModifyData(combinedReview.reviewGuideRef, combinedReview.reviewRef)
                    }
                }
        }
    }

    /**
     * If the user agrees, the draft replaces the server data. If the user declines, hasReviewed is
     * called with the draft's id and collected to completion before the server review is applied.
     */
    private suspend fun updateReviewModify(
        reviewGuide: ReviewGuide,
        review: ReviewForm,
        reviewDraft: ReviewSubmitState.Submitted,
    ) {
        if (awaitDraftAgreement(review.product.name ?: "")) {
            applyModifiedDraft(reviewGuide, review, reviewDraft)
            return
        }
        deleteDraftReviewUseCase.hasReviewed(reviewDraft.draftId).collect()
        updateReviewModifyData(reviewGuide, review)
    }

    /**
     * The server images are compressed on the IO dispatcher. The returned list lines up with
     * review.images by index, and a null entry means that image is dropped.
     */
    private suspend fun updateReviewModifyData(reviewGuide: ReviewGuide, review: ReviewForm) {

        val files = withContext(ioDispatcher) { uploadPhotos(review.images) }

        _reviewState.update {
            it.copy(
                reviewId = review.reviewId,
                rating = review.rating.toInt(),
                isRecommended = review.recommended,
                pointInfoText = reviewGuide.infoText,
                isShopping = reviewGuide.isShopping,
                isGgom = reviewGuide.isEvent,
                imageMaxCount = reviewGuide.imageMaxCount,
                product = review.product.toProductFromBlindDetails(),
                blindReasons = review.blindReasons,
            )
        }
        // Modify mode shows no guide points, so any earlier points are cleared.
        _guideItemsFlow.update { emptyList() }

        // inputCheckError is set to true whenever the loaded text is non-empty; the honey-tip
        // field never sets it.
        _goodTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.good ?: "",
                inputText = it.inputText.copy(text = review.goodText),
                minLength = reviewGuide.textMinLength,
                inputCheckError = review.goodText.isNotEmpty(),
            )
        }
        _badTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.bad ?: "",
                inputText = it.inputText.copy(text = review.badText),
                minLength = reviewGuide.textMinLength,
                inputCheckError = review.badText.isNotEmpty(),
            )
        }
        _honeyTipTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.addition ?: "",
                inputText = it.inputText.copy(text = review.additionText),
                minLength = reviewGuide.textMinLength,
            )
        }
        // Images whose isMatchingType is true become Default photos; the rest become guide photos
        // typed from the server value. Example: images [A matching, B not matching] with files
        // [fA, null] give default [fA] and an empty guide list.
        _defaultPhotoFlow.update { defaultImages ->
            review.images.mapIndexedNotNull { index, reviewImage ->
                if (reviewImage.isMatchingType) {
                    files[index]?.let { file -> ReviewWriteImage(file.path, ReviewWriteImage.Type.Default) }
                } else {
                    null
                }
            }
        }
        _guidePhotoFlow.update { guideImages ->
            review.images.mapIndexedNotNull { index, reviewImage ->
                if (!reviewImage.isMatchingType) {
                    files[index]?.let { file ->
                        ReviewWriteImage(
                            file.path, reviewImage.fromServerType()
                        )
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * Rating, recommendation, texts and photos come from the draft; reviewId, product and blind
     * reasons come from the server review. draftId is not copied into state here. Setting
     * draftLoaded makes the next write upload the photos.
     */
    fun applyModifiedDraft(
        reviewGuide: ReviewGuide,
        review: ReviewForm,
        reviewDraft: ReviewSubmitState.Submitted,
    ) {
        draftLoaded = true
        _reviewState.update {
            it.copy(
                reviewId = review.reviewId,
                rating = reviewDraft.rating.toInt(),
                isRecommended = reviewDraft.isRecommended,
                pointInfoText = reviewGuide.infoText,
                isShopping = reviewGuide.isShopping,
                isGgom = reviewGuide.isEvent,
                imageMaxCount = reviewGuide.imageMaxCount,
                product = review.product.toProductFromBlindDetails(),
                blindReasons = review.blindReasons,
            )
        }
        _guideItemsFlow.update { emptyList() }
        _goodTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.good ?: "",
                inputText = it.inputText.copy(text = reviewDraft.goodText ?: ""),
                minLength = reviewGuide.textMinLength,
                inputCheckError = !reviewDraft.goodText.isNullOrEmpty(),
            )
        }
        _badTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.bad ?: "",
                inputText = it.inputText.copy(text = reviewDraft.badText ?: ""),
                minLength = reviewGuide.textMinLength,
                inputCheckError = !reviewDraft.badText.isNullOrEmpty(),
            )
        }
        _honeyTipTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.addition ?: "",
                inputText = it.inputText.copy(text = reviewDraft.additionText ?: ""),
                minLength = reviewGuide.textMinLength,
            )
        }
        // Only draft images whose files are still on the device are restored
        val existingImageFiles = reviewDraft.images.filter { imageFile -> File(imageFile.path).exists() }
        // Each existing file is converted and then split by isDefaultType, so every restored image
        // lands in exactly one of the two lists.
        _defaultPhotoFlow.update {
            existingImageFiles.map { imageFile -> imageFile.fromSearchImage() }
                .filter { image -> image.isDefaultType }
        }
        _guidePhotoFlow.update {
            existingImageFiles.map { imageFile -> imageFile.fromSearchImage() }
                .filter { image -> !image.isDefaultType }
        }
    }

    /** Draft 처리 */

    private fun applyProductGuide(product: ProductVersion1Entity?, reviewGuide: ReviewGuide) {
        _reviewState.update {
            it.copy(
                pointInfoText = reviewGuide.infoText,
                isShopping = reviewGuide.isShopping,
                isGgom = reviewGuide.isEvent,
                imageMaxCount = reviewGuide.imageMaxCount,
                product = product?.let { entity -> entity.toProduct() },
            )
        }
        // Points are rebuilt from the guide, but a type that was already present keeps its
        // isGoalAchieved, so reapplying a guide does not clear earlier checks.
        _guideItemsFlow.update { items ->
            reviewGuide.createPoints().map { point ->
                val previous = items.firstOrNull { item -> item.type == point.type }
                point.copy(isGoalAchieved = previous?.isGoalAchieved ?: point.isGoalAchieved)
            }
        }
        _goodTextFlow.update {
            it.copy(guideText = reviewGuide.guide?.good ?: "", minLength = reviewGuide.textMinLength)
        }
        _badTextFlow.update {
            it.copy(guideText = reviewGuide.guide?.bad ?: "", minLength = reviewGuide.textMinLength)
        }
        _honeyTipTextFlow.update {
            it.copy(guideText = reviewGuide.guide?.addition ?: "", minLength = reviewGuide.textMinLength)
        }
    }

    /**
     * Fills state, texts and photos from the saved draft, including its draftId, so a later
     * saveDraftReview writes to the same draft.
     */
    private fun applyReviewDraft(
        reviewGuide: ReviewGuide,
        reviewDraft: ReviewSubmitState.Submitted,
        product: ProductVersion1Entity?,
    ) {
        // Marks the photos as coming from a draft, so copyUploadImages uploads them even if the
        // user never touches them.
        draftLoaded = true
        _reviewState.update {
            it.copy(
                reviewId = reviewDraft.reviewId,
                draftId = reviewDraft.draftId,
                rating = reviewDraft.rating.toInt(),
                isRecommended = reviewDraft.isRecommended,
                pointInfoText = reviewGuide.infoText,
                isShopping = reviewGuide.isShopping,
                isGgom = reviewGuide.isEvent,
                imageMaxCount = reviewGuide.imageMaxCount,
                product = product?.let { entity -> entity.toProduct() },
            )
        }
        _guideItemsFlow.update { items ->
            reviewGuide.createPoints().map { point ->
                val previous = items.firstOrNull { item -> item.type == point.type }
                point.copy(isGoalAchieved = previous?.isGoalAchieved ?: point.isGoalAchieved)
            }
        }
        _goodTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.good ?: "",
                inputText = it.inputText.copy(text = reviewDraft.goodText ?: ""),
                minLength = reviewGuide.textMinLength,
                inputCheckError = !reviewDraft.goodText.isNullOrEmpty(),
            )
        }
        _badTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.bad ?: "",
                inputText = it.inputText.copy(text = reviewDraft.badText ?: ""),
                minLength = reviewGuide.textMinLength,
                inputCheckError = !reviewDraft.badText.isNullOrEmpty(),
            )
        }
        _honeyTipTextFlow.update {
            it.copy(
                guideText = reviewGuide.guide?.addition ?: "",
                inputText = it.inputText.copy(text = reviewDraft.additionText ?: ""),
                minLength = reviewGuide.textMinLength,
            )
        }
        _defaultPhotoFlow.update {
            reviewDraft.images.map { imageFile -> imageFile.fromSearchImage() }
                .filter { image -> image.isDefaultType }
        }
        _guidePhotoFlow.update {
            reviewDraft.images.map { imageFile -> imageFile.fromSearchImage() }
                .filter { image -> !image.isDefaultType }
        }
        // Must run after the text flows are filled, so the shopping point reflects the restored
        // good and bad texts.
        syncShoppingGuideChecked()
    }

    /**
     * Suspends until the screen resumes the continuation carried by ShowProductConfirmEffect, and
     * returns that Boolean. The emit is launched separately because the
     * suspendCancellableCoroutine block cannot suspend. If the waiting coroutine is cancelled, the
     * continuation is cancelled with it.
     */
    private suspend fun awaitDraftAgreement(productName: String): Boolean = coroutineScope {
        async {
            suspendCancellableCoroutine<Boolean> { continuation ->
                viewModelScope.launch {
                    _effectFlow.emit(
                        ReviewWriteEffect.ShowProductConfirmEffect(productName, continuation)
                    )
                }
            }
        }.await()
    }

    /** EditText  */
    private suspend fun MutableStateFlow<ReviewWriteInputText>.updateText(value: TextFieldValue) {
        // Each edit clears invalidText and inputCheckError. Text within maxLength is stored as
        // typed. Longer text triggers ShowTextLengthEffect with the limit, and the value stored is
        // the one filterInput returns, not the raw input.
        val copyText = this.value.copy(inputText = value, invalidText = "", inputCheckError = false)
        if (!copyText.exceedsMaxLength()) {
            update { copyText }
            return
        }
        _effectFlow.emit(
            ReviewWriteEffect.ShowTextLengthEffect(copyText.maxLength)
        )
        update { copyText.filterInput() }
    }

    /** Photo 업로드 처리 */
    private suspend fun uploadPhotos(images: List<ReviewForm.Image>): List<File?> {
        // Compresses the originals found at each originUrl. When compressFiles returns null, a
        // list of nulls of the same size keeps the index match with the images.
        return resourceProvider.compressFiles(images.map { it.originUrl }) ?: images.map { null }
    }

    private suspend fun RequestReviewWriteBodyEntity.copyUploadImages(): RequestReviewWriteBodyEntity {
        // The body is sent unchanged, without images, unless there are photos and a draft was
        // applied or the photos were changed.
        if (photoList.value.isEmpty() || !(draftLoaded || photosChanged)) return this
        // Photos are named images_0.png, images_1.png and so on in photoList order. For example,
        // two photos become images_0.png and images_1.png.
        val photoTypeList = photoList.value.map { photo -> photo.type }
        val fileNames = photoList.value.indices.map { index -> "images_$index.png" }
        val imageFiles = photoList.value.map { photoFile -> Uri.fromFile(File(photoFile.path)) }
        // Each URL returned by uploadFiles is paired with the photo type at the same index. The
        // URL list must keep photo order and have no more entries than there are photos.
        return copy(images = uploadImagesUseCase.uploadFiles(
            fileNames, imageFiles, PreSignedUrlType.REVIEW_IMAGE
        ).mapIndexed { index, fileUrl ->
            RequestReviewWriteBodyEntity.ReviewUploadImage(
                fileUrl, photoTypeList[index].serverTypeName
            )
        }
        )
    }

    /**
     * Each deletion runs inside runCatching, so a failure on one path does not stop the rest.
     * Missing files are skipped.
     */
    private fun deleteFiles(photoPaths: List<String>) {
        photoPaths.forEach { photoPath ->
            runCatching {
                val photoFile = File(photoPath)
                if (photoFile.exists()) photoFile.delete() else null
            }
        }
    }

    /**
     * Does nothing when there is no PHOTHO point. Otherwise it copies only the PHOTHO item whose
     * flag differs and keeps every other item as it is.
     */
    private fun setPhotoGuideChecked(isChecked: Boolean) {
        val hasPhotoGuide = _guideItemsFlow.value.any { it.type == ReviewWritePoint.PointType.PHOTHO }
        if (hasPhotoGuide) {
            _guideItemsFlow.update {
                it.map { item ->
                    if (item.type == ReviewWritePoint.PointType.PHOTHO && item.isGoalAchieved != isChecked) {
                        item.copy(isGoalAchieved = isChecked)
                    } else {
                        item
                    }
                }
            }
        }
    }

    /**
     * The VALRAZO_SHOPPING point is achieved only when both the good and bad texts meet their
     * minimum length; other points are untouched.
     */
    private fun syncShoppingGuideChecked() {
        val shopping =
            _guideItemsFlow.value.find { it.type == ReviewWritePoint.PointType.VALRAZO_SHOPPING }
        if (shopping != null) {
            val isCompleted = _goodTextFlow.value.meetsMinLength() && _badTextFlow.value.meetsMinLength()
            _guideItemsFlow.update {
                it.map { item ->
                    when (item.type) {
                        ReviewWritePoint.PointType.VALRAZO_SHOPPING -> item.copy(isGoalAchieved = isCompleted)
                        else -> item
                    }
                }
            }
        }
    }

    /**
     * Requires product info plus at least one of: shopping mode, valid characters in any of the
     * three texts, or a photo in photoList.
     */
    fun hasWritableContent(): Boolean {
        return _reviewState.value.productInfoPresent &&
                (
                        _reviewState.value.isShopping || _goodTextFlow.value.hasValidChars() || _badTextFlow.value.hasValidChars()
                                || _honeyTipTextFlow.value.hasValidChars() || photoList.value.isNotEmpty())
    }

    fun canSaveDraft(): Boolean {
        return !saving && hasWritableContent()
    }

    /**
     * Runs in its own scope on the IO dispatcher rather than viewModelScope, so the save does not
     * depend on the ViewModel's lifetime. The finally block cancels that scope once the save ends,
     * and a failure is only printed. A missing product is stored with productId -1.
     */
    fun saveDraftReview() {
        if (!canSaveDraft()) return
        val saveJob = CoroutineScope(ioDispatcher + SupervisorJob())
        saveJob.launch {
            try {
                saveDraftReviewUseCase(
                    ReviewSubmitState.Submitted(
                        reviewId = _reviewState.value.reviewId,
                        draftId = _reviewState.value.draftId,
                        productId = _reviewState.value.product?.productId ?: -1,
                        encryptedProductId = _reviewState.value.product?.encryptedProductId,
                        rating = _reviewState.value.rating.toFloat(),
                        goodText = _goodTextFlow.value.inputText.text,
                        badText = _badTextFlow.value.inputText.text,
                        additionText = _honeyTipTextFlow.value.inputText.text,
                        isRecommended = _reviewState.value.isRecommended,
                        images = photoList.value.map { photo ->
                            ImageFileEntity(
                                photo.path, photo.type.toSearchType()
                            )
                        },
                    )
                ).collect()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                saveJob.cancel()
            }
        }
    }

    /** 유저 입력값 유효성 체크 */

    fun getRequiredMissingField(): ReviewRequirement {
        return when {
            _reviewState.value.product == null -> ReviewRequirement.RequiredProduct
            _reviewState.value.rating == 0 -> ReviewRequirement.RequiredRating
            _reviewState.value.isRecommended == null -> ReviewRequirement.RequiredRecommend
            !_goodTextFlow.value.isMinLengthMet() -> ReviewRequirement.RequiredGoodText
            !_badTextFlow.value.isMinLengthMet() -> ReviewRequirement.RequiredBadText
            else -> ReviewRequirement.Success
        }
    }

    /** The screen's scroll to the section of a missing required field. */
    private fun scrollEventFor(requirement: ReviewRequirement): ReviewWriteEvent = when (requirement) {
        ReviewRequirement.RequiredProduct -> ReviewWriteEvent.ScrollToProduct()
        ReviewRequirement.RequiredRating -> ReviewWriteEvent.ScrollToRating()
        ReviewRequirement.RequiredRecommend -> ReviewWriteEvent.ScrollToRecommended()
        ReviewRequirement.RequiredGoodText -> ReviewWriteEvent.ScrollToGoodText()
        ReviewRequirement.RequiredBadText -> ReviewWriteEvent.ScrollToBadText()
        ReviewRequirement.Success -> ReviewWriteEvent.ScrollToTop()
    }

    /** 리뷰 작성 */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun writeReview(orderId: Int?) {
        writeJob?.cancel()
        writeJob = viewModelScope.launch(ioDispatcher) {
            flow {
                // A null recommendation is sent as false and a missing product id as an empty
                // string. imagesModified uses the same condition that makes copyUploadImages
                // upload.
                emit(
                    RequestReviewWriteBodyEntity(
                        applicationId = applicationUtil.applicationId,
                        encryptedProductId = _reviewState.value.product?.encryptedProductId ?: "",
                        orderId = orderId,
                        rating = _reviewState.value.rating,
                        recommended = _reviewState.value.isRecommended == true,
                        goodText = _goodTextFlow.value.inputText.text,
                        badText = _badTextFlow.value.inputText.text,
                        additionText = _honeyTipTextFlow.value.inputText.text,
                        imagesModified = photoList.value.isNotEmpty() && (draftLoaded || photosChanged),
                        images = emptyList(),
                    )
                )
            }
                .onStart {
                    // Loading starts and saving is set before the upload begins. Only the catch
                    // block resets saving.
                    beginLoading()
                    saving = true
                }
                .map { body -> body.copyUploadImages() }
                .flatMapConcat { body ->
                    if (_accessMode.value == AccessMode.MODIFY) {
                        // Modify mode sends the body to updateReview with the reviewId loaded from
                        // the server review.
                        putReviewUpdateUseCase.updateReview(body, _reviewState.value.reviewId)
                    } else {
                        postReviewWriteUseCase.submitReview(body)
                    }
                }
                .catch { error ->
                    saving = false
                    // Upload, submit and update failures all end up here; onCompletion below still
                    // ends the loading state.
                    handleWriteError(error)
                }
                .onCompletion { endLoading() }
                .collect { response ->
                    _effectFlow.emit(ReviewWriteEffect.ShowWriteResultEffect(response))
                }
        }
    }

    /**상태 변경 **/
    fun switchToModify() {
        // Must be called before writing so writeReview takes the update path.
        _accessMode.value = AccessMode.MODIFY

    }

    fun switchToWrite() {
        // Restores the default mode, so writeReview takes the submit path.
        _accessMode.value = AccessMode.WRITE

    }

}
