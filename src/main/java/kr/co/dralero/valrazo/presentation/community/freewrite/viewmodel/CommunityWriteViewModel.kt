/*
 * Drives a community post editor. The screen sends CommunityWriteIntent values to dispatchIntent,
 * which changes one CommunityWriteState held in a StateFlow and emits one-shot effects and
 * confirm-dialog events on two SharedFlows. Title and content edits are capped by character count,
 * and photos are kept as local file paths. Submitting shows progress and validates the text, then
 * on the IO dispatcher uploads the photos to get image keys and calls the write use case. After a
 * successful post, and only when the state's point flag is set, payCommunityPoint reports the paid
 * and total points or a conflict message.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.bridge.ViewEffect
import app.bridge.ViewIntent
import app.bridge.ViewState
import app.screen.BaseViewModel
import app.avatar.model.PostValidationResult
import app.community.CommunityCategoryEntity
import app.community.CommunityWriteRequest
import app.api.response.BaseResponse
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.domain.event.GetCurrentUserUseCase
import community2.GetCommunityListUseCase
import community2.SearchCommunityUseCase
import com.google.gson.Gson
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserItemFlowUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.RefreshVotesUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.StringProvider
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Hilt supplies the use cases, the IO dispatcher and the string provider. Each use case is reached
 * here only through its parameter name. ioDispatcher is used only by postCommunityWrite, and
 * resourceProvider only for the validation messages.
 */
@HiltViewModel
class CommunityWriteViewModel @Inject constructor(
    private val getCommunityCategoriesUseCase: GetCommunityListUseCase,
    private val postUserPointPresetUseCase: GetUserItemFlowUseCase,
    private val uploadImagesUseCase: PreSignedUrlUseCase,
    private val postCommunityWriteUseCase: SearchCommunityUseCase,
    private val getVotePointAvailableUseCase: HasUnreadVotesUseCase,
    private val payVotePointUseCase: RefreshVotesUseCase,
    private val getBenefitCouponPointUseCase: GetCurrentUserUseCase,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceProvider: StringProvider,
) : BaseViewModel<CommunityWriteViewModel.CommunityWriteIntent>() {

    /**
     * TITLE_MAX_LENGTH and CONTENT_MAX_LENGTH are counted in Kotlin String length and enforced in
     * updateInput. MAX_PHOTO_COUNT is read only by getRemainingPhotoCount.
     */
    companion object {
        const val TITLE_MAX_LENGTH = 100
        const val CONTENT_MAX_LENGTH = 10_000
        const val MAX_PHOTO_COUNT = 6
    }

    /**
     * This is the one source of screen state. Every change goes through _state.update, so each
     * intent copies from the latest value instead of overwriting another intent's change.
     */
    private val _state = MutableStateFlow(CommunityWriteState())
    val state: StateFlow<CommunityWriteState> = _state

    /**
     * The flow has no replay and no extra buffer. An effect emitted while nothing collects is
     * dropped, and when there is a collector, emit suspends until it takes the value. For that
     * reason the emits are made inside coroutines rather than on the caller.
     */
    private val _effect = MutableSharedFlow<ViewEffect>()
    val effectFlow: SharedFlow<ViewEffect> = _effect

    /**
     * Dialog requests travel on their own stream, separate from effects, and are exposed read-only
     * through asSharedFlow.
     */
    private val _dialog = MutableSharedFlow<DialogEvent>()
    val dialogFlow: SharedFlow<DialogEvent> = _dialog.asSharedFlow()

    /**
     * Holds the job of the running post flow. postCommunityWrite cancels it before starting a new
     * one, so repeated submits leave at most one upload-and-post job running.
     */
    private var writeJob: Job? = null

    /** The effect stream, the upload step and the write use case, as the write flow's helpers reach them. */
    internal val effectChannel: MutableSharedFlow<ViewEffect> get() = _effect
    /**
     * Delegates to copyUploadImages, so the photos come from the current state and not from the
     * request passed in.
     */
    internal suspend fun copyUploadImagesOf(request: CommunityWriteRequest) = copyUploadImages(request)
    internal fun postCommunityWriteUseCaseOf() = postCommunityWriteUseCase

    /**
     * An immutable snapshot replaced through copy. writeMaxLength is set only when an input goes
     * over its limit and keeps that value afterwards. communityWriteValidMessage holds the last
     * validation text taken from resourceProvider.
     */
    data class CommunityWriteState(
        val categories: List<CommunityCategoryEntity> = emptyList(),
        val selectedCategory: CommunityCategoryEntity? = null,
        val titleInput: TextFieldValue = TextFieldValue(""),
        val contentInput: TextFieldValue = TextFieldValue(""),
        val photos: ImmutableList<String> = emptyList<String>().toImmutableList(),
        val writeMaxLength: Int = 0,
        val communityWriteValidMessage: String = "",
        val isLoading: Boolean = false,
        val isPointAvailable: Boolean = false,
    ) : ViewState {
        /**
         * Stored when the object is built, so every copy recomputes it from its own fields. For
         * example, a title of three spaces gives false because of isNotBlank.
         */
        val isSubmittable: Boolean = selectedCategory != null &&
                titleInput.text.isNotBlank() &&
                contentInput.text.isNotBlank()

        /**
         * Lists every constructor field; isSubmittable is not included.
         */
        override fun toString(): String {
            return "CommunityWrite(categories=$categories, selectedCategory=$selectedCategory, " +
                    "titleInput=$titleInput, contentInput=$contentInput, photos=$photos, " +
                    "writeMaxLength=$writeMaxLength, communityWriteValidMessage=$communityWriteValidMessage, " +
                    "isLoading=$isLoading, isPointAvailable=$isPointAvailable)"
        }
    }

    /**
     * Selects which field updateInput writes and which length limit applies.
     */
    enum class TextFieldType(value: String) {
        TITLE("title"),
        CONTENT("content")
    }

    /**
     * One-shot commands sent through _effect. Each one overrides toString with a short label that
     * drops the Effect suffix.
     */
    sealed class CommunityWriteEffect : ViewEffect {
        data object ShowMaxLengthSnackBarEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "ShowMaxLengthSnackBar"
            }
        }

        data object ShowUploadLimitSnackBarEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "ShowUploadLimitSnackBar"
            }
        }

        data object ShowCommunityWriteValidSnackBarEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "ShowCommunityWriteValidSnackBar"
            }
        }

        /**
         * photoPath is the same local file path that is stored in photos.
         */
        data class NavigateToPhotoZoomEffect(val photoPath: String) : CommunityWriteEffect() {
            override fun toString(): String {
                return "NavigateToPhotoZoom(photoPath=$photoPath)"
            }
        }

        data object AlertApiErrorEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "AlertAPIError"
            }
        }

        data object BackEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "Back"
            }
        }

        data object CheckReadImagePermissionEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "CheckReadImagePermission"
            }
        }

        /**
         * Emitted only after selectedCategory has already been set in state.
         */
        data class SelectCategoryEffect(val category: CommunityCategoryEntity) : CommunityWriteEffect() {
            override fun toString(): String {
                return "SelectCategory(category=$category)"
            }
        }

        data object PostCommunityWriteSuccessEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "PostCommunityWriteSuccess"
            }
        }

        /**
         * paidPoint comes from the preset's pointAmount. totalPoint is the coupon lookup amount,
         * or 0 when that lookup fails.
         */
        data class CommunityPointSuccessEffect(
            val paidPoint: Int,
            val totalPoint: Int
        ) : CommunityWriteEffect() {
            override fun toString(): String {
                return "CommunityPointSuccess(paidPoint=$paidPoint, totalPoint=$totalPoint)"
            }
        }

        /**
         * message is the server's meta message or the fixed fallback text from payCommunityPoint.
         */
        data class CommunityPointErrorEffect(val message: String) : CommunityWriteEffect() {
            override fun toString(): String {
                return "CommunityPointError(message=$message)"
            }
        }

        data object ShowCategorySelectEffect : CommunityWriteEffect() {
            override fun toString(): String {
                return "ShowCategorySelect"
            }
        }
    }

    /**
     * The default key is the creation time in milliseconds, so ConfirmDialog values made at
     * different moments are unequal even though the class carries no other data.
     */
    sealed class DialogEvent : ViewState {
        data class ConfirmDialog(val key: Long = System.currentTimeMillis()) : DialogEvent() {
            override fun toString(): String {
                return "CommunityWriteConfirmDialog(key=$key)"
            }
        }
    }

    /**
     * Every input this ViewModel accepts. ShowProgressIntent, HideProgressIntent and
     * PostCommunityWritingIntent are also dispatched from inside the class as steps of the submit
     * flow.
     */
    sealed interface CommunityWriteIntent : ViewIntent {
        data object InitIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "Init"
            }
        }

        data object BackIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "Back"
            }
        }

        data class SelectCategoryIntent(val category: CommunityCategoryEntity) : CommunityWriteIntent {
            override fun toString(): String {
                return "SelectCategory(category=$category)"
            }
        }

        data class TitleInputChangeIntent(val input: TextFieldValue) : CommunityWriteIntent {
            override fun toString(): String {
                return "TitleInputChange(input=$input)"
            }
        }

        data class ContentInputChangeIntent(val input: TextFieldValue) : CommunityWriteIntent {
            override fun toString(): String {
                return "ContentInputChange(input=$input)"
            }
        }

        data object ClickPhotoUploadIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "ClickPhotoUpload"
            }
        }

        data class AddPhotosIntent(val photos: List<String>) : CommunityWriteIntent {
            override fun toString(): String {
                return "AddPhotos(photos=$photos)"
            }
        }

        data object ShowUploadLimitSnackBarIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "ShowUploadLimitSnackBar"
            }
        }

        data class ClickPhotoThumbnailIntent(val photoPath: String) : CommunityWriteIntent {
            override fun toString(): String {
                return "ClickPhotoThumbnail(photoPath=$photoPath)"
            }
        }

        data class ClickPhotoThumbnailDeleteIntent(val photoPath: String) : CommunityWriteIntent {
            override fun toString(): String {
                return "ClickPhotoThumbnailDelete(photoPath=$photoPath)"
            }
        }

        data object ClickCommunityWriteIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "ClickCommunityWrite"
            }
        }

        /**
         * Starts the upload and post directly, without validation. ClickCommunityWriteIntent
         * dispatches it only after validation returns SUCCESS.
         */
        data object PostCommunityWritingIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "PostCommunityWriting"
            }
        }

        /**
         * Only emits a ConfirmDialog event; it neither validates nor posts.
         */
        data object PostCommunityWritingDialogIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "PostCommunityWritingDialog"
            }
        }

        data object ShowProgressIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "ShowProgress"
            }
        }

        data object HideProgressIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "HideProgress"
            }
        }

        data object ShowCategorySelectIntent : CommunityWriteIntent {
            override fun toString(): String {
                return "ShowCategorySelect"
            }
        }
    }

    /**
     * Reads the current snapshot. With 4 photos it returns 6 - 4 = 2. With 7 photos the result
     * would be -1, which is clamped to 0.
     */
    fun getRemainingPhotoCount(): Int {
        return (MAX_PHOTO_COUNT - _state.value.photos.size).coerceAtLeast(0)
    }

    /**
     * Becomes true once photos.size reaches 6 or more.
     */
    fun isPhotoLimitReached(): Boolean {
        return getRemainingPhotoCount() <= 0
    }

    /**
     * Counts UTF-16 code units, so a character outside the Basic Multilingual Plane counts as 2.
     */
    fun TextFieldValue.getInputLength(): Int {
        return text.length
    }

    /**
     * The check is strictly greater than, so a title of exactly 100 characters is not over the
     * limit.
     */
    private fun isOverLimit(input: TextFieldValue, maxLength: Int): Boolean {
        return input.getInputLength() > maxLength
    }

    /**
     * Keeps the first maxLength chars. count is incremented before the comparison, so with
     * maxLength 3 the text "abcd" appends a, b and c, then breaks on d. copy keeps the other
     * TextFieldValue fields.
     */
    fun TextFieldValue.truncateInput(maxLength: Int): TextFieldValue {
        val truncated = buildString {
            var count = 0
            for (char in this@truncateInput.text) {
                if (++count > maxLength) break
                append(char)
            }
        }
        return copy(text = truncated)
    }

    /**
     * Uploads the state's photos and puts the keys returned by the use case into the request. The
     * file names are generated by position: three photos become images_0.png, images_1.png and
     * images_2.png. Each path is wrapped as a file Uri. The returned list replaces imageKeys
     * completely. With no photos the request comes back unchanged.
     */
    private suspend fun copyUploadImages(
        request: CommunityWriteRequest
    ): CommunityWriteRequest {
        if (_state.value.photos.isEmpty()) return request

        val imageNames = List(_state.value.photos.size) { index ->
            "images_$index.png"
        }

        val imageUris = _state.value.photos.map { imagePath ->
            Uri.fromFile(File(imagePath))
        }

        // If this call throws, the exception leaves the map step in postCommunityWrite. There
        // catch turns it into AlertApiErrorEffect, and the post use case is never called.
        val preSignedUrlList = uploadImagesUseCase.uploadFiles(
            fileNames = imageNames,
            fileUris = imageUris,
            resourceType = PreSignedUrlType.COMMUNITY_POST_IMAGE,
        )

        return request.copy(imageKeys = preSignedUrlList)
    }

    /**
     * Most branches wrap their work in viewModelScope.launch, so a suspending emit does not block
     * the caller. AddPhotosIntent and the validation step of ClickCommunityWriteIntent run
     * directly in the call.
     */
    override fun dispatchIntent(intent: CommunityWriteIntent) {
        when (intent) {
            is CommunityWriteIntent.InitIntent -> viewModelScope.launch {
                fetchInitialData()
            }

            CommunityWriteIntent.BackIntent -> viewModelScope.launch {
                _effect.emit(CommunityWriteEffect.BackEffect)
            }

            is CommunityWriteIntent.SelectCategoryIntent -> viewModelScope.launch {
                // State is set before the effect, so a collector reacting to SelectCategoryEffect
                // already sees the new selectedCategory.
                _state.update { it.copy(selectedCategory = intent.category) }
                _effect.emit(CommunityWriteEffect.SelectCategoryEffect(intent.category))
            }

            is CommunityWriteIntent.AddPhotosIntent -> {
                // Appends in order without removing duplicates or checking MAX_PHOTO_COUNT. For
                // example, [a] plus [b, a] gives [a, b, a].
                _state.update {
                    it.copy(photos = (it.photos + intent.photos).toImmutableList())
                }
            }

            CommunityWriteIntent.ShowUploadLimitSnackBarIntent -> viewModelScope.launch { _effect.emit(CommunityWriteEffect.ShowUploadLimitSnackBarEffect) }
            CommunityWriteIntent.ClickPhotoUploadIntent -> viewModelScope.launch { _effect.emit(CommunityWriteEffect.CheckReadImagePermissionEffect) }
            is CommunityWriteIntent.TitleInputChangeIntent -> viewModelScope.launch {
                updateInput(
                    input = intent.input,
                    textFieldType = TextFieldType.TITLE
                )
            }

            is CommunityWriteIntent.ContentInputChangeIntent -> viewModelScope.launch {
                updateInput(
                    input = intent.input,
                    textFieldType = TextFieldType.CONTENT
                )
            }

            is CommunityWriteIntent.ClickPhotoThumbnailIntent -> {
                viewModelScope.launch {
                    _effect.emit(
                        CommunityWriteEffect.NavigateToPhotoZoomEffect(
                            photoPath = intent.photoPath
                        )
                    )
                }
            }

            is CommunityWriteIntent.ClickPhotoThumbnailDeleteIntent -> viewModelScope.launch {
                // List minus removes only the first matching element. For example, [a, b, a] minus
                // a gives [b, a].
                _state.update {
                    it.copy(photos = (it.photos - intent.photoPath).toImmutableList())
                }
            }

            // Progress is switched on before validation. Validation reads the state right away.
            // Each failure branch stores its message, hides progress and only then emits the
            // snackbar effect, so the snackbar can read the new message from state.
            CommunityWriteIntent.ClickCommunityWriteIntent -> {
                dispatchIntent(CommunityWriteIntent.ShowProgressIntent)
                when (validateWriteInput()) {
                    // The title is checked first, so when both fields are empty only the title
                    // message is shown.
                    PostValidationResult.REQUIRE_TITLE -> viewModelScope.launch {
                        _state.update {
                            it.copy(
                                communityWriteValidMessage = resourceProvider.getString(R.string.community_title_empty)
                            )
                        }
                        dispatchIntent(CommunityWriteIntent.HideProgressIntent)
                        _effect.emit(CommunityWriteEffect.ShowCommunityWriteValidSnackBarEffect)
                    }

                    PostValidationResult.REQUIRE_CONTENT -> viewModelScope.launch {
                        _state.update {
                            it.copy(
                                communityWriteValidMessage = resourceProvider.getString(R.string.community_content_empty)
                            )
                        }
                        dispatchIntent(CommunityWriteIntent.HideProgressIntent)
                        _effect.emit(CommunityWriteEffect.ShowCommunityWriteValidSnackBarEffect)
                    }

                    // On success isLoading stays true; postCommunityWrite clears it in
                    // onCompletion.
                    PostValidationResult.SUCCESS -> dispatchIntent(CommunityWriteIntent.PostCommunityWritingIntent)
                }
            }

            CommunityWriteIntent.PostCommunityWritingIntent -> postCommunityWrite()
            CommunityWriteIntent.PostCommunityWritingDialogIntent -> viewModelScope.launch { _dialog.emit(DialogEvent.ConfirmDialog()) }
            CommunityWriteIntent.HideProgressIntent -> viewModelScope.launch { _state.update { it.copy(isLoading = false) } }
            CommunityWriteIntent.ShowProgressIntent -> viewModelScope.launch { _state.update { it.copy(isLoading = true) } }
            CommunityWriteIntent.ShowCategorySelectIntent -> viewModelScope.launch { _effect.emit(CommunityWriteEffect.ShowCategorySelectEffect) }
        }
    }

    /**
     * Both use cases run inside the update lambda, so the categories and the point flag arrive in
     * one state change. If another update wins the compare-and-set meanwhile, update reruns the
     * lambda and calls the use cases again. runCatching discards any failure, which leaves
     * categories empty and isPointAvailable false with no effect sent.
     */
    private suspend fun fetchInitialData() {
        kotlin.runCatching {
            _state.update { state ->
                val categories = getCommunityCategoriesUseCase().sortedBy { it.displayOrder }
                val isVotePointAvailable = getVotePointAvailableUseCase()
                state.copy(
                    categories = categories,
                    isPointAvailable = isVotePointAvailable
                )
            }
        }
    }

    /**
     * Launches on its own coroutine in viewModelScope. postCommunityWrite calls it after a
     * successful post when isPointAvailable is true. The preset lookup and payVotePointUseCase
     * must both succeed to reach onSuccess. A failure in either goes to onFailure.
     */
    fun payCommunityPoint() {
        viewModelScope.launch {
            kotlin.runCatching {
                // The rx2 await suspends until the returned Rx source gives its value or error. An
                // error sends the whole block to onFailure before payVotePointUseCase is called.
                val pointPreset = postUserPointPresetUseCase.getUserItemFlow(562).await()

                // Runs only after the preset lookup has succeeded; its result is not used.
                payVotePointUseCase()
                // A failed coupon point lookup counts as 0 instead of failing the payment
                val pointDetail = try {
                    getBenefitCouponPointUseCase().pointAmount
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    0
                }
                // The pair lets onSuccess destructure both values. onSuccess and onFailure are
                // inline, so the suspending emits inside them run in this launched coroutine.
                pointPreset to pointDetail
            }.onSuccess { (pointPreset, pointDetail) ->
                _effect.emit(
                    CommunityWriteEffect.CommunityPointSuccessEffect(
                        paidPoint = pointPreset.pointAmount,
                        totalPoint = pointDetail
                    )
                )
            }.onFailure { throwable ->
                // Only a 409 conflict is reported to the user
                val httpException = (throwable as? HttpException)
                    ?.takeIf { it.code() == 409 }
                    ?: return@onFailure
                // Reads the error body as text, parses it into a BaseResponse with Gson and takes
                // meta.message. A missing body, JSON that does not parse, or a missing meta each
                // give null.
                val serverMessage = httpException
                    .response()
                    ?.errorBody()
                    ?.string()
                    ?.let { body ->
                        runCatching { Gson().fromJson(body, BaseResponse::class.java) }.getOrNull()
                    }
                    ?.meta
                    ?.message
                // With a non-blank server message, payVotePointUseCase is called once more before
                // the error effect. A null or blank message skips that call.
                if (serverMessage?.isNotBlank() == true) {
                    payVotePointUseCase()
                }
                // Only a null message falls back to the fixed text. A blank non-null message is
                // sent as it is.
                _effect.emit(
                    CommunityWriteEffect.CommunityPointErrorEffect(
                        message = serverMessage ?: "포인트를 받지 못했어요. 다시 시도해 주세요."
                    )
                )
            }
        }
    }

    /**
     * Cancels any earlier post job and runs the new one on ioDispatcher. The flow builds one
     * request from state, uploads the photos, then posts. categoryId becomes 0 when no category is
     * selected, and imageKeys starts empty so copyUploadImages can fill it.
     */
    private fun postCommunityWrite() {
        writeJob?.cancel()
        // catch sits upstream of collect, so an upload or post failure emits AlertApiErrorEffect
        // and nothing reaches collect. onCompletion runs after success, failure or cancellation,
        // and each time it dispatches HideProgressIntent.
        writeJob = viewModelScope.launch(ioDispatcher) {
            // The flow is cold, so the state is read only when collect starts inside this job, not
            // when postCommunityWrite is called.
            flow {
                val state = _state.value
                emit(
                    CommunityWriteRequest(
                        categoryId = state.selectedCategory?.id ?: 0,
                        title = state.titleInput.text,
                        content = state.contentInput.text,
                        imageKeys = emptyList(),
                    )
                )
            }
                .map { request -> copyUploadImages(request) }
                .map { request -> postCommunityWriteUseCase(request) }
                .catch { _effect.emit(CommunityWriteEffect.AlertApiErrorEffect) }
                .onCompletion { dispatchIntent(CommunityWriteIntent.HideProgressIntent) }
                .collect {
                    // The success effect is sent before the point payment starts.
                    // payCommunityPoint launches in viewModelScope, so a later writeJob cancel
                    // does not stop it.
                    _effect.emit(CommunityWriteEffect.PostCommunityWriteSuccessEffect)
                    // isPointAvailable is the flag that fetchInitialData stored.
                    if (_state.value.isPointAvailable) {
                        payCommunityPoint()
                    }
                }
        }
    }

    /**
     * Only the field named by textFieldType changes. An over-limit input is stored cut to that
     * field's limit, writeMaxLength records the limit, and the max-length snackbar is sent.
     * Otherwise the input is stored as given. For example, pasting 105 characters into the title
     * stores the first 100 and sets writeMaxLength to 100.
     */
    private suspend fun updateInput(
        input: TextFieldValue,
        textFieldType: TextFieldType
    ) {
        val maxLength =
            if (textFieldType == TextFieldType.TITLE) TITLE_MAX_LENGTH
            else CONTENT_MAX_LENGTH

        if (isOverLimit(input, maxLength)) {
            // truncateInput gets the field's own constant, which equals the maxLength chosen above
            // for that type.
            _state.update { state ->
                state.copy(
                    titleInput =
                        if (textFieldType == TextFieldType.TITLE)
                            input.truncateInput(TITLE_MAX_LENGTH)
                        else state.titleInput,

                    contentInput =
                        if (textFieldType == TextFieldType.CONTENT)
                            input.truncateInput(CONTENT_MAX_LENGTH)
                        else state.contentInput,

                    writeMaxLength = maxLength
                )
            }
            _effect.emit(CommunityWriteEffect.ShowMaxLengthSnackBarEffect)
            // Returning here skips the plain update below, so the full over-limit input is never
            // stored.
            return
        }

        _state.update { state ->
            state.copy(
                titleInput =
                    if (textFieldType == TextFieldType.TITLE) input else state.titleInput,

                contentInput =
                    if (textFieldType == TextFieldType.CONTENT) input else state.contentInput
            )
        }
    }

    /**
     * Reads the current snapshot synchronously, with the title checked before the content. isEmpty
     * is used, so text made only of spaces passes this check.
     */
    private fun validateWriteInput(): PostValidationResult {
        return when {
            _state.value.titleInput.text.isEmpty() ->
                PostValidationResult.REQUIRE_TITLE

            _state.value.contentInput.text.isEmpty() ->
                PostValidationResult.REQUIRE_CONTENT

            else ->
                PostValidationResult.SUCCESS
        }
    }
}
